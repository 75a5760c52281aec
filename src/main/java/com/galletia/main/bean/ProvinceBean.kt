/*
 * Holds a status code, a message and a list of entries, each with ids, a level and names.
 */
package com.galletia.main.bean

data class ProvinceBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
            val full_name: String,
            val id: Int,
            val level: Int,
            val name: String,
            val pid: Int
    )
}
