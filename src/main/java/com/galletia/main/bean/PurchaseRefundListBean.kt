/*
 * Holds one page of refund records as a tree of data classes. The outer response wraps a page, the
 * page holds a list of orders, and each order carries its supplier and its goods lines.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * Every class in this tree implements Serializable. Java serialization of the outer object also
 * writes each nested field, and it would fail on any nested type that lacked the interface.
 */
data class PurchaseRefundListBean(
        val code: Int,
        val `data`: Data,
        val message: String
) : Serializable {
    /**
     * The paging fields come with the list, so a caller can compare current_page with last_page to
     * tell whether more pages follow.
     */
    data class Data(
            val current_page: Int,
            val `data`: List<DataX>,
            val last_page: Int,
            val per_page: Int,
            val total: Int
    ) : Serializable {
        data class DataX(
                val goods: ArrayList<Good>,
                val id: Int,
                val order_no: String,
                val return_time: String,
                val settle_status: Int,
                val settle_status_text: String,
                val staff_name: String,
                val status: Int,
                val status_text: String,
                val sum: String,
                val supplier: Supplier,
                val supplier_id: Int
        ) : Serializable {
            data class Supplier(
                    val id: Int,
                    val name: String
            ) : Serializable

            data class Good(
                    val goods_id: Int,
                    val goods_name: String,
                    val id: Int,
                    val last_price: Int,
                    val note: String,
                    val num_refunded: Int,
                    val num_stored: Int,
                    val number: Int,
                    val order_id: Int,
                    val order_no: String,
                    val price: Int,
                    val refer_price: Int,
                    val storage_id: Int,
                    val total_price: Int,
                    val unit: String
            ) : Serializable
        }
    }
}
