/*
 * Goods entry whose number is an Int while combo_price and price stay strings.
 */
package com.galletia.main.bean

class LinShiFWTCGoodsBean(var goods_name: String, var goods_id: String, var combo_price: String, var number: Int, var price: String)
