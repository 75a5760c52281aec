/*
 * Holds a status code, a message and a list of id-name Data entries.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class RoleListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val name: String
    )
}
