/*
 * Holds one payment type and value pair, both Strings, in a plain mutable class.
 */
package com.galletia.main.bean

class LinshiPayTypeBean(var type: String, var value: String)
