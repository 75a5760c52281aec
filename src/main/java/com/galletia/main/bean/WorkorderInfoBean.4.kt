package com.galletia.main.bean

import java.io.Serializable

/**
 * Nested classes here are static, so serializing Data or Car never writes a WorkorderInfoBean
 * instance.
 */
class WorkorderInfoBean : Serializable{
    /**
     * All properties are private with no accessors, so code outside Data can read them only by
     * reflection. No serialVersionUID is declared, so changing the fields breaks reading
     * previously serialized instances.
     */
    class Data(private val id: String, private val customer_name: String, private val customer_mobile: String, private val models: String, private val plate_no: String, private val examined_date: String,  private val sender_name: String, private val sender_mobile: String, private val last_mileage: String, private val next_upkeep_mileage: String, private val next_upkeep_date: String, private val note: String, private val customer_id: String, private val store_id: Int, private val insure_company_id: Int, private val insure_traffic_no: String, private val insure_traffic_expire: String, private val insure_business_no: String, private val insure_business_expire: String, private val next_insure_date: String, private val create_time: String, private val update_time: String, private val is_del: Int, private val color: String) : Serializable{
        /**
         * Writing a Car also writes vin_info, so VinInfo must be Serializable or writeObject
         * throws NotSerializableException.
         */
        data class Car(val cate: String, val chassis_no: String, val color: String, val cover: String, val create_time: String, val customer_id: Int, val customer_mobile: String, val customer_name: String, val cylinder_num: Int, val displacement: String, val drive_form: Int, val driver_owner: String, val engine_no: String, val engine_type: String, val examined_date: String, val guide_price: Int, val id: Int, val insure_business_expire: String, val insure_business_no: String, val insure_company_id: Int, val insure_traffic_expire: String, val insure_traffic_no: String, val is_del: Int, val last_mileage: String, val models: String, val next_insure_date: String, val next_upkeep_date: String, val next_upkeep_mileage: String, val note: String, val plate_no: String, val register_date: String, val sender_mobile: String, val sender_name: String, val speed_type: Int, val store_id: Int, val types_id: Int, val update_time: String, val vin: String, val vin_info: VinInfo, val year: String) : Serializable
    }
}
