/*
 * Holds an order's details as immutable data classes: a top-level wrapper with a code, a message
 * and one Data record, which nests the customer, the store and a list of goods lines.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Equality and copy() come from the data class, which compares code, data and message field by
 * field.
 */
data class OrderManagementDetailsGoodBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Prices, times and identifiers such as order_no are kept as Strings, so any arithmetic or
     * date handling must parse them first.
     */
    data class Data(
        val create_time: String,
        val customer: Customer,
        val customer_id: Int,
        val goods: ArrayList<Good>,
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

        data class Store(
            val address: String,
            val id: Int,
            val name: String,
            val service_mobile: String,
            val mobile: String,
            val lat: String,
            val lng: String
        )

        /**
         * Each line's number and goods_price are Strings, so a line total needs both converted
         * before multiplying.
         */
        data class Good(
            val create_time: String,
            val goods_id: String,
            val goods_name: String,
            val goods_price: String,
            val id: Int,
            val is_del: Int,
            val number: String,
            val order_id: Int,
            val update_time: String
        )
    }
}
