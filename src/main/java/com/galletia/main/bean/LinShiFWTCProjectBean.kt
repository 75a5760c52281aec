/*
 * Mutable holder for one project's name, id, combo and time prices, and work hours, all kept as
 * strings.
 */
package com.galletia.main.bean

class LinShiFWTCProjectBean(
    var project_name: String,
    var project_id: String,
    var combo_price: String,
    var time_price: String,
    var work_hours: String,
)
