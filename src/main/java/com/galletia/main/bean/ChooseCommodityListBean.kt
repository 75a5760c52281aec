/*
 * Models a paged commodity list: a status code and message wrap one Data page, whose list holds
 * DataX items with nested brand, business, category and per-cartype price records.
 */
package com.galletia.main.bean

/**
 * All properties here and in the nested classes use non-null types.
 */
data class ChooseCommodityListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Paging counts sit beside an ArrayList of items that callers can change in place.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Only num, isChecked and salePrice are var, so they can change after construction; equals
         * and hashCode then follow their current values.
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
            val line_code: Any,
            val name: String,
            val purchase_price: Double,
            val spec: String,
            val status: Int,
            val status_text: String,
            val stock: Int,
            val unit: String,
            var num: Int,
            var isChecked: Boolean,
            var salePrice: String,
        ) {
            data class Brand(
                val id: Int,
                val name: String
            )

            data class Business(
                val id: Int,
                val name: String
            )

            /**
             * Unlike the Int ids elsewhere, cartype_id and price are strings.
             */
            data class CartypePrice(
                val cartype_id: String,
                val price: String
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
        }
    }
}
