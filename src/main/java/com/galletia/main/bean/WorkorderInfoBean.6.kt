package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The outer class holds no state. Nested classes are static in Kotlin, so each one is serialized
 * without an outer instance.
 */
class WorkorderInfoBean : Serializable {
    /**
     * car defaults to null, so a Data with no car is valid and callers must null-check it.
     */
    data class Data(val car: Car? = null) : Serializable {

    /**
     * vin is nullable with an empty-string default, but displacement has no default and must
     * always be given.
     */
    class Car(
        val vin: String? = "",
        val displacement:String
    ) : Serializable{
            /**
             * Gearboxinfo and Machineoil must also be Serializable, or writing a VinInfo throws
             * NotSerializableException.
             */
            data class VinInfo(

        val bodystructure: String,
        val bodytype: String,
        val brand: String,
        val carid: Int,
        val carlist:ArrayList<Carlist>,
        val chassis: String,
        val comfuelconsumption: String,//综合油耗
        val cylindernum: String,//汽缸数
        val displacement: String,//排量
        val displacementml: String,
        val doornum: String,//车门数
        val drivemode: String,
        val engine: String,
        val enginemodel: String,
        val environmentalstandards: String,
        val frontbraketype: String,//前制动类型
        val fronttiresize: String,
        val fuelgrade: String,
        val fuelmethod: String,
        val fueltype: String,
        val gearbox: String,//变速器型号
        val gearboxinfo: Gearboxinfo,
        val gearnum: String,//档位数
        val geartype: String,
        val groupid: String,
        val groupname: String,
        val height: String,//高度
        val iscorrect: Int,
        val isimport: Int,
        val len: String,
        val listdate: String,
      val logo:String,
        val machineoil: Machineoil,
        val manufacturer: String,
        val marketprice: String ,
        val maxhorsepower: String,//最大马力
        val maxpower: String,
        val model: String,
        val name: String,
        val parkingbraketype: String,
        val price: String,//售价
        val ratedloadweight: String,
        val rearbraketype: String,//后制动类型
        val reartiresize: String,
        val seatnum: String,//座位数
        val sizetype: String,
        val typename: String,
        val version: String,
        val vin: String,
        val weight: String,
        val wheelbase: String,//轴距
        val width: String,//宽度
        val yeartype: String
        ) : Serializable{
                data class Carlist(
                    val carid: Int,
                    val model: String,
                    val name: String,
                    val typeid: Int,
                    val typename: String
                ) : Serializable
            }


    }
    }
}
