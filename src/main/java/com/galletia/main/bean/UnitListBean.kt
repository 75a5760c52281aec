/*
 * Wraps a code and message around a list of units that hold only a name.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class UnitListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val name: String
    )
}
