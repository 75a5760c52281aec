/*
 * Models one order booking as nested data classes: an outer wrapper pairs a numeric code and
 * message with a Data payload, which holds the car, the customer with their card, and a list of
 * projects, each with its business. All properties are non-null vals, so every value must be given
 * at construction.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Generated equals compares code, message and the whole nested Data tree field by field.
 */
data class OrderSubscribeInfoBean(val code: Int, val data: Data, val message: String) {
    /**
     * project is a mutable ArrayList behind a val, so its contents can change after construction,
     * and so can this object's equals and hashCode results.
     */
    data class Data(
        val car: Car,
        val car_id: Int,
        val create_time: String,
        val customer: Customer,
        val customer_id: Int,
        val customer_mobile: String,
        val customer_name: String,
        val estimate_price: String,
        val id: Int,
        val is_del: Int,
        val is_transfer: Int,
        val models: String,
        val name: String,
        val note: String,
        val order_no: String,
        val order_time: String,
        val plate_no: String,
        val project: ArrayList<Project>,
        val source: Int,
        val status: Int,
        val status_text: String,
        val store_id: Int,
        val subscribe_date: String,
        val subscribe_time: String,
        val transfer_time: String,
        val update_time: String,
        val cover: String
    ) {
        data class Car(
            val id: Int,
            val models: String,
            val plate_no: String,
            val cover: String
        )

        /**
         * price and time_price are Strings while total_price is a Double, so arithmetic across
         * them needs a conversion first.
         */
        data class Project(
            val business: Business,
            val business_id: Int,
            val id: Int,
            val name: String,
            val note: String,
            val order_id: Int,
            val price: String,
            val project_id: Int,
            val project_no: String,
            val status: Int,
            val time_price: String,
            val total_price: Double,
            val work_hours: String
        )

        data class Business(
            val id: Int,
            val name: String
        )

        /**
         * card is non-null, so a Customer cannot be built without a Card.
         */
        data class Customer(
            val adviser: String,
            val adviser_id: Int,
            val card: Card,
            val coupon_num: Int,
            val credit: Int,
            val credit_deadline: String,
            val credit_surplus: Int,
            val id: Int,
            val jifen: Int,
            val mobile: String,
            val name: String
        )

        data class Card(
            val card_no: String,
            val consume: Int,
            val customer_id: Int,
            val id: Int,
            val stored_balance: Int,
            val unconsume: Int,
            val unconsume_expire: Int,
            val unconsume_unexpire: Int
        )
    }
}
