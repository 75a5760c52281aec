/*
 * Models a paged list of order records as nested data classes: a status code and message wrap a
 * Data page, whose records each carry a customer, goods lines, project lines and payment entries.
 * Goods and projects each link to a business id and name. The only mutable properties are the
 * isChecked flags on records, goods and projects.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Nothing here checks code before data is read.
 */
data class JCTSListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Paging ints are stored as given, without checks: per_page 10 with total 25 would normally
     * pair with last_page 3, but nothing enforces it. The data list is an ArrayList, so entries
     * can be added or removed even though the reference is val.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Because isChecked is a data-class constructor property, it takes part in equals,
         * hashCode and copy, so two records differing only in selection compare unequal. Money
         * amounts here are Strings.
         */
        data class DataX(
            val card_id: Int,
            val card_no: String,
            val cashier_id: Int,
            val cashier_name: String,
            val close_time: String,
            val combo_id: Int,
            val combo_name: String,
            val create_time: String,
            val customer: Customer,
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
            val seller_name: String,
            val store_id: Int,
            val update_time: String,
            var isChecked: Boolean
        ) {
            data class Customer(
                val id: Int,
                val mobile: String,
                val name: String
            )
            /**
             * Unit and combo prices are Double but sum_total is a String, so it must be parsed
             * before arithmetic.
             */
            data class Good(
                val code: String,
                val combo_id: Int,
                val combo_price: Double,
                val goods: Goods,
                val goods_id: Int,
                val id: Int,
                val name: String,
                val number: Int,
                val price: Double,
                val record_id: Int,
                val sum_total: String,
                val surplus_number: Double,
                val tab: String,
                val update_time: String,
                var isChecked: Boolean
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
             * A record may hold several of these in pay_method.
             */
            data class PayMethod(
                val type: String,
                val value: String
            )

            /**
             * Same shape as Good, plus time_price, total_price and work_hours.
             */
            data class Project(
                val code: String,
                val combo_id: Int,
                val combo_price: Double,
                val id: Int,
                val name: String,
                val number: Int,
                val project: ProjectX,
                val project_id: Int,
                val record_id: Int,
                val sum_total: String,
                val surplus_number: Double,
                val tab: String,
                val time_price: Double,
                val total_price: String,
                val update_time: String,
                val work_hours: Int,
                var isChecked: Boolean
            ) {
                /**
                 * These have the same fields as Goods and Business but are separate types.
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
}
