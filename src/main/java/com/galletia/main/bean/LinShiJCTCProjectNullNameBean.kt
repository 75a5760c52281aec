/*
 * Holds the same project fields without a name; every value is kept as a String.
 */
package com.galletia.main.bean

class LinShiJCTCProjectNullNameBean(
    var project_id: String,
    var combo_price: String,
    var number: String,
    var time_price: String,
    var work_hours: String,
)
