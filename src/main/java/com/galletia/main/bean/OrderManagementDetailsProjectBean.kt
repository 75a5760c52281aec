/*
 * Holds one order-detail response as plain data classes. A code and a message wrap a Data record,
 * which nests the customer, the store and a list of Project line items. No class has logic, so any
 * checks or conversions happen where instances are read.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class OrderManagementDetailsProjectBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Prices and timestamps are all Strings, so arithmetic or date comparison needs explicit
     * parsing; status and type come with matching text fields.
     */
    data class Data(
        val create_time: String,
        val customer: Customer,
        val customer_id: Int,
        val id: Int,
        val is_del: Int,
        val note: String,
        val order_no: String,
        val order_time: String,
        val pay_time: String,
        val pay_type: Int,
        val price_actual: String,
        val price_discount: String,
        val price_total: String,
        val project: ArrayList<Project>,
        val scan_code: String,
        val scan_id: Int,
        val scan_time: String,
        val source: Int,
        val status: Int,
        val status_text: String,
        val store: Store,
        val store_id: Int,
        val transaction_id: String,
        val type: Int,
        val type_text: String,
        val update_time: String
    ) {
        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        )

        /**
         * Each entry of Data.project is one of these; that list is a mutable java.util.ArrayList,
         * so its entries can change although the property is val.
         */
        data class Project(
            val car_plate_no: String,
            val code: String,
            val consume_time: String,
            val create_time: String,
            val id: Int,
            val is_del: Int,
            val number: Int,
            val order_id: Int,
            val project_id: Int,
            val project_name: String,
            val project_price: String,
            val server_name: String,
            val subscribe_time: String,
            val update_time: String
        )

        data class Store(
            val address: String,
            val id: Int,
            val name: String,
            val service_mobile: String
        )
    }
}
