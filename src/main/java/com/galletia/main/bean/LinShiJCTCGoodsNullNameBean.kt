/*
 * Holds the same goods fields without a name; number is a String here, not an Int.
 */
package com.galletia.main.bean

class LinShiJCTCGoodsNullNameBean(
    var goods_id: String,
    var combo_price: String,
    var number: String,
    var price: String,
)
