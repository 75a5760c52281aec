/*
 * Mutable holder for one project entry: name, id, prices, count and work hours, all strings.
 */
package com.galletia.main.bean

class LinShiJCTCProjectBean(
    var name: String,
    var project_id: String,
    var combo_price: String,
    var number: String,
    var time_price: String,
    var work_hours: String
)
