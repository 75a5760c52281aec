/*
 * Wraps one mutable problem string; as a plain class, it compares by reference.
 */
package com.galletia.main.bean

class LinshiQuestionBean(var problem:String)
