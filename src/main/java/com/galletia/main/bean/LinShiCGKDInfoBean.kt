/*
 * Mutable line record: quantities are Int, prices Double, and isChecked can be flipped in place.
 */
package com.galletia.main.bean

class LinShiCGKDInfoBean(var purchase_id: String, var goods_id: String, var goods_name: String, var unit: String, var number: Int, var num_refund: Int, var num_refunded: Int, var price: Double, var refer_price: Double, var last_price: Double, var total_price: Double, var order_no: String, var isChecked: Boolean) {

}
