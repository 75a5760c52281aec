/*
 * Immutable data classes describing one goods item: an outer record with an integer code and
 * message wraps a Data payload, whose fields nest Brand, Business, two category levels and
 * Supplier objects, each alongside its own id field.
 */
package com.galletia.main.bean

data class GoodsInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Each nested object is stored next to a separate id field, such as brand with brand_id, and
     * nothing here keeps the two in step. purchase_price is a Double while the other price and
     * cost fields are Int.
     */
    data class Data(
        val apply_mode: String,
        val brand: Brand,
        val brand_id: Int,
        val business: Business,
        val business_id: Int,
        val category1: Category1,
        val category1_id: Int,
        val category2: Category2,
        val category2_id: Int,//二级分类id
        val code: String,
        val cost_price: Int,
        val cover: String,
        val create_time: String,
        val default_sales: Int,
        val del_dingjiajizhun: String,
        val del_dingjiatype: String,
        val del_is_tui: Int,
        val factory_code: String,
        val id: Int,
        val images: String,
        val init_stock: Int,
        val is_del: Int,
        val is_sale: Int,
        val line_code: String,
        val name: String,
        val note: String,
        val oe: String,
        val place: String,
        val purchase_price: Double,
        val recent_price: Int,
        val regular: Int,
        val sale_price: Int,
        val shy: String,
        val spec: String,
        val status: Int,
        val stock: Int,
        val stock_max: Int,
        val stock_min: Int,
        val supplier: Supplier,
        val supplier_id: Int,
        val sycarnum: String,
        val totalcost: Int,
        val unit: String,
        val update_time: String,
        val warehouse_id: Int
    ) {
        /**
         * Brand, Business and Supplier share the same id and name shape but are distinct types, so
         * none can stand in for another.
         */
        data class Brand(
            val id: Int,
            val name: String
        )

        data class Business(
            val id: Int,
            val name: String
        )

        /**
         * Category1 and Category2 both carry pid but stay separate types.
         */
        data class Category1(
            val id: Int,
            val name: String,
            val pid: Int
        )

        data class Category2(
            val id: Int,
            val name: String,
            val pid: Int
        )

        data class Supplier(
            val id: Int,
            val name: String
        )
    }
}
