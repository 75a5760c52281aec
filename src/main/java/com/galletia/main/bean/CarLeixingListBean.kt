/*
 * Models a coded response whose data is one flat list of items.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CarLeixingListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    /**
     * Has the same fields as the nested items in CarLeixingList4Bean, without the year grouping.
     */
    data class Data(
        val full_name: String,
        val id: Int,
        val level: Int,
        val logo: String,
        val name: String,
        val pid: Int,
        val year: Int
    )
}
