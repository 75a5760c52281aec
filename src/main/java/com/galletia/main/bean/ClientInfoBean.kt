/*
 * Holds an immutable record of one client: a top-level code and message wrap a Data object, which
 * nests the client's level, source, card and a list of cars, each with its type and VIN details.
 * Every property is a non-null val, so any instance must be built with all values present. Data
 * classes give value equality, copy and toString from all constructor properties. Only VinInfo and
 * the three types nested in it implement java.io.Serializable; the enclosing classes do not.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Equality and hashCode compare code, message and the whole Data tree, so two results differ if
 * any nested value differs.
 */
data class ClientInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Mixes numeric types for similar-looking values: balance and credit_surplus are Double, while
     * most totals and counts are Int. Both car and introduce are non-null, so a missing list or
     * value cannot be stored here. The car reference is read-only, but the ArrayList it points to
     * can still be changed, which changes this object's equals and hashCode.
     */
    data class Data(
        val adviser: String,
        val adviser_id: Int,
        val avatar: String,
        val award_total: Int,
        val balance: Double,
        val birthday: String,
        val car: ArrayList<Car>,
        val card_number: String,
        val coupon_num: Int,
        val create_time: String,
        val credit: Int,
        val credit_deadline: String,
        val credit_surplus: Double,
        val equity_remain: Int,
        val id: Int,
        val introduce: Any,
        val is_active: Int,
        val is_del: Int,
        val is_loss: Int,
        val is_manager: Int,
        val jifen: Int,
        val jifen_total: Int,
        val last_ip: String,
        val last_store_time: String,
        val last_time: String,
        val level: Level,
        val level_id: Int,
        val mobile: String,
        val money_total: Int,
        val name: String,
        val nickname: String,
        val note: String,
        val openid: String,
        val parent_id: Int,
        val parent_name: String,
        val password: String,
        val sex: String,
        val share_source: Int,
        val sort: Int,
        val source: Source,
        val source_id: Int,
        val status: Int,
        val store_id: Int,
        val store_num: Int,
        val token: String,
        val type: Int,
        val update_time: String,
        val withdraw: Int,
        val withdrawed: Int,
        val card: Card
    ) {
        /**
         * The growth property is typed Any, so it accepts a value of any non-null type; its
         * equality then follows that value's own equals.
         */
        data class Level(
            val growth: Any,
            val id: Int,
            val name: String
        )

        /**
         * Pairs an id with a name; Data also carries source_id beside this object, and nothing
         * here keeps the two equal.
         */
        data class Source(
            val id: Int,
            val name: String
        )

        /**
         * Every amount here is a String, unlike the Double balance in Data, so doing arithmetic
         * with it requires explicit parsing first.
         */
        data class Card(
            val id: Int,
            val customer_id: Int,
            val card_no: String,
            val stored_balance: String,
            val unconsume_unexpire: String,
            val unconsume_expire: String,
            val unconsume: String,
            val consume: String

        )

        /**
         * Insurance, upkeep and register dates are Strings, not date types, so ordering or
         * comparing them depends on their text. The id values types_id and brand_id sit beside the
         * nested types object, and their agreement is not checked here.
         */
        data class Car(
            val cate: String,
            val chassis_no: String,
            val color: String,
            val cover: String,
            val create_time: String,
            val brand_id: String,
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
            val guide_price: Double,
            val id: Int,
            val insure_business_expire: String,
            val insure_business_no: String,
            val insure_company_id: Int,
            val insure_traffic_expire: String,
            val insure_traffic_no: String,
            val insureccompany: String,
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
            val year: String
        ) {
            // The price bounds are Strings, so comparing them as numbers needs conversion first.
            data class Types(
                val id: Int,
                val name: String,
                val price_max: String,
                val price_min: String
            )

            // Implements Serializable so a VinInfo can be written with Java serialization on its
            // own, without the non-serializable Car around it. This works only if every field
            // value is serializable as well, which is why Carlist, Gearboxinfo and Machineoil also
            // implement it. Most numeric-looking specifications are kept as Strings; only carid,
            // iscorrect and isimport are Int.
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
            ) : Serializable {
                // Must stay Serializable because VinInfo holds a list of these; removing the
                // interface would make serializing a VinInfo fail.
                data class Carlist(
                    val carid: Int,
                    val model: String,
                    val name: String,
                    val typeid: Int,
                    val typename: String
                ):Serializable

                // The two picture lists are declared as List, so whether they serialize depends on
                // the concrete list object stored in them.
                data class Gearboxinfo(
                    val gearboxbrand: String,
                    val gearboxmodel: String,
                    val gravityoil: String,
                    val joint: String,
                    val jointpiclist: List<String>,
                    val mechanicaloil: String,
                    val positionpiclist: List<String>
                ):Serializable

                // Every value here is a String, including volume; it must stay Serializable for
                // the same reason as Carlist.
                data class Machineoil(
                    val grade: String,
                    val level: String,
                    val viscosity: String,
                    val volume: String
                ):Serializable
            }
        }
    }
}
