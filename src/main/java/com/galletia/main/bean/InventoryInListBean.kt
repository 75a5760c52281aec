/*
 * Holds one page of inventory-in records: a status code and message wrapping a Data page, which
 * carries paging counts and its DataX rows.
 */
package com.galletia.main.bean

import java.util.ArrayList

class InventoryInListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Costs and times are kept as raw strings, not parsed values.
         */
        data class DataX(
            val business_obj: String,
            val create_time: String,
            val id: Int,
            val is_del: Int,
            val note: String,
            val operator_id: Int,
            val operator_name: String,
            val order_no: String,
            val relation_order_no: String,
            val stock_id: Int,
            val stock_name: String,
            val store_id: Int,
            val total_cost: String,
            val total_number: Int,
            val type: Int,
            val type_text: String,
            val update_time: String
        )
    }
}
