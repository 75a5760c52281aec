/*
 * Holds one form's order, customer and picking fields plus create_time and note.
 */
package com.galletia.main.bean

class LingliaoFormDataBean(
    var order_id: Int,
    var order_no: String,
    var customer_id: String,
    var picking_id: Int,
    var picking_name: String,
    var create_time: String,
    var note: String
)
