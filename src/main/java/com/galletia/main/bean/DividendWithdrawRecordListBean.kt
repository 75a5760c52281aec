/*
 * Immutable holders for a paged list response: a code and message wrap a Data page, whose page
 * counters sit beside an ArrayList of DataX records.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class DividendWithdrawRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * One page of results, with its page numbers, page size and total count.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * One record; amount and create_time are held as strings, not parsed.
         */
        data class DataX(
            val amount: String,
            val create_time: String,
            val customer_id: Int,
            val id: Int,
            val is_del: Int,
            val manager_id: Int,
            val mobile: String,
            val name: String,
            val status: Int
        )
    }
}
