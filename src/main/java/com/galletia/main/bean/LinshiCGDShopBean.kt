/*
 * Holds one goods line of quantities and prices, all kept as Strings, so any arithmetic needs
 * parsing first.
 */
package com.galletia.main.bean

class LinshiCGDShopBean(
    var goods_id: String,
    var num_pur: String,
    var num_stored: String,
    var num_in: String,
    var price: String,
    var total_price: String
)
