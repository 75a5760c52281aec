/*
 * Mutable holder for one goods line: ids, names, unit, Int quantity and Double price and amounts.
 */
package com.galletia.main.bean

/**
 * A plain class rather than a data class, so equality is by reference, and sum_total, sum_discount
 * and sum_actual are not recomputed from price.
 */
class LinShiGoodsWXKDBean(
    var type: Int,
    var goods_id: String,
    var name: String,
    var code: String,
    var unit: String,
    var number: Int,
    var business_id: Int,
    var worker_id: String,
    var seller_id: String,
    var business_name: String,
    var worker_name: String,
    var seller_name: String,
    var price: Double,
    var sum_total: Double,
    var sum_discount: Double,
    var sum_actual: Double,
    var discount_rate: Double,
    var combo_id: Int,
    var record_id: String,
    var iseditable: Boolean
)
