/*
 * Holds one paged supplier list result, where a status code and message wrap a single page of
 * supplier records together with its paging counts.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * 供应商列表结果
 */
data class SupplierListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * The paging numbers sit beside the records in `data`, and nothing here checks them against
     * each other, such as per_page against the list size.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Only id, is_del, name and status have concrete types; every other field is Any, so
         * callers must cast or convert it before use.
         */
        data class DataX(
            val address: Any,
            val area: Any,
            val bank: Any,
            val bank_no: Any,
            val business: Any,
            val city: Any,
            val contact_mobile: Any,
            val contact_name: Any,
            val create_time: Any,
            val fax: Any,
            val id: Int,
            val infos: Any,
            val is_del: Int,
            val name: String,
            val province: Any,
            val status: Int,
            val tel: Any,
            val update_time: Any
        )
    }
}
