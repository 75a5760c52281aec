/*
 * Immutable data classes that model a paged response of combo consumption records: a status code
 * and message wrap a Data page, whose list holds one DataX per record, and each DataX carries a
 * nested Car.
 */
package com.galletia.main.bean

/**
 * The top-level response keeps code and message beside the page, so callers can check them before
 * reading data.
 */
data class SetmealConsumptionRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Page position fields sit beside the record list, so paging logic can compare current_page
     * with last_page on the same object.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Amounts, prices and times are typed as String, so any arithmetic or date handling must
         * parse them first.
         */
        data class DataX(
            val amount: String,
            val car: Car,
            val car_id: Int,
            val card_id: Int,
            val card_no: String,
            val cashier: String,
            val cashier_id: Int,
            val code: String,
            val combo_id: Int,
            val combo_name: String,
            val combo_price: String,
            val combo_type: Int,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val goods_id: Int,
            val id: Int,
            val is_del: Int,
            val name: String,
            val number: Int,
            val order_no: String,
            val origin_order_no: String,
            val plate_no: String,
            val project_id: Int,
            val record_id: Int,
            val status: Int,
            val store_id: Int,
            val type: Int,
            val update_time: String
        ) {
            /**
             * Car has its own plate_no, and nothing in these classes keeps it equal to the
             * record's plate_no.
             */
            data class Car(
                val cover: String,
                val id: Int,
                val models: String,
                val plate_no: String
            )
        }
    }
}
