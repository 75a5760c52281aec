/*
 * Holds one purchase order with a numeric code and message, nesting order lines, a supplier and
 * payment entries as read-only data classes. Because data class copy is shallow, a copy shares the
 * same goods and paytypes ArrayList instances.
 */
package com.galletia.main.bean

data class OrderPurchaseInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Order header: sum is an Int while sum_actual is a Double, and status and settle_status each
     * sit beside their own text field.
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
        val purchase_time: String,
        val settle_status: Int,
        val settle_status_text: String,
        val settle_time: String,
        val staff_id: Int,
        val staff_name: String,
        val status: Int,
        val status_text: String,
        val sum: Int,
        val sum_actual: Double,
        val supplier: Supplier,
        val supplier_id: Int,
        val supplier_order_no: String,
        val tax_rate: String,
        val update_time: String
    ) {
        /**
         * One order line: prices are Doubles, while number, num_stored and num_refunded are Int
         * counts that nothing here checks against each other.
         */
        data class Good(
            val goods_id: Int,
            val goods_name: String,
            val id: Int,
            val last_price: Double,
            val note: String,
            val num_refunded: Int,
            val num_stored: Int,
            val number: Int,
            val order_id: Int,
            val order_no: String,
            val price: Double,
            val refer_price: Double,
            val storage_id: Int,
            val total_price: Double,
            val unit: String
        )

        /**
         * Nothing ties this id to the separate supplier_id field on Data.
         */
        data class Supplier(
            val id: Int,
            val name: String
        )

        /**
         * Each payment entry is a plain pair of Strings with no parsing applied.
         */
        data class Paytypes(
                val type: String,
                val value: String
        )
    }
}
