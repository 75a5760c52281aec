/*
 * Holds a vehicle record tied to a VIN, with nested types for the candidate car entries, the
 * gearbox details and the engine-oil specification. Most measurements and prices are kept as
 * strings, while carid, iscorrect and isimport are Int. Being data classes, all four types get
 * equality, hashing and copy from their constructor properties.
 */
package com.galletia.main.bean

/**
 * Every parameter is non-null with no default, so each must be supplied. The Any-typed chassis and
 * ratedloadweight need a type check before use.
 */
data class VINInfoBean(
    val bodystructure: String,
    val bodytype: String,
    val brand: String,
    val carid: Int,
    val carlist: List<Carlist>,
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
    val ratedloadweight: Any,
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
) {
    /**
     * One element of carlist; its carid and typeid are Int, unlike the outer string fields.
     */
    data class Carlist(
        val carid: Int,
        val model: String,
        val name: String,
        val typeid: Int,
        val typename: String
    )

    /**
     * joint is Any, while both picture lists are lists of strings.
     */
    data class Gearboxinfo(
        val gearboxbrand: String,
        val gearboxmodel: String,
        val gravityoil: String,
        val joint: Any,
        val jointpiclist: List<String>,
        val mechanicaloil: String,
        val positionpiclist: List<String>
    )

    /**
     * volume and viscosity are strings, so they must be parsed before any arithmetic.
     */
    data class Machineoil(
        val grade: String,
        val level: String,
        val viscosity: String,
        val volume: String
    )
}
