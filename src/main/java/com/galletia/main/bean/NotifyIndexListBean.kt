/*
 * Data classes for a paged response: an envelope holding a code and message wraps one page, which
 * carries paging counters and a list of per-customer car records. Only two record flags can change
 * after construction.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * The page itself sits in data, beside the numeric code and the text message.
 */
data class NotifyIndexListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * The page counters sit beside this page's records, held in an ArrayList that callers can
     * modify in place.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Because isShow and isChoose are var constructor properties, flipping either one changes
         * this record's equals and hashCode results.
         */
        data class DataX(
            val adviser: String,
            val adviser_id: Int,
            val car_id: Int,
            val car_models: String,
            val car_vover: String,
            val card_no: String,
            val create_time: String,
            val customer_birthday: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val examined_date: String,
            val id: Int,
            val is_del: Int,
            val last_store_time: String,
            val next_insure_date: String,
            val next_upkeep_date: String,
            val next_upkeep_mileage: String,
            val plate_no: String,
            val remaining_days: Int,
            val status: Int,
            val taocan: String,
            val taocan_balance: String,
            val taocan_degree: Int,
            val taocan_expire: String,
            val taocan_id: Int,
            val taocan_pg: String,
            val taocan_type: String,
            val type: Int,
            val type_text: String,
            var isShow: Boolean,//是否展示
            var isChoose: Boolean //是否选中
        )
    }
}
