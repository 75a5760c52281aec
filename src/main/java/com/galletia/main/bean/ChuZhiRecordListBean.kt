/*
 * Models a paged response as immutable data classes: a status code and message wrap a Data page,
 * which holds a list of DataX records, each with a nested Customer and a list of PayMethod
 * entries. Every class implements Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class ChuZhiRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
):Serializable {
    /**
     * The records field is typed ArrayList rather than List because ArrayList is itself
     * Serializable.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ):Serializable {
        /**
         * Money fields such as amount and balance are Strings, so callers must parse them before
         * doing arithmetic. The is_del and is_refund flags are Ints, not Booleans.
         */
        data class DataX(
            val amount: String,
            val balance: String,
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
            val give_amount: String,
            val id: Int,
            val is_del: Int,
            val is_refund: Int,
            val note: String,
            val order_no: String,
            val pay_method: ArrayList<PayMethod>,
            val real_amount: String,
            val real_balance: String,
            val receipt_amount: String,
            val seller_id: Int,
            val seller_name: String
        ):Serializable {
            /**
             * Customer and PayMethod must stay Serializable, or serializing a DataX throws
             * NotSerializableException.
             */
            data class Customer(
                val id: Int,
                val mobile: String,
                val name: String
            ):Serializable

            data class PayMethod(
                val type: String,
                val value: String
            ):Serializable
        }
    }
}
