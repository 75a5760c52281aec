/*
 * Models a paged response in which the envelope wraps one page of records along with paging
 * counts, and each record nests its linked car and customer objects next to their ids.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ReturnVisitManagementListBean(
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
        data class DataX(
            val car: Car,
            val car_id: Int,
            val customer: Customer,
            val customer_id: Int,
            val customer_mobile: Any,
            val customer_name: Any,
            val id: Int,
            val order_no: String,
            val plate_no: Any,
            val recept_name: Any,
            val return_name: Any,
            val return_time: String,
            val sender_name: Any,
            val status: Int,
            val status_text: String
        ) {
            /**
             * Car and Customer each carry an id that the record also holds as car_id and
             * customer_id.
             */
            data class Car(
                val cover: String,
                val id: Int,
                val models: String,
                val plate_no: String
            )

            data class Customer(
                val id: Int,
                val mobile: String,
                val name: String
            )
        }
    }
}
