/*
 * Holds a list of coupon records together with an integer code, a count and a page count.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class CouponManagementListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * isChoose is the only var, so equals and hashCode of a Data change when it is toggled.
     * Serializable lets a whole Data be written out.
     */
    data class Data(
        val circulation: Int,
        val circulation_surplus: Int,
        val code: String,
        val condition: Int,
        val every_limit: Int,
        val every_limit_day: Int,
        val explain: String,
        val id: Int,
        val money: String,
        val name: String,
        val receive_num: Int,
        val share_desc: String,
        val share_num: Int,
        val share_title: String,
        val share_pic: String,
        val status: Int,
        val term_day: Int,
        val use_num: Int,
        val permit_num: Int,
        var isChoose:Boolean
    ):Serializable
}
