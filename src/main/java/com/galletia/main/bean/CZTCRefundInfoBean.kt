/*
 * Immutable data classes nest three levels: an envelope with code and message wraps Data, which
 * holds one Record, which lists PayMethod type/value pairs; all properties are non-null.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CZTCRefundInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * The amounts here (apply_amount, deduct_amount, refund_amount) are String, while Record's
     * amounts are Int, so comparing them needs a conversion first.
     */
    data class Data(
        val admin_id: Int,
        val admin_name: String,
        val apply_amount: String,
        val card_id: Int,
        val card_no: String,
        val combo_id: Int,
        val combo_name: String,
        val create_time: String,
        val customer_id: Int,
        val customer_mobile: String,
        val customer_name: String,
        val deduct_amount: String,
        val id: Int,
        val is_del: Int,
        val note: String,
        val order_no: String,
        val pay_type: String,
        val record: Record,
        val record_id: Int,
        val record_order_no: String,
        val refund_amount: String,
        val settle_time: String
    ) {
        /**
         * pay_method is a mutable java.util.ArrayList, and copy() is shallow, so a copied Record
         * shares the same list as the one it came from.
         */
        data class Record(
            val amount: Int,
            val balance: Int,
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
            val give_amount: Int,
            val id: Int,
            val is_del: Int,
            val is_refund: Int,
            val note: String,
            val order_no: String,
            val pay_method: ArrayList<PayMethod>,
            val real_amount: Int,
            val receipt_amount: Int,
            val seller_id: Int,
            val seller_name: String
        ) {
            /**
             * Both fields are String, so a caller must parse value before using it as a number.
             */
            data class PayMethod(
                val type: String,
                val value: String
            )
        }
    }
}
