/*
 * Holds a response made of an integer code, a message and a list of Data records, each with five
 * fixed fields.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ConstructionGroupListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String,
        val status: String
    )
}
