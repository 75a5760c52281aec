/*
 * Holds one page of a list response as nested data classes: the top level carries a status code, a
 * total count, the page count and the records, and each record nests its customer, goods, projects
 * and payment entries. Every property is a read-only val except isChecked on each record.
 */
package com.galletia.main.bean

/**
 * The properties are plain values with no checks. data is an ArrayList, so any holder of this
 * object can add or remove records in place even though the reference itself is read-only.
 */
data class JCTCBLListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    data class Data(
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
        val note: String,
        val order_no: String,
        val original_price: Int,
        val pay_method: ArrayList<PayMethod>,
        val price: Int,
        val project: ArrayList<Project>,
        val receipt_amount: Int,
        val seller_id: Int,
        val seller_name: String,
        var isChecked: Boolean
    ) {
        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        )

        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,
            val goods: Goods,
            val goods_id: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val price: Int,
            val record_id: Int,
            val sum_total: Double,
            val surplus_number: Int,
            val tab: String
        )  {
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

        data class PayMethod(
            val type: String,
            val value: String
        )

        /**
         * Project repeats Good's fields and adds time_price, total_price and work_hours; its
         * nested ProjectX and BusinessX have the same shapes as Goods and Business but are
         * separate types.
         */
        data class Project(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val project: ProjectX,
            val project_id: Int,
            val record_id: Int,
            val sum_total: Double,
            val surplus_number: Int,
            val tab: String,
            val time_price: Int,
            val total_price: Int,
            val work_hours: Int
        ) {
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
