/*
 * Holds a project row with pricing, discount and an editable flag; every field is required and
 * mutable.
 */
package com.galletia.main.bean

/**
 * Here business_id is an Int and work_hours a String, unlike in LinShiProjectBean, so copying
 * between the two needs conversion.
 */
class LinShiProjectWXKDBean(
    var type: Int,
    var project_id: String,
    var name: String,
    var code: String,
    var business_id: Int,
    var worker_id: String,
    var seller_id: String,
    var business_name: String,
    var worker_name: String,
    var seller_name: String,
    var time_price: Double,
    var work_hours: String,
    var discount_rate: Double,
    var sum_total: Double,
    var sum_discount: Double,
    var sum_actual: Double,
    var combo_id: Int,
    var record_id: Int,
    var iseditable: Boolean
)
