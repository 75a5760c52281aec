/*
 * Holds one paged list response as plain values: a numeric code, a count, a page count and an
 * ArrayList of flat Data rows.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * The val reference to the ArrayList is fixed, but the list itself stays mutable, so its rows can
 * still be added or removed.
 */
data class OperationManagerRouseListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Fields with amount, price, rate and withdraw names are kept as String, while ids, counts and
     * flags are Int.
     */
    data class Data(
        val amount: String,
        val avg_price: String,
        val award_total: String,
        val consume_amount: Int,
        val consume_customers: Int,
        val contribute_turnover: String,
        val create_time: String,
        val customer_id: Int,
        val customers: Int,
        val equity_remain: String,
        val equity_total: String,
        val id: Int,
        val is_bonus: Int,
        val is_consume: Int,
        val is_del: Int,
        val merchant_profit: String,
        val mobile: String,
        val name: String,
        val note: String,
        val parent_id: Int,
        val prate: String,
        val share_id: Int,
        val status: Int,
        val steward_rate: String,
        val store_admin_id: Int,
        val unconsume_customers: Int,
        val unconsume_rate: String,
        val update_time: String,
        val withdraw: String,
        val withdrawed: String
    )
}
