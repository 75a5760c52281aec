/*
 * Models a purchase refund order response as nested data classes: a status code and message wrap
 * one order record, which carries its goods lines, supplier and payment entries.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * Every nested type also implements Serializable, because serializing this object walks into data
 * and fails if any field's class does not.
 */
data class OrderPurchaseRefundInfo(
    val code: Int,
    val `data`: Data,
    val message: String
):Serializable {
    /**
     * Amounts mix types: discount, freight and sum are Int while sum_actual is Double.
     */
    data class Data(
        val create_time: String,
        val discount: Int,
        val freight: Int,
        val goods: ArrayList<Good>,
        val id: Int,
        val invoice_no: String,
        val is_del: Int,
        val logistics_company: String,
        val note: String,
        val order_no: String,
        val pay_name: String,
        val paytypes: ArrayList<Paytypes>,
        val return_time: String,
        val settle_status: Int,
        val settle_time: String,
        val staff_id: String,
        val staff_name: String,
        val status: Int,
        val status_text: String,
        val store_id: Int,
        val sum: Int,
        val sum_actual: Double,
        val supplier: Supplier,
        val supplier_id: Int,
        val supplier_order_no: String,
        val tax_rate: String,
        val update_time: String
    ):Serializable {
        /**
         * One goods line of the order; its fields are read-only, so changed values need copy().
         */
        data class Good(
            val goods_id: Int,
            val goods_name: String,
            val id: Int,
            val last_price: Double,
            val note: String,
            val num_refund: Int,
            val num_refunded: Int,
            val number: Int,
            val order_id: Int,
            val order_no: String,
            val price: Double,
            val purchase_id: Int,
            val refer_price: Double,
            val storage_id: String,
            val total_price: Double,
            val unit: String
        ):Serializable

        /**
         * Keeps only the supplier's id and name.
         */
        data class Supplier(
            val id: Int,
            val name: String
        ):Serializable

        /**
         * Each payment entry is a pair of plain strings.
         */
        data class Paytypes(
            val type: String,
            val value: String
        ):Serializable
    }
}
