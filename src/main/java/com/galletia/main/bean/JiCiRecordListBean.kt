/*
 * Holds a paged list of records as nested, read-only data classes. A top-level envelope with a
 * status code and message wraps a Data page, and each DataX in that page carries its customer,
 * goods, projects and payment entries. Every class implements java.io.Serializable, so the whole
 * tree can be serialized together; any nested class that did not would make serializing its parent
 * throw NotSerializableException.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Generated equals and hashCode use all three properties, including the whole nested tree, so
 * comparing two envelopes compares every record.
 */
data class JiCiRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) : java.io.Serializable {
    /**
     * Page metadata sits beside the list, and nothing here checks that data.size matches per_page
     * or that current_page lies within 1..last_page.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) : java.io.Serializable {
        /**
         * Amounts such as price, original_price and receipt_amount are Strings, so callers must
         * parse them before doing arithmetic. The lists are mutable ArrayLists, so copy() shares
         * them with the original.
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
            val seller_name: String
        ) : java.io.Serializable {
            data class Customer(
                val id: Int,
                val mobile: String,
                val name: String
            ) :java.io.Serializable

            /**
             * Business and BusinessX have identical fields but are distinct classes, so an
             * instance of one never equals an instance of the other.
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
            ) : java.io.Serializable {
                data class Goods(
                    val business: Business,
                    val business_id: Int,
                    val id: Int
                ): java.io.Serializable  {
                    data class Business(
                        val id: Int,
                        val name: String
                    ): java.io.Serializable
                }
            }

            /**
             * Both type and value are plain Strings, and no set of allowed values is enforced
             * here.
             */
            data class PayMethod(
                val type: String,
                val value: String
            ) : java.io.Serializable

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
            ) : java.io.Serializable {
                data class ProjectX(
                    val business: BusinessX,
                    val business_id: Int,
                    val id: Int
                ) : java.io.Serializable {
                    data class BusinessX(
                        val id: Int,
                        val name: String
                    ) : java.io.Serializable
                }
            }
        }
    }
}
