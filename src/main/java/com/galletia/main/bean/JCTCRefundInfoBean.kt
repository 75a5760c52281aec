/*
 * Describes a refund result as nested Kotlin data classes: a status code and message wrap one
 * Data, whose record holds the original purchase with its goods, projects and payment entries.
 * Every property is non-null and read-only, so whatever builds these objects must supply every
 * value. Equality, hashing and copy come from each class's constructor properties.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class JCTCRefundInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * The refund amount is a Double here, while the amounts inside Record are kept as Strings, so
     * comparing or summing across the two levels needs a conversion first.
     */
    data class Data(
        val admin_id: Int,
        val admin_name: String,
        val card_id: Int,
        val card_no: String,
        val combo_id: Int,
        val combo_name: String,
        val create_time: String,
        val customer_id: Int,
        val customer_mobile: String,
        val customer_name: String,
        val id: Int,
        val is_del: Int,
        val note: String,
        val order_no: String,
        val pay_type: String,
        val record: Record,
        val record_id: Int,
        val record_order_no: String,
        val refund_amount: Double,
        val settle_time: String,
        val update_time: String
    )

    /**
     * The three lists are mutable java.util.ArrayList instances, so copy() on a Record shares them
     * with the original, and changing one list changes it for both copies.
     */
    data class Record(
        val card_id: Int,
        val card_no: String,
        val cashier_id: Int,
        val cashier_name: String,
        val close_time: String,
        val combo_id: Int,
        val combo_name: String,
        val create_time: String,
        val customer_id: Int,
        val customer_mobile: String,
        val customer_name: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val is_del: Int,
        val is_refund: Int,
        val note: String,
        val order_no: String,
        val original_price: String,
        val pay_method: ArrayList<PayMethod>,
        val price: String,
        val project: ArrayList<Project>,
        val receipt_amount: String,
        val seller_id: Int,
        val seller_name: String
    ) {
        /**
         * The goods property nests a Goods, which nests a Business holding only an id and a name.
         */
        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: String,
            val goods: Goods,
            val goods_id: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val price: String,
            val record_id: Int,
            val sum_total: String,
            val surplus_number: Int,
            val tab: String
        ) {
            data class Goods(
                val business: Business,
                val business_id: Int,
                val id: Int
            ) {
                data class Business(
                    val id: Int,
                    val name: String
                )
            }
        }

        /**
         * The type and value are both plain Strings, so any numeric use of the value must parse it
         * first.
         */
        data class PayMethod(
            val type: String,
            val value: String
        )

        data class Project(
            val code: String,
            val combo_id: Int,
            val combo_price: String,
            val id: Int,
            val name: String,
            val number: Int,
            val project: ProjectX,
            val project_id: Int,
            val record_id: Int,
            val sum_total: String,
            val surplus_number: Int,
            val tab: String,
            val time_price: String,
            val total_price: String,
            val work_hours: String
        ) {
            /**
             * Has the same shape as Good.Goods, but it is a separate type, so the two cannot be
             * assigned to each other.
             */
            data class ProjectX(
                val business: BusinessX,
                val business_id: Int,
                val id: Int
            ) {
                data class BusinessX(
                    val id: Int,
                    val name: String
                )
            }
        }
    }
}
