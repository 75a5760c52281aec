/*
 * Holds a paged list of coupon records as data classes with no logic of their own, so equality,
 * hashing and copying come from the data-class machinery. Each record nests one Customer and one
 * Coupon value.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * The properties are val, but data is a mutable java.util.ArrayList, so its records can still be
 * added or removed after construction.
 */
data class CouponRecordListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Every property is non-nullable, and termDayText is typed Any, so callers must check its
     * runtime type before using it.
     */
    data class Data(
        val code: String,
        val condition: Int,
        val conditionText: String,
        val coupon_id: Int,
        val customer: Customer,
        val customer_id: Int,
        val expires_status: Int,
        val expires_time: String,
        val id: Int,
        val money: String,
        val name: String,
        val p_customer_id: Int,
        val receive_time: String,
        val share_num: Int,
        val share_num_surplus: Int,
        val status: Int,
        val termDayText: Any,
        val term_day: Int,
        val type: Int,
        val use_time: String,
        val create_date: String,
        val create_time: String,
        val coupon: Coupon,
    ) {

        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        )

        data class Coupon(
            val id: Int,
            val name: String,
            val share_pic: String
        )
    }
}
