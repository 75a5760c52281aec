/*
 * Immutable holder for one paged result: a status code, a total count, a page count and a list of
 * nested Data rows, each flat with Int ids and flags.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Data is a mutable ArrayList, so rows can be added or removed even though the property cannot be
 * reassigned.
 */
data class OperationManagerContributeListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Every field is non-null with no default; turnover_rate is the only Double, while the other
     * amount fields are Strings.
     */
    data class Data(
        val amount: String,
        val award_total: String,
        val contribute_turnover: String,
        val create_time: String,
        val customer_id: Int,
        val customers: Int,
        val days: Int,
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
        val turnover_rate: Double,
        val update_time: String,
        val withdraw: String,
        val withdrawed: String
    )
}
