/*
 * Nested immutable data classes model one page of order repair history, where code and message
 * wrap a Data page of DataX rows.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class OrderRepairHistoryListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Paging values are kept as given, and nothing checks them against the size of data.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        data class DataX(
            val create_time: String,
            val customer_mobile: String,
            val customer_name: String,
            val id: Int,
            val order_no: String,
            val settle_status: Int,
            val settle_status_text: String
        )
    }
}
