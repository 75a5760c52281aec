/*
 * Holds a list response of business types, each only an id and name, with a code and message.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class BusinessTypeManagemenListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val name: String
    )
}
