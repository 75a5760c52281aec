/*
 * Describes a response with a status code, a message and a flat list of entries that carry names,
 * logo, level, parent id and year.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ChexingBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val full_name: String,
        val id: Int,
        val level: Int,
        val logo: String,
        val name: String,
        val pid: Int,
        val year:Int,
    )
}
