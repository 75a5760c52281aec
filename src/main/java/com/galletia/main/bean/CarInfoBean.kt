/*
 * Models a vehicle record as immutable data classes. An envelope holds a numeric code and a
 * message around one Data object, and Data nests the customer, type, insurer and VIN-decoded
 * details. No behaviour is written here: Kotlin generates equals, hashCode, toString, copy and
 * componentN from each primary constructor. Data and every class nested inside it implement
 * Serializable, but the outer envelope does not.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Because this envelope does not implement Serializable, Java serialization has to be given its
 * data property rather than the whole object. Nothing here checks the range of code or message.
 */
data class CarInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Dates, prices, mileage and displacement are kept as Strings, and ids and counts as Ints,
     * with no conversion or validation here. Every property has a non-null Kotlin type, so a
     * constructor call must supply each one, including the four nested objects.
     */
    data class Data(
        val cate: String,
        val chassis_no: String,
        val color: String,
        val cover: String,
        val brand_id: String,
        val create_time: String,
        val customer: Customer,
        val types: Types,
        val customer_id: Int,
        val cylinder_num: Int,
        val displacement: String,
        val drive_form: Int,
        val driver_owner: String,
        val engine_no: String,
        val engine_type: String,
        val examined_date: String,
        val guide_price: String,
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
        val year: String,
        val insureccompany: Insureccompany
    ):  Serializable {

        /**
         * Two Types values are equal only when id, both price bounds and name all match, because
         * data-class equality covers every constructor property. price_min and price_max are
         * Strings, so they must be parsed before they can be compared as numbers.
         */
        data class Types(
            val id: Int,
            val price_min: String,
            val price_max: String,
            val name: String,
        ) : Serializable
        /**
         * Holds only id, mobile and name. Data also has its own customer_id Int, and nothing here
         * keeps the two ids in step.
         */
        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        ) : Serializable
        /**
         * Holds the insurer's contact details. The insure_company_id in Data is not repeated here.
         */
        data class Insureccompany(
            val name: String,
            val contact_name: String,
            val contact_mobile: String
        ): Serializable
        /**
         * Mostly Strings, with carid, iscorrect and isimport as Ints. carlist is a concrete
         * ArrayList, which implements Serializable, while gearboxinfo and machineoil nest further
         * data classes.
         */
        data class VinInfo(
            val bodystructure: String,
            val bodytype: String,
            val brand: String,
            val carid: Int,
            val carlist: ArrayList<Carlist>,
            val chassis: Any,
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
        ) : Serializable {
            // Each entry carries its own carid and typeid, separate from the carid of the
            // enclosing VinInfo.
            data class Carlist(
                val carid: Int,
                val model: String,
                val name: String,
                val typeid: Int,
                val typename: String
            ) : Serializable

            // Oil grade, level, viscosity and volume are all kept as unparsed Strings.
            data class Machineoil(
                val grade: String,
                val level: String,
                val viscosity: String,
                val volume: String
            ) : Serializable

            // jointpiclist and positionpiclist are typed as MutableList. Anyone holding the object
            // can change their contents even though the properties themselves are read-only vals.
            data class Gearboxinfo(
                val gearboxbrand: String,
                val gearboxmodel: String,
                val gravityoil: String,
                val joint: String,
                val jointpiclist:MutableList<String>,
                val mechanicaloil: String,
                val positionpiclist: MutableList<String>
            ) : Serializable
        }
    }
}
