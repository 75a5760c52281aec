/*
 * Holds a paged list of commission plans: an envelope with code and message wraps Data, which
 * carries the paging counters and the current page's DataX rows.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CommissionPlanListBean(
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
         * One plan row, where rate is kept as a String rather than a number.
         */
        data class DataX(
            val create_time: String,
            val id: Int,
            val is_del: Int,
            val job_type: Int,
            val name: String,
            val rate: String,
            val status: Int,
            val store_id: Int,
            val type: Int,
            val update_time: String
        )
    }
}
