/*
 * Models a paged customer list response: Data holds the DataX entries plus current_page,
 * last_page, per_page and total for paging.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class StaffBonusCustomerListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * isChoose is the only var, so an item's flag can be flipped in place without copying the
         * data class.
         */
        data class DataX(
            val id: Int,
            val level: String,
            val level_id: Int,
            val mobile: String,
            val name: String,
            var isChoose:Boolean
        )
    }
}
