/*
 * Models a response made of a status code, a message and one page of records, where each record
 * nests two small id, mobile and name objects; the classes only hold values and run no logic.
 */
package com.galletia.main.bean

/**
 * Every property is read-only and non-nullable, so an instance can only be built with a code, data
 * and message all present.
 */
data class DividendShopkeeperRecordListBean(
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
        /**
         * Amounts and rates are Strings, so they must be parsed before any arithmetic, while
         * intro_amount and intro_rate are typed Any and need a type check before use.
         */
        data class DataX(
            val amount: String,
            val car_id: Int,
            val create_time: String,
            val customer_id: Int,
            val gross_amount: String,
            val gross_rate: String,
            val id: Int,
            val intro_amount: Any,
            val intro_rate: Any,
            val is_del: Int,
            val manager_id: Int,
            val mobile: String,
            val name: String,
            val order_amount: String,
            val order_id: Int,
            val order_no: String,
            val plate_no: String,
            val project_goods: String,
            val rate: String,
            val share_amount: String,
            val share_id: Int,
            val share_rate: String,
            val sub_customer: SubCustomer,
            val sub_customer_id: Int,
            val sub_manager: SubManager,
            val sub_manager_id: Int,
            val type: Int,
            val type_text: String
        )

        /**
         * This has the same three fields as SubManager but is a separate type, so one cannot be
         * passed where the other is expected.
         */
        data class SubCustomer(
            val id: Int,
            val mobile: String,
            val name: String
        )

        data class SubManager(
            val id: Int,
            val mobile: String,
            val name: String
        )
    }
}
