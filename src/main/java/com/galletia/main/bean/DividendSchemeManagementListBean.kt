/*
 * Holds a paged list response: a code, a total count, a page count and Data records.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class DividendSchemeManagementListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val pages: Int
) {
    data class Data(
        val bili: Int,
        val id: Int,
        val name: String,
        val status: Int,
        val type: Int
    )
}
