/*
 * Holds four mutable string values, including prices and work hours, unvalidated.
 */
package com.galletia.main.bean

class LinshiProjectJGBean(var car_typeid:String,var time_price:String,var total_price:String,var work_hours:String)
