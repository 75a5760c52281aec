/*
 * Models a response with a code, a message and area entries holding id, name, full name, level and
 * pid.
 */
package com.galletia.main.bean

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class AreaBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    @Keep
    data class Data(
        val full_name: String,
        val id: Int,
        val level: Int,
        val name: String,
        val pid: Int
    )
}
