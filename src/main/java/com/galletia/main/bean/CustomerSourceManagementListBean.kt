/*
 * Holds a response with an integer code, a message and a list of nested Data records.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CustomerSourceManagementListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String
    )
}
