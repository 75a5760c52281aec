package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The outer class holds no state and only groups the nested types. No serialVersionUID is
 * declared, so Java derives one from each class's shape. Adding, removing or retyping a field
 * makes previously serialized instances fail to read back.
 */
class WorkorderInfoBean : Serializable{


    /**
     * This class is nested rather than inner, so its instances carry no reference to an outer
     * object. As a plain class it compares by identity, unlike Car and VinInfo. Here id and
     * customer_id are strings, while Car holds them as Int, so moving values between the two needs
     * a conversion.
     */
    class Data(
        val color: String,
        val create_time: String,
        val customer_id: String,
        val customer_mobile: String,
        val customer_name: String,
        val examined_date: String,
        val id: String,
        val insure_business_expire: String,
        val insure_business_no: String,
        val insure_company_id: Int,
        val insure_traffic_expire: String,
        val insure_traffic_no: String,
        val is_del: Int,
        val last_mileage: String,
        val models: String,
        val next_insure_date: String,
        val next_upkeep_date: String,
        val next_upkeep_mileage: String,
        val note: String,
        val plate_no: String,
        val sender_mobile: String,
        val sender_name: String,
        val store_id: Int,
        val update_time: String
    ) : Serializable {
        /**
         * As a data class, its equals, hashCode and copy cover all forty constructor fields,
         * including vin_info. Java serialization writes vin_info too, so its type must stay
         * Serializable.
         */
        data class Car(
            val cate: String,
            val chassis_no: String,
            val color: String,
            val cover: String,
            val create_time: String,
            val customer_id: Int,
            val customer_mobile: String,
            val customer_name: String,
            val cylinder_num: Int,
            val displacement: String,
            val drive_form: Int,
            val driver_owner: String,
            val engine_no: String,
            val engine_type: String,
            val examined_date: String,
            val guide_price: Int,
            val id: Int,
            val insure_business_expire: String,
            val insure_business_no: String,
            val insure_company_id: Int,
            val insure_traffic_expire: String,
            val insure_traffic_no: String,
            val is_del: Int,
            val last_mileage: String,
            val models: String,
            val next_insure_date: String,
            val next_upkeep_date: String,
            val next_upkeep_mileage: String,
            val note: String,
            val plate_no: String,
            val register_date: String,
            val sender_mobile: String,
            val sender_name: String,
            val speed_type: Int,
            val store_id: Int,
            val types_id: Int,
            val update_time: String,
            val vin: String,
            val vin_info: VinInfo,
            val year: String
        ) : Serializable {
            /**
             * Serializing this class also writes carlist with its elements, gearboxinfo and
             * machineoil. If any of those types is not Serializable, writing throws
             * NotSerializableException.
             */
            data class VinInfo(
                val bodystructure: String,
                val bodytype: String,
                val brand: String,
                val carid: Int,
                val carlist: ArrayList<Carlist>,
                val chassis: String,
                val comfuelconsumption: String,
                val cylindernum: String,
                val displacement: String,
                val displacementml: String,
                val doornum: String,
                val drivemode: String,
                val engine: String,
                val enginemodel: String,
                val environmentalstandards: String,
                val frontbraketype: String,
                val fronttiresize: String,
                val fuelgrade: String,
                val fuelmethod: String,
                val fueltype: String,
                val gearbox: String,
                val gearboxinfo: Gearboxinfo,
                val gearnum: String,
                val geartype: String,
                val groupid: String,
                val groupname: String,
                val height: String,
                val iscorrect: Int,
                val isimport: Int,
                val len: String,
                val listdate: String,
                val logo: String,
                val machineoil: Machineoil,
                val manufacturer: String,
                val marketprice: String,
                val maxhorsepower: String,
                val maxpower: String,
                val model: String,
                val name: String,
                val parkingbraketype: String,
                val price: String,
                val ratedloadweight: String,
                val rearbraketype: String,
                val reartiresize: String,
                val seatnum: String,
                val sizetype: String,
                val typename: String,
                val version: String,
                val vin: String,
                val weight: String,
                val wheelbase: String,
                val width: String,
                val yeartype: String
            ) : Serializable
        }
    }

}
