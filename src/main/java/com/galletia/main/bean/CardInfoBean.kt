/*
 * Holds a card lookup response as a tree of immutable data classes with no logic of their own.
 * CardInfoBean wraps a status code and message around Data, which carries the card's totals, its
 * owner and two record lists. Each combo count record nests goods and projects down to their
 * business, while each stored record nests only its pay methods. Property names stay in
 * snake_case, so renaming one changes the name any name-based mapping sees.
 */
package com.galletia.main.bean

/**
 * Envelope around the payload; data is non-nullable, so a CardInfoBean cannot be built without a
 * Data.
 */
data class CardInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * consume, stored_balance and the unconsume figures are Strings, so callers must parse them
     * before any arithmetic. Both record lists are mutable ArrayLists, and data class copy() is
     * shallow, so a copied Data still shares the same list objects.
     */
    data class Data(
        val card_no: String,
        val combo_count_record: ArrayList<ComboCountRecord>,
        val combo_stored_record: ArrayList<ComboStoredRecord>,
        val consume: String,
        val customer: Customer,
        val customer_id: Int,
        val id: Int,
        val password: String,
        val status: Int,
        val stored_balance: String,
        val unconsume: String,
        val unconsume_expire: String,
        val unconsume_unexpire: String
    ) {

        /**
         * Amounts here are Strings, while is_del and is_refund are Int values, so any filtering on
         * them compares numbers rather than booleans.
         */
        data class ComboCountRecord(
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
             * Each line carries both number and surplus_number as separate counts; Goods then adds
             * the business the item belongs to.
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
             * PayMethod and PayMethodX have identical fields but are distinct types, so a value of
             * one cannot be passed where the other is expected.
             */
            data class PayMethod(
                val type: String,
                val value: String
            )

            /**
             * Same shape as Good plus time_price, total_price and work_hours, all Strings;
             * ProjectX and BusinessX mirror Goods and Business under separate names.
             */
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

        /**
         * Unlike ComboCountRecord, amount, balance, give_amount, real_amount and receipt_amount
         * are Int here, so code handling both record kinds cannot treat their amounts as one type.
         */
        data class ComboStoredRecord(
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
            val note: String,
            val order_no: String,
            val pay_method: ArrayList<PayMethodX>,
            val real_amount: Int,
            val receipt_amount: Int,
            val seller_id: Int,
            val seller_name: String,
            val is_refund: Int
        ) {
            data class PayMethodX(
                val type: String,
                val value: String
            )
        }

        /**
         * Data also holds customer_id next to this object's id; nothing here ties the two
         * together, so any check that they match happens outside these classes.
         */
        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        )
    }
}
