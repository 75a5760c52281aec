/*
 * Immutable classes mirror a nested paged response: an envelope with a code and a message wraps
 * one page, and that page's list holds the award records; nothing here parses or checks any value.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class StewardAwardListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * The paging counters are independent integers, and no rule ties total, per_page or last_page
     * to the list's size.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * amount, rate and manager_amount are held as strings, and settle_time is a non-null Any,
         * so callers must convert these themselves.
         */
        data class DataX(
            val amount: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val id: Int,
            val is_del: Int,
            val manager_amount: String,
            val manager_award_id: Int,
            val manager_id: Int,
            val manager_name: String,
            val order_no: String,
            val rate: String,
            val settle_time: Any,
            val status: Int,
            val steward_mobile: String,
            val steward_name: String,
            val store_admin_id: Int,
            val store_id: Int,
            val update_time: String
        )
    }
}
