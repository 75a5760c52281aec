/*
 * Models a stock-out response: a wrapper with code and message carries one Data record, which
 * lists its Good line items.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Equality, hashCode and copy come from every constructor property, including the nested Data and
 * its goods.
 */
data class StockOutInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * goods is a mutable ArrayList behind a val, so callers can still add or remove items.
     */
    data class Data(
        val business_obj: String,
        val create_time: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val is_del: Int,
        val note: String,
        val operator_id: Int,
        val operator_name: String,
        val order_no: String,
        val relation_order_no: String,
        val stock_id: Int,
        val stock_name: String,
        val store_id: Int,
        val total_cost: String,
        val total_number: Int,
        val type: Int,
        val type_text: String,
        val update_time: String
    ) {
        /**
         * Costs are Strings and counts are Int, so cost arithmetic needs parsing first.
         */
        data class Good(
            val cost: String,
            val create_time: String,
            val goods_code: String,
            val goods_id: Int,
            val goods_name: String,
            val goods_unit: String,
            val id: Int,
            val number: Int,
            val order_stock_out_id: Int,
            val storage_id: Int,
            val total_cost: String,
            val update_time: String
        )
    }
}
