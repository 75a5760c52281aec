/*
 * Models one paged client-management list response as nested data classes. The outer object
 * carries a status code and message. Data holds one page of DataX entries plus its paging
 * counters. Each DataX nests its cars, card, level and source. Only DataX has var properties
 * (isShow, isChoose), so those two flags can change on an entry after it is built while every
 * other reference stays fixed.
 */
package com.galletia.main.bean

import java.util.ArrayList

//客户管理列表bean
data class ClientManagementListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * The four paging Ints are independent values, and nothing here checks them against each other
     * or against the size of data. The list reference is val, but an ArrayList can still have
     * entries added or removed.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * isShow and isChoose sit in the primary constructor, so they count in equals, hashCode
         * and copy, and toggling one makes an entry unequal to its earlier copy. award_total is
         * typed Any, so its type must be checked before use.
         */
        data class DataX(
            val adviser: String,
            val adviser_id: Int,
            val avatar: String,
            val award_total: Any,
            val balance: String,
            val birthday: String,
            val car: ArrayList<Car>,
            val card: Card,
            val card_number: String,
            val coupon_num: Int,
            val create_time: String,
            val credit: Int,
            val credit_deadline: String,
            val credit_surplus: Int,
            val equity_remain: String,
            val id: Int,
            val introduce: String,
            val is_active: Int,
            val is_del: Int,
            val is_loss: Int,
            val is_manager: Int,
            val jifen: String,
            val jifen_total: String,
            val last_ip: String,
            val last_store_time: String,
            val last_time: String,
            val level: Level,
            val level_id: Int,
            val mobile: String,
            val money_total: String,
            val name: String,
            val nickname: String,
            val note: String,
            val openid: String,
            val parent_id: Int,
            val parent_name: String,
            val password: String,
            val sex: String,
            val share_source: Int,
            val sort: Int,
            val source: Source,
            val source_id: Int,
            val staff_bonus_id: Int,
            val status: Int,
            val store_id: Int,
            val store_num: Int,
            val token: String,
            val type: Int,
            val unstore_days: String,
            val update_time: String,
            val withdraw: String,
            val withdrawed: String,
            var isShow:Boolean,
            var isChoose:Boolean
        ) {
            // A client holds these in the car list, which may be empty.
            data class Car(
                val customer_id: Int,
                val id: Int,
                val plate_no: String,
                val vin: String
            )

            // Every money amount here is a String, so it must be parsed before any arithmetic.
            data class Card(
                val card_no: String,
                val consume: String,
                val customer_id: Int,
                val id: Int,
                val stored_balance: String,
                val unconsume: String,
                val unconsume_expire: String,
                val unconsume_unexpire: String
            )

            // DataX also keeps level_id as its own Int, and nothing here ties it to this id.
            data class Level(
                val growth: Int,
                val id: Int,
                val name: String
            )

            // DataX also keeps source_id separately, and this id is not checked against it.
            data class Source(
                val id: Int,
                val name: String
            )
        }
    }
}
