/*
 * Immutable data classes describe one vehicle as an envelope: an integer code, a message and a
 * nested Data record. Data holds the vehicle's details plus a list of Carlist entries, one
 * Gearboxinfo and one Machineoil.
 */
package com.galletia.main.bean

import java.util.ArrayList

/**
 * Every property is a non-null val, so an instance cannot be built without a Data object and a
 * message. The generated equals and hashCode compare all three, including the whole nested Data
 * tree.
 */
data class VINBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Numeric measurements such as displacement, price and sizes are stored as String, so callers
     * must parse them and handle non-numeric text. ratedloadweight is typed Any and may hold any
     * non-null value. carlist is a mutable java.util.ArrayList, so changing its contents after
     * construction changes what equals and hashCode return.
     */
    data class Data(
        val bodystructure: String,          //车身结构
        val bodytype: String,               //车身类型
        val cartype: String,                //车辆类型
        val brand: String,                  //品牌
        val carid: Int,                     //车辆id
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
        val groupid: String,                //配置id
        val groupname: String,              //配置名称
        val height: String,                 //高度
        val iscorrect: Int,
        val isimport: Int,
        val len: String,                    //长度
        val listdate: String,
        val logo: String,                   //厂家logo
        val machineoil: Machineoil,         //机油
        val manufacturer: String,           //厂商
        val marketprice: String,            //市场指导价
        val maxhorsepower: String,
        val maxpower: String,
        val model: String,
        val name: String,
        val parkingbraketype: String,
        val price: String,
        val ratedloadweight: Any,
        val rearbraketype: String,
        val reartiresize: String,
        val seatnum: String,
        val sizetype: String,
        val typename: String,
        val version: String,
        val vin: String,                   //vin
        val weight: String,                //整车质量
        val wheelbase: String,
        val width: String,                 //宽度
        val yeartype: String
    ) {
        // Each entry has its own carid, model and typename, alongside Data's fields of those
        // names. Nothing here requires the two sets of values to match.
        data class Carlist(
            val carid: Int,
            val model: String,
            val name: String,             //车型名称
            val typeid: Int,
            val typename: String
        )

        // The picture lists are typed as read-only List, unlike carlist. joint, typed Any, takes
        // part in equality through its own equals.
        data class Gearboxinfo(
            val gearboxbrand: String,
            val gearboxmodel: String,
            val gravityoil: String,
            val joint: Any,
            val jointpiclist: List<String>,
            val mechanicaloil: String,
            val positionpiclist: List<String>
        )

        // All four oil values, including volume, are kept as text.
        data class Machineoil(
            val grade: String,          //机油等级
            val level: String,          //机油型号
            val viscosity: String,      //粘度
            val volume: String          //容量
        )
    }
}
