/*
 * Models a list of stored-value packages, with count and pages alongside the row list.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

data class StoredvalueSetmealManagementListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Only this row type implements Serializable; the outer wrapper does not.
     */
    data class Data(
        val amount: Double,
        val create_time: String,
        val give_amount: Double,
        val id: Int,
        val name: String,
        val note: String,
        val sales: Double,
        val status: Int,
        val total_amount: Double
    ) : Serializable

}
