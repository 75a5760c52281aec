/*
 * Immutable holder for a coded response listing entries, each with an id, name and jifen string.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class IntegralGiftManagementListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val jifen: String,
        val name: String
    )
}
