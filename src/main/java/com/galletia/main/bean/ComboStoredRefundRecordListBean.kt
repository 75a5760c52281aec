/*
 * Holds one paged response of refund records: the outer class wraps Data with a code and message,
 * and Data pairs paging counters with a list of DataX rows.
 */
package com.galletia.main.bean

/**
 * 描述：权益储值退款列表
 *
 */
data class ComboStoredRefundRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * One page of results, where current_page, last_page, per_page and total describe the paging
     * and data holds this page's rows.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * One refund record, with refund_amount kept as a Double and every time field kept as a
         * String.
         */
        data class DataX(
            val admin_id: Int,
            val admin_name: String,
            val card_id: Int,
            val card_no: String,
            val combo_id: Int,
            val combo_name: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val id: Int,
            val is_del: Int,
            val note: String,
            val order_no: String,
            val pay_type: String,
            val record_id: Int,
            val record_order_no: String,
            val refund_amount: Double,
            val settle_time: String,
            val update_time: String
        )
    }
}
