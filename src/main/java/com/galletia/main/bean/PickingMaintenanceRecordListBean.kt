/*
 * Immutable data classes hold a list of picking maintenance records, each with its time, note,
 * operator, order and type.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class PickingMaintenanceRecordListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val note: String,
        val operator_name: String,
        val order_no: String,
        val relation_name: String,
        val type: String
    )
}
