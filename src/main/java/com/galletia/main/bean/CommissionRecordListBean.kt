/*
 * Models a response that wraps one page of commission records: a top-level code and message, a
 * Data page with paging counters, and one DataX per record in its list.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CommissionRecordListBean(
    val code: Int,
    val data: Data,
    val message: String
){
    /**
     * The paging counters sit beside the data list, and nothing here checks that they agree with
     * the list's size.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ){
        /**
         * Money and rate fields are Strings, so arithmetic needs parsing first, and settle_time is
         * typed Any, so it accepts any value.
         */
        data class DataX(
                val amount: String,
                val create_time: String,
                val customer_id: Int,
                val customer_mobile: String,
                val customer_name: String,
                val gross_amount: String,
                val gross_rate: String,
                val id: Int,
                val is_del: Int,
                val job_type: Int,
                val order_amount: String,
                val order_no: String,
                val plate_no: String,
                val rate: String,
                val settle_time: Any,
                val staff_name: String,
                val status: Int,
                val store_admin_id: Int,
                val store_id: Int,
                val type: Int,
                val update_time: String,
                val project_goods:String
               ){
        }
    }
}
