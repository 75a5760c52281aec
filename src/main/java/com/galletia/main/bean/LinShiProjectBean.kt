/*
 * Holds one project row in mutable fields; as a plain class, equality is object identity, not
 * field values.
 */
package com.galletia.main.bean

class LinShiProjectBean(
    var project_id: String,
    var name: String,
    var project_no: String,
    var business_id: String,
    var business_name: String,
    var time_price: Double,
    var work_hours: Double,
    var total_price: Double,
    var note: String,
    var worker_name: String,
    var seller_name: String
)
