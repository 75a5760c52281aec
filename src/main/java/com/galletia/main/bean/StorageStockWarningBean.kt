/*
 * Data classes that model a paginated response: an envelope with code and message wraps a page
 * object, whose list holds one record per item with stock counts, prices, and nested brand and
 * supplier objects. Every class implements Serializable, so each nested type must as well for a
 * whole bean to serialize. Only isShow and isChecked are var, so they are the only fields that can
 * change after construction.
 */
package com.galletia.main.bean

import java.io.Serializable

data class StorageStockWarningBean(
    val code: Int,
    val data: Data,
    val message: String
) : Serializable {
    /**
     * current_page, last_page, per_page and total place this page's list within the full result
     * set.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) : Serializable {
        /**
         * Prices and totalcost are held as String, so any arithmetic needs parsing first, and
         * details is typed Any with no fixed shape.
         */
        data class DataX(
            val apply_mode: String,
            val brand: Brand,
            val brand_id: Int,
            val business_id: Int,
            val category1_id: Int,
            val category2_id: Int,
            val code: String,
            val cost_price: String,
            val cover: String,
            val create_time: String,
            val default_sales: Int,
            val del_dingjiajizhun: String,
            val del_dingjiatype: String,
            val del_is_tui: Int,
            val details: Any,
            val factory_code: String,
            val id: Int,
            val images: String,
            val init_stock: Int,
            val introduce: String,
            val is_del: Int,
            val is_sale: Int,
            val line_code: String,
            val name: String,
            val note: String,
            val oe: String,
            val place: String,
            val purchase_price: String,
            val recent_price: String,
            val regular: Int,
            val sale_price: String,
            val shy: String,
            val spec: String,
            val status: Int,
            val stock: Int,
            val stock_max: Int,
            val stock_min: Int,
            val supplier: Supplier,
            val supplier_id: Int,
            val sycarnum: String,
            val totalcost: String,
            val unit: String,
            val update_time: String,
            val warehouse_id: Int,
            var isShow: Boolean,
            var isChecked: Boolean,
        ) : Serializable {
            // Brand duplicates brand_id as its own id, so the two can be compared.
            data class Brand(
                val id: Int,
                val name: String
            ) : Serializable

            // Supplier duplicates supplier_id as its own id, so the two can be compared.
            data class Supplier(
                val id: Int,
                val name: String
            ) : Serializable
        }
    }
}
