package com.galletia.main.bean

import java.io.Serializable

/**
 * Serializable lets a whole response be written in one piece, but that also writes data. So every
 * type reachable from its fields must itself be Serializable, or writing throws
 * NotSerializableException at runtime.
 */
data class WorkorderInfoBean(
        val code: Int,
        val data: Data,
        val message: String
) : Serializable {
    /**
     * A nested class, not inner, so it keeps no reference to an enclosing WorkorderInfoBean. It is
     * Serializable because the outer class's data field is written with it. Data-class equality
     * compares every field, including the lists. Elements of paytypes are declared nullable,
     * unlike the other lists, so callers must check each entry.
     */
    data class Data(
            val account_type: Int,
            val advice: String,
            val business: Business,
            val business_id: Int,
            val car: Car,
            val car_id: Int,
            val cashier: String,
            val cashier_id: Int,
            val color: String,
            val coupon: String,
            val create_time: String,
            val credit: Int,
            val customer: Customer,
            val customer_id: String,
            val customer_mobile: String,
            val customer_name: String,
            val deliver_time: String,
            val dik_card: Double,
            val dik_jifen: Int,
            val discount_goods: Double,
            val discount_project: Double,
            val discounts: Double,
            val discounts_cause: String,
            val estimate_deliver_time: String,
            val examined_date: String,
            val extra: ArrayList<Extra>,
            val extra_subtotal: Double,
            val fault_desc: String,
            val finish_time: String,
            val give_jifen: Int,
            val goods: ArrayList<Good>,
            val goods_subtotal: Double,
            val id: String,
            val images: String,
            val insure_business_expire: String,
            val insure_business_no: String,
            val insure_company: InsureCompany,
            val insure_company_id: Int,
            val insure_traffic_expire: String,
            val insure_traffic_no: String,
            val is_del: Int,
            val is_return: Int,
            val jici_chongxiao: Double,
            val jici_youhui: Double,
            val last_mileage: String,
            val lingliao_status: Int,
            val lingliao_status_text: String,
            val models: String,
            val next_insure_date: String,
            val next_upkeep_date: String,
            val next_upkeep_mileage: String,
            val note: String,
            val oil: Int,
            val order_no: String,
            val order_status: Int,
            val order_status_text: String,
            val order_time: String,
            val paytypes: ArrayList<Paytypes?>,
            val pick_time: String,
            val plate_no: String,
            val project: ArrayList<Project>,
            val project_subtotal: Double,
            val quality_id: String,
            val quality_name: String,
            val quality_note: String,
            val quality_status: String,
            val quality_status_text: String,
            val quality_time: String,
            val receiver: String,
            val receiver_id: Int,
            val sender_mobile: String,
            val sender_name: String,
            val settle_note: String,
            val settle_status: Int,
            val settle_status_text: String,
            val settle_time: String,
            val store_id: Int,
            val subscribe_id: String,
            val sum_actual: Double,
            val sum_credit: Double,
            val sum_discount: Double,
            val sum_total: Double,
            val update_time: String
    ) : Serializable

}
