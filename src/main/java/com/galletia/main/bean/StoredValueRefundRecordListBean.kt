/*
 * Models a paged list of stored-value refund records as immutable data: the outer envelope carries
 * a status code and message, Data carries the paging counters and the row list, and DataX is one
 * refund row.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class StoredValueRefundRecordListBean(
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
         * One refund row; the money fields (apply_amount, deduct_amount, refund_amount) are
         * Strings, so any arithmetic on them needs parsing first.
         */
        data class DataX(
            val admin_id: Int,
            val admin_name: String,
            val apply_amount: String,
            val card_id: Int,
            val card_no: String,
            val combo_id: Int,
            val combo_name: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val deduct_amount: String,
            val id: Int,
            val is_del: Int,
            val note: String,
            val order_no: String,
            val pay_type: String,
            val record_id: Int,
            val record_order_no: String,
            val refund_amount: String,
            val settle_time: String
        )
    }
}
