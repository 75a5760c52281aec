/*
 * Holds one goods line with quantity and prices; Serializable holds only while every added field
 * is serializable too.
 */
package com.galletia.main.bean

import java.io.Serializable

class LinShiShopBean(
    var goods_id: String,
    var goods_name: String,
    var unit: String,
    var number: Int,
    var price: Double,
    var refer_price: Double,
    var last_price: Double,
    var total_price: Double,
    var worker_name: String,
    var seller_name: String
) : Serializable
