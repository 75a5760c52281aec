/*
 * Wraps a code and message around an unpaged list of technician levels, each with a numeric level
 * and a string status.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class TechnicianLevelManagementListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val level: Int,
        val name: String,
        val status: String
    )
}
