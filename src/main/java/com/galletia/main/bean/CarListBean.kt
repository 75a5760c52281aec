/*
 * Describes a paged list of cars as plain data classes with no behavior of their own. CarListBean
 * wraps a status code and message around one Data page. Data carries paging counters and a list of
 * DataX records, and each DataX nests Customer, Insureccompany, Types and VinInfo objects. Every
 * property is read-only except DataX.isChecked, a mutable flag that can be changed on an existing
 * instance.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Top-level envelope: code and message sit beside the page payload, and the data class generates
 * equals, hashCode and copy from these three properties.
 */
data class CarListBean(
    val code: Int,
    val data: Data,
    val message: String
){



    /**
     * One page of results, with its paging counters stored as given. Nothing here checks that the
     * list size matches per_page or that current_page stays within last_page.
     */
    data class Data(
        val current_page: Int,
        val data: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ){
        /**
         * One car record. Dates, prices and mileages are stored as strings, so any arithmetic or
         * date comparison must parse them first. Because isChecked is a constructor property, it
         * takes part in equals and hashCode, so changing it changes how two otherwise equal
         * records compare.
         */
        data class DataX(
            val cate: String,
            val chassis_no: String,
            val brand_id: String,
            val color: String,
            val cover: String,
            val create_time: String,
            val customer: Customer,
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
            val guide_price: String,
            val id: Int,
            val insure_business_expire: String,
            val insure_business_no: String,
            val insure_company_id: Int,
            val insure_traffic_expire: String,
            val insure_traffic_no: String,
            val insureccompany: Insureccompany,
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
            val types: Types,
            val types_id: Int,
            val update_time: String,
            val vin: String,
            val vin_info: VinInfo,
            val year: String,
            var isChecked: Boolean
        )
        /**
         * Nested customer summary. It sits beside the flat customer_id, customer_mobile and
         * customer_name fields of DataX, and nothing keeps the two in step.
         */
        data class Customer(
            val id: Int,
            val mobile: String,
            val name: String
        )

        /**
         * Insurer summary. DataX also holds insure_company_id as a separate field.
         */
        data class Insureccompany(
            val contact_mobile: String,
            val contact_name: String,
            val id: Int,
            val name: String
        )

        /**
         * Vehicle type, with its price range held as two strings.
         */
        data class Types(
            val id: Int,
            val name: String,
            val price_max: String,
            val price_min: String
        )

        /**
         * Detailed vehicle data for one vin. It implements Serializable, as do its three nested
         * types, while the outer records do not. Because chassis is typed Any, Java serialization
         * succeeds only if the value held there is itself serializable.
         */
        data class VinInfo(
            val bodystructure: String,
            val bodytype: String,
            val brand: String,//品牌
            val carid: Int,
            val carlist: ArrayList<Carlist>,
            val chassis: Any,
            val comfuelconsumption: String,
            val cylindernum: String,//气缸
            val displacement: String,//排量
            val displacementml: String,
            val doornum: String,
            val drivemode: String,
            val engine: String,
            val enginemodel: String,
            val environmentalstandards: String,//排放标准
            val frontbraketype: String,
            val fronttiresize: String,
            val fuelgrade: String,//燃油标号
            val fuelmethod: String,
            val fueltype: String,
            val gearbox: String,
            val gearboxinfo: Gearboxinfo,
            val gearnum: String,//档位
            val geartype: String,
            val groupid: String,
            val groupname: String,
            val height: String,
            val iscorrect: Int,
            val isimport: Int,
            val len: String,
            val listdate: String,
            val logo: String,
            val machineoil: Machineoil,//机油信息
            val manufacturer: String,
            val marketprice: String,
            val maxhorsepower: String,//最大马力
            val maxpower: String,
            val model: String,
            val name: String,
            val parkingbraketype: String,
            val price: String,
            val ratedloadweight: String,//核定载重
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
        ):Serializable{

            // One candidate model in carlist, with its own carid and typeid.
            data class Carlist(
                val carid: Int,
                val model: String,
                val name: String,
                val typeid: Int,
                val typename: String
            ):Serializable

            // Gearbox details. The two picture lists hold plain strings.
            data class Gearboxinfo(
                val gearboxbrand: String,
                val gearboxmodel: String,
                val gravityoil: String,
                val joint: String,
                val jointpiclist: List<String>,
                val mechanicaloil: String,
                val positionpiclist: List<String>
            ):Serializable

            // Engine-oil specification. All four values, including volume, are strings.
            data class Machineoil(
                val grade: String,//机油型号
                val level: String,//机油等级
                val viscosity: String,//机油粘度
                val volume: String
            ):Serializable
        }

    }
}
