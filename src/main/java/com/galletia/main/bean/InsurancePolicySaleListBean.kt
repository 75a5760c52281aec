/*
 * Holds a paged list response of insurance sale records as plain values. A top-level result with
 * code, count and pages wraps a list of Data records, and each record nests two lists of line
 * items, Busines and Insurance. Every class here is a Kotlin data class that implements
 * Serializable, and the whole tree can go through java.io serialization only because each nested
 * type implements it too.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The generated equals, hashCode and copy cover all four properties, so two responses are equal
 * only when their data lists hold equal records in the same order.
 */
data class InsurancePolicySaleListBean(
        val code: Int,
        val count: Int,
        val data: ArrayList<Data>,
        val pages: Int
) : Serializable {
    /**
     * Money fields such as actual_sum and discount_sum are Strings, so any arithmetic must parse
     * them first. isChoose and isShow are the only mutable properties, and they take part in
     * equals and hashCode, so flipping one changes the record's hash while it sits in a hash-based
     * collection.
     */
    data class Data(
            val actual_sum: String,
            val business: ArrayList<Busines>,
            val business_attach: String,
            val business_code: String,
            val business_discount: String,
            val business_sum: String,
            val car_discount: String,
            val car_id: Int,
            val car_sum: String,
            val company_id: Int,
            val company_name: String,
            val contact_mobile: String,
            val contact_name: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val discount_sum: String,
            val effect_time: String,
            val expire_time: String,
            val id: Int,
            val insurance: ArrayList<Insurance>,
            val insurance_code: String,
            val insure_time: String,
            val is_business: Int,
            val is_del: Int,
            val is_insurance: Int,
            val models: String,
            val note: String,
            val order_no: String,
            val plate_no: String,
            val receivable_sum: String,
            val seller_id: Int,
            val seller_name: String,
            val status: Int,
            val traff_discount: String,
            val traffic_attach: String,
            val traffic_sum: String,
            val update_time: String,
            val vin: String,
            var isChoose: Boolean,
            var isShow: Boolean
    ) : Serializable {
        // Has the same fourteen properties as Insurance, but because it is a separate type, a
        // Busines never equals an Insurance with identical values.
        data class Busines(
                val create_time: String,
                val discount: String,
                val id: Int,
                val insure_id: Int,
                val insure_order_id: Int,
                val is_del: Int,
                val name: String,
                val note: String,
                val quota: String,
                val sum_actual: String,
                val sum_discount: String,
                val sum_total: String,
                val type: Int,
                val update_time: String
        ) : Serializable

        data class Insurance(
                val create_time: String,
                val discount: String,
                val id: Int,
                val insure_id: Int,
                val insure_order_id: Int,
                val is_del: Int,
                val name: String,
                val note: String,
                val quota: String,
                val sum_actual: String,
                val sum_discount: String,
                val sum_total: String,
                val type: Int,
                val update_time: String
        ) : Serializable
    }
}
