/*
 * Wraps one page of client records with a status code, message, current and last page, page size
 * and total.
 */
package com.galletia.main.bean

data class ClientListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        data class DataX(
            val card_no: Any,
            val consume: Int,
            val id: Int,
            val last_store_time: String,
            val mobile: String,
            val name: String,
            val store_num: Int,
            val unstore_days: Any,
            val wx_nickname: String
        )
    }
}
