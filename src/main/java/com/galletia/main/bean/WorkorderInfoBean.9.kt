package com.galletia.main.bean

import java.io.Serializable

class WorkorderInfoBean : Serializable {

    private val code: Int = 0

    /**
     * Each nested type also implements Serializable, since Java serialization of Data walks its
     * project and extra lists, and any element type that isn't serializable fails with
     * NotSerializableException.
     */
    data class Data(
        private val id: String,
        private val business_id: Int,
        private val create_time: String,
        private val update_time: String,
        private val sum_actual: Double,
        private val sum_discount: Double,
        private val sum_total: Double,
        private val note: String,
        private val is_del: Int,
        private val project: ArrayList<Project>,
        private val extra: ArrayList<Extra>
    ) : Serializable {


        data class Project(
            val business_id: Int,
            val business_name: String,
            val code: String,
            val combo_id: Int,
            val discount_rate: String,
            val form: String,
            val id: Int,
            val name: String,
            val note: String,
            val order_id: Int,
            val project_id: String,
            val record_id: String,
            val seller_id: String,
            val seller_name: String,
            val status: Int,
            val sum_actual: Double,
            val sum_discount: Double,
            val sum_total: Double,
            val time_price: String,
            val type: String,
            val work_hours: String,
            val worker_id: String,
            val worker_name: String
        ) : Serializable

        /**
         * Every Extra field, including cost and money, is a String, so sums with Project amounts
         * (which are Double) need parsing first.
         */
        data class Extra(
            val cost: String,
            val create_time: String,
            val extra_id: String,
            val extra_name: String,
            val id: String,
            val is_del: String,
            val money: String,
            val note: String,
            val order_id: String,
            val status: String,
            val update_time: String
        ) : Serializable
    }
}
