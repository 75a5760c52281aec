/*
 * Holds one document's id and number, customer, picking task, creation time and note; only
 * picking_id is an Int.
 */
package com.galletia.main.bean

class LinShiPickingOnBean(
    var order_id: String,//单据ID
    var order_no: String,
    var customer_id: String,
    var picking_id: Int,//拣货任务ID
    var picking_name: String,
    var create_time: String,
    var note: String
)
