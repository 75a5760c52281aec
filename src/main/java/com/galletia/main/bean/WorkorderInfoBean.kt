/*
 * Models a work order as a tree of Kotlin data classes. The outer envelope holds a numeric code, a
 * message, an optional status and one Data record. Data gathers the order's own fields with nested
 * records for the business, car, customer and insurer, and lists of goods, projects, extra
 * charges, payment entries and per-warehouse part lists. Every class implements
 * java.io.Serializable, so the whole graph can be written as one object, and each nested instance
 * must be serializable too. No class has methods of its own; behaviour comes from the data class
 * equals, hashCode, toString and copy.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a property makes earlier serialized bytes fail to read with InvalidClassException.
 * The same holds for every nested class here. equals compares the full nested graph, because the
 * nested types are data classes and ArrayList compares element by element.
 */
data class WorkorderInfoBean(
        val code: Int,
        val data: Data,
        val message: String,
        val status: String?
) : Serializable {
    /**
     * Only properties declared with ? are nullable in Kotlin's type system. paytypes is non-null,
     * but its elements are Paytypes?, so each element needs a null check. parts_goods may be null
     * while goods may not, though both hold Good. copy() is shallow, so a copy shares these
     * ArrayList instances and nested objects with the original. order_material is typed Any?, so
     * serialization succeeds only if its runtime value is itself serializable; otherwise
     * NotSerializableException is thrown.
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
            val update_time: String,
            val classified_name: String?,
            val system_name: String?,
            val location: String?,
            val details: String?,
            val remarks: String?,
            val order_material: Any?,
            val order_code: String?,
            val order_part_list: ArrayList<OrderPartList>,
            val parts_goods: ArrayList<Good>?,
            val project_info: ProjectInfo
    ) : Serializable {

        // Data carries this object and a separate business_id. No code here checks that
        // business_id matches Business.id.
        data class Business (
                val id: Int,
                val name: String,
                val sort: Int,
                val status: Int
        ) : Serializable

        // Both fields are plain strings, so any amount in value has to be parsed before doing
        // arithmetic on it.
        data class Paytypes (
                val type: String,
                val value: String
        ) : Serializable

        // Several fields repeat ones on Data, such as plate_no, vin-related data, insurance
        // numbers and mileage. Nothing here keeps the two copies in step, so code reading them
        // must choose a source.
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
             * Almost every field is a String, even ones that look numeric, such as displacement,
             * price and seatnum. Comparing or summing them needs parsing first. Only carid,
             * iscorrect and isimport are Int.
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
            ) : Serializable {
                // Entry of VinInfo.carlist; its carid and typeid are Int, unlike most VinInfo
                // fields.
                data class Carlist(
                    val carid: Int,
                    val model: String,
                    val name: String,
                    val typeid: Int,
                    val typename: String
                ) : Serializable

                // All four values are strings, so any numeric volume must be parsed.
                data class Machineoil(
                    val grade: String,
                    val level: String,
                    val viscosity: String,
                    val volume: String,
                ) : Serializable

                // The two picture lists are typed List rather than ArrayList. They serialize only
                // if the runtime list implementation is serializable.
                data class Gearboxinfo(
                    val gearboxbrand: String,
                    val gearboxmodel: String,
                    val gravityoil: String,
                    val joint: String,
                    val jointpiclist: List<String>,
                    val mechanicaloil: String,
                    val positionpiclist: List<String>,
                ) : Serializable
            }
        }

        // credit, credit_surplus and jifen are Int counts or amounts; credit_deadline stays a
        // String and is not parsed here.
        data class Customer(
            val adviser: String,
            val adviser_id: Int,
            val card: Card,
            val coupon_num: Int,
            val credit: Int,
            val credit_deadline: String,
            val credit_surplus: Int,
            val id: Int,
            val jifen: Int,
            val mobile: String,
            val name: String,
        ) : Serializable {
            /**
             * The balance fields stored_balance, consume and the unconsume_* values are all Int,
             * unlike the Double totals on Data.
             */
            data class Card(
                val card_no: String,
                val consume: Int,
                val customer_id: Int,
                val id: Int,
                val stored_balance: Int,
                val unconsume: Int,
                val unconsume_expire: Int,
                val unconsume_unexpire: Int
            ) : Serializable
        }

        // Data also carries insure_company_id separately, and nothing here ties it to this id.
        data class InsureCompany( // 保险公司
            val contact_mobile: String,
            val contact_name: String,
            val id: Int,
            val name: String
        ) : Serializable

        // Nested inside each Good through its goods property, giving a name and stock pair
        // alongside the line's own name.
        data class Goods( // 商品
            val name: String, // 产品名称
            val stock: String // 库存
        ) : Serializable

        // llsl and tlsl are the only var properties in Good. Because they are primary-constructor
        // properties, changing them changes equals and hashCode. A Good stored in a HashSet or
        // used as a HashMap key would then no longer be found after mutation. price is Int, while
        // the sum_* totals are Double. id and goods_id are Strings, unlike Project.id.
        data class Good( // 商品
            val business_id: Int,
            val business_name: String,
            val code: String,
            val combo_id: Int,
            val discount_rate: String, // 折扣
            val form: String,
            val goods_id: String, // 商品id
            val id: String,
            val ling_num: Int,
            val ling_status: String,
            val name: String, // 商品名字
            val note: String, // 备注
            val number: Int,
            val order_id: Int,
            val picking_id: Int,
            val picking_name: String,
            val picking_time: String,
            val price: Int,
            val record_id: String, // 工单id
            val seller_id: String,
            val seller_name: String,
            val status: Int,
            val sum_actual: Double,
            val sum_discount: Double,
            val sum_total: Double,
            val type: Int,
            val unit: String, // 单位
            val worker_id: String,
            val worker_name: String, // 销售
            var llsl: Int, // 领料
            var tlsl: Int, // 退料
            val goods: Goods // 商品
        ) : Serializable

        // id is Int here but String on Good, so code handling both line kinds cannot share one id
        // type. time_price and work_hours are strings and need parsing before multiplying them.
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

        // Every field, including cost and money, is a String. Data.extra_subtotal is a Double
        // computed elsewhere, not derived from these values here.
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

        // Groups Improt entries under one warehouse. The same w_name, warehouse_id and warehouse
        // trio appears again on each Improt, and nothing here enforces that the two levels agree.
        data class OrderPartList(
            val improt: ArrayList<Improt>,
            val w_name: String?,
            val warehouse_id: String?,
            val warehouse: Int
        ) : Serializable

        // warehouse_title is the only var property. Assigning it changes this entry's equals and
        // hashCode, and through element-wise list equality, those of the enclosing OrderPartList
        // and Data.
        data class Improt(
            val w_name: String?,
            val warehouse_id: String?,
            val part_code: String?,
            val num: Int,
            val warehouse: Int,
            var warehouse_title: String?
        ) : Serializable

        // Holds only a String id; Data.project_info is non-null, so a Data cannot be built through
        // its constructor without one.
        data class ProjectInfo(
            val id: String
        ) : Serializable
    }

}
