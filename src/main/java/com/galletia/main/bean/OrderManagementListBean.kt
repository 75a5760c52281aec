/*
 * Nested immutable data classes model one page of orders: a wrapper holding a code and message, a
 * page with its counters and order list, and each order with its customer, goods lines and project
 * lines. Nothing is computed here; values are only read.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class OrderManagementListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * The page counters are stored as given, with nothing checking them against the size of the
     * list.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * The order totals are Strings, but goods_price and project_price are Int, so summing
         * needs a conversion. pay_time, scan_time and transaction_id are typed Any, so test their
         * runtime type before use.
         */
        data class DataX(
            val create_time: String,
            val customer: Customer,
            val customer_id: Int,
            val goods: ArrayList<Good>,
            val id: Int,
            val is_del: Int,
            val note: String,
            val order_no: String,
            val order_time: String,
            val pay_time: Any,
            val pay_type: Int,
            val price_actual: String,
            val price_discount: String,
            val price_total: String,
            val project: ArrayList<Project>,
            val scan_code: String,
            val scan_id: Int,
            val scan_time: Any,
            val source: Int,
            val status: Int,
            val status_text: String,
            val store_id: Int,
            val transaction_id: Any,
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
             * order_id repeats the owning order's id.
             */
            data class Good(
                val goods_id: Int,
                val goods_info: GoodsInfo,
                val goods_name: String,
                val goods_price: Int,
                val id: Int,
                val number: Int,
                val order_id: Int
            ) {
                data class GoodsInfo(
                    val code: String,
                    val cover: String,
                    val id: Int,
                    val name: String
                )
            }

            /**
             * Shaped like Good, with project_info in place of goods_info.
             */
            data class Project(
                val id: Int,
                val number: Int,
                val order_id: Int,
                val project_id: Int,
                val project_info: ProjectInfo,
                val project_name: String,
                val project_price: Int
            ) {
                data class ProjectInfo(
                    val cover: String,
                    val id: Int,
                    val name: String,
                    val project_no: String
                )
            }
        }
    }
}
