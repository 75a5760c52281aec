/*
 * Mutable holder for one goods entry: name and id, string prices, and an Int count.
 */
package com.galletia.main.bean

class LinShiJCTCGoodsBean(
    var goods_name: String,
    var goods_id: String,
    var combo_price: String,
    var number: Int,
    var price: String
)
