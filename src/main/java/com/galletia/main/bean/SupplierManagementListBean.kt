/*
 * Holds a paged supplier list: the outer object carries a code and message, Data carries page
 * numbers, page size and total, and each DataX is one supplier.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class SupplierManagementListBean(
    val code: Int,
    val `data`: Data,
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
         * DataX is Serializable, so one supplier can be passed whole where Java serialization is
         * needed; bank, bank_no and fax are typed Any and must be checked or cast before use.
         */
        data class DataX(
            val address: String,
            val area_id: Int,
            val bank: Any,
            val bank_no: Any,
            val business: String,
            val city_id: Int,
            val contact_mobile: String,
            val contact_name: String,
            val create_time: String,
            val fax: Any,
            val id: Int,
            val infos: String,
            val is_del: Int,
            val name: String,
            val province_id: Int,
            val region: String,
            val status: Int,
            val tel: String,
            val update_time: String
        ):Serializable
    }
}
