/*
 * Nested data classes mirror a paged commodity-list response: a status code and message wrap one
 * page of results, and each row nests its brand, business, two categories and per-car-type prices.
 * They hold data only, with no methods or shared state.
 */
package com.galletia.main.bean

/**
 * Backticks around data only quote the name; the property is still called data.
 */
data class CommodityManagementListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * current_page and last_page bound the paging, per_page is the page size, total counts rows
     * across all pages, and data holds this page's rows.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Brand, business and both categories each appear twice, as an id field and as a nested
         * object.
         */
        data class DataX(
            val apply_mode: String,
            val brand: Brand,
            val brand_id: Int,
            val business: Business,
            val business_id: Int,
            val cartype_price: ArrayList<CartypePrice>,
            val category1: Category1,
            val category1_id: Int,
            val category2: Category2,
            val category2_id: Int,
            val code: String,
            val cost_price: Double,
            val id: Int,
            val is_sale: Int,
            val line_code: String,
            val name: String,
            val purchase_price: Int,
            val spec: String,
            val status: Int,
            val status_text: String,
            val stock: Int,
            val unit: String

        ) {
            data class Business(
                val id: Int,
                val name: String
            )
            data class Brand(
                val id: Int,
                val name: String
            )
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
            /**
             * One entry per car type, pairing an integer price with the goods_id and cartype_id it
             * belongs to.
             */
            data class CartypePrice(
                val cartype: Cartype,
                val cartype_id: Int,
                val create_time: String,
                val goods_id: Int,
                val id: Int,
                val price: Int
            ) {
                data class Cartype(
                    val id: Int,
                    val name: String
                )
            }
        }
    }
}
