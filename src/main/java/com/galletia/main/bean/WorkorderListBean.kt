/*
 * Models a paged work-order list response: code and message wrap Data, which holds paging counters
 * and an ArrayList of DataX entries, each with a nested Car. All nested classes implement
 * Serializable, so the whole response can be serialized as one object.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

//工单列表
data class WorkorderListBean(
    val code: Int,
    val `data`: Data,
    val message: String
): Serializable {
    /**
     * The paging numbers are stored as given, with no checks between current_page, last_page,
     * per_page and total.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ): Serializable {
        /**
         * Each status is stored twice, as an Int code and as its matching text field.
         */
        data class DataX(
            val car: Car,
            val car_id: String,
            val customer_id: String,
            val id: Int,
            val lingliao_status: Int,
            val lingliao_status_text: String,
            val order_no: String,
            val order_status: Int,
            val order_status_text: String,
            val order_time: String,
            val quality_status: Int,
            val quality_status_text: String,
            val receiver: String,
            val sender_name: String,
            val settle_status: Int,
            val settle_status_text: String,
            val settle_time: String,
            val sum_actual: String,
            val cover: String,
        ): Serializable {
            data class Car(
                val id: Int,
                val plate_no: String,
                val models: String,
                val cover: String,
            ): Serializable
        }
    }
}
