/*
 * Holds one named item's quota and sums; only discount is a String, not a Double.
 */
package com.galletia.main.bean

class LinShiSYXXianZhongBean(
    var id: String,
    var name: String,
    var quota: Double,
    var sum_total: Double,
    var sum_discount: Double,
    var discount: String,
    var sum_actual: Double
)
