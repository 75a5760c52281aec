/*
 * Models a paged response in which code and message wrap a single Data page object. That page
 * holds paging numbers and a list of DataX records, and each record nests a Customer.
 */
package com.galletia.main.bean

data class IntegralExchangeRecordListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * current_page, last_page, per_page and total are plain integers beside the record list, which
     * is an ArrayList.
     */
    data class Data(
            val current_page: Int,
            val data: ArrayList<DataX>,
            val last_page: Int,
            val per_page: Int,
            val total: Int
    ) {
        /**
         * Every field is a val, so a record stays as constructed.
         */
        data class DataX(
            val agent: String,
            val agent_id: Int,
            val cate: Int,
            val cate_text: String,
            val create_time: String,
            val customer: Customer,
            val customer_id: Int,
            val exchange: Int,
            val fx: String,
            val gift_id: Int,
            val gift_num: Int,
            val id: Int,
            val balance: Int
        ) {
            /**
             * Carries its own id next to the record's customer_id.
             */
            data class Customer(
                val id: Int,
                val jifen: Int,
                val mobile: String,
                val name: String
            )
        }
    }
}
