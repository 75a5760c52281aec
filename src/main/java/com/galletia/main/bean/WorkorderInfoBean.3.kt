package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Holds no state of its own. Data is nested rather than inner, so a Data instance keeps no
 * reference to this class and serializes on its own.
 */
class WorkorderInfoBean: Serializable {

    /**
     * Declares no serialVersionUID, so Java serialization derives one from the class shape.
     * Adding, removing or retyping any property changes it, and previously serialized instances
     * then fail to deserialize. equals and hashCode cover every constructor property, including
     * the nested lists and objects.
     */
    data class Data (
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
            /** 纪次充消 */
            val jici_chongxiao: Double,
            /** 纪次优惠 */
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
            val paytypes: ArrayList<Paytypes>,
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
    {

        data class Business (
                val id: Int,
                val name: String,
                val sort: Int,
                val status: Int
        ) : Serializable

        // Declares no Serializable, unlike the neighbouring types.
        data class Paytypes (
                val type: String,
                val value: String
        )

        // A plain class, not a data class, so equality is by identity and toString prints no
        // fields. Every property is private with no getter, so code outside this class cannot read
        // any of them.
        class Car (
                private val cate: String,
                private val chassis_no: String,
                private val color: String,
                private val cover: String,
                private val create_time: String,
                private val customer_id: Int,
                private val customer_mobile: String,
                private val customer_name: String,
                private val cylinder_num: Int,
                private val displacement: String,
                private val drive_form: Int,
                private val driver_owner: String,
                private val engine_no: String,
                private val engine_type: String,
                private val examined_date: String,
                private val guide_price: Int,
                private val id: Int,
                private val insure_business_expire: String,
                private val insure_business_no: String,
                private val insure_company_id: Int,
                private val insure_traffic_expire: String,
                private val insure_traffic_no: String,
                private val is_del: Int,
                private val last_mileage: String,
                private val models: String
        ) : Serializable
    }


}
