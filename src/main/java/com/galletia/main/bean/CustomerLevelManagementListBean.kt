/*
 * Holds an Int code, a message and a mutable ArrayList of flat level entries, each made only of
 * Int and String fields.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CustomerLevelManagementListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val create_time: String,
        val growth: Int,
        val id: Int,
        val is_del: Int,
        val name: String,
        val sort: Int,
        val status: Int,
        val update_time: String
    )
}
