/*
 * Models a paged store list response with a code, total count, page count and the store records.
 * Each record embeds parent, share and steward summaries beside their matching ids, and every
 * record type is Serializable.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class ShopkeeperManagementListBean(                                //门店管理列表
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Amount and both rates are strings, so callers must parse them before doing arithmetic.
     */
    data class Data(
        val amount: String,
        val create_time: String,
        val customer_id: Int,
        val id: Int,
        val is_bonus: Int,
        val is_consume: Int,
        val is_del: Int,
        val mobile: String,
        val name: String,
        val note: String,
        val parent: Parent,
        val parent_id: Int,
        val prate: String,
        val srate: String,
        val share: Share,
        val share_id: Int,
        val status: Int,
        val update_time: String,
        val steward: Steward
    ) : Serializable {
        /**
         * Nested types must stay Serializable, or serializing the enclosing Data throws
         * NotSerializableException.
         */
        data class Steward(
            val id: Int,
            val name: String,
            val mobile: String
        ) : Serializable
        data class Share(
            val id: Int,
            val name: String
        ) : Serializable

        data class Parent(
            val id: Int,
            val mobile: String,
            val name: String,
            val nickname: String
        ) : Serializable
    }
}
