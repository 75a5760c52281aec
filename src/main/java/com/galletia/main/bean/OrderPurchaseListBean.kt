/*
 * Models a paged purchase-order list response as nested Serializable data classes: code and
 * message wrap a Data page, whose DataX orders each carry Good lines and a Supplier. Serializable
 * lets the whole tree be serialized as one object graph, and only the var fields can change after
 * construction.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class OrderPurchaseListBean(
    val code: Int,
    val data: Data,
    val message: String
) : Serializable {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) : Serializable {
        /**
         * Because isChecked is a constructor property, it counts in the generated equals and
         * hashCode, so toggling it changes whether two orders compare equal.
         */
        data class DataX(
            val goods: ArrayList<Good>,
            val id: Int,
            val order_no: String,
            val purchase_time: String,
            val settle_status: Int,
            val settle_status_text: String,
            val staff_name: String,
            val status: Int,
            val status_text: String,
            val sum: String,
            val supplier: Supplier,
            val supplier_id: Int,
            var isChecked: Boolean
        ) : Serializable {
            /**
             * Line amounts here are Doubles while the order's sum is a String; num_refunded, rksl
             * and isChecked stay mutable on each line.
             */
            data class Good(
                val goods_id: Int,
                val goods_name: String,
                val id: Int,
                val last_price: Double,
                val note: String,
                var num_refunded: Int,
                val num_stored: Int,
                val number: Int,
                val order_id: Int,
                val order_no: String,
                val price: Double,
                val refer_price: Double,
                val storage_id: Int,
                val total_price: Double,
                val unit: String,
                var rksl: Int,
                var isChecked: Boolean
            ) : Serializable

            data class Supplier(
                val id: Int,
                val name: String
            ) : Serializable
        }
    }
}
