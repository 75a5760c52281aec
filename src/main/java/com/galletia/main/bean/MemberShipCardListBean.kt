/*
 * Models a paged card-list response. A code and a message wrap one Data page, whose data list
 * holds DataX entries, and each entry carries its own nested Customer.
 */
package com.galletia.main.bean

data class MemberShipCardListBean(
    val code: Int,
    val `data`: MemberShipCardListBean.Data,
    val message: String
) {
    /**
     * The item list is an ArrayList, so its contents can change after parsing.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * isChecked is a val, so changing the selection needs copy().
         */
        data class DataX(
            val card_no: String,
            val consume: Int,
            val customer: Customer,
            val customer_id: Int,
            val id: Int,
            val stored_balance: Int,
            val unconsume: Int,
            val unconsume_expire: Int,
            val unconsume_unexpire: Int,
            val isChecked: Boolean
        ) {
            data class Customer(
                val id: Int,
                val mobile: String,
                val name: String
            )
        }
    }
}
