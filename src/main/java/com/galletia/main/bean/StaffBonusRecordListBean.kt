/*
 * Holds one page of staff bonus records, shaped like the plan list: code, message, page counters,
 * then the entries.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class StaffBonusRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Nothing here checks that current_page stays within last_page or that the list size matches
     * per_page.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * amount, gross_amount, order_amount and rate are Strings, so sums or comparisons need
         * parsing first.
         */
        data class DataX(
            val amount: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val gross_amount: String,
            val id: Int,
            val is_del: Int,
            val order_amount: String,
            val order_no: String,
            val plan_id: Int,
            val plate_no: String,
            val rate: String,
            val settle_time: String,
            val staff_bonus_id: Int,
            val staff_mobile: String,
            val staff_name: String,
            val status: Int,
            val store_id: Int,
            val update_time: String
        )
    }
}
