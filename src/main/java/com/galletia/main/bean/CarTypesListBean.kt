/*
 * Models a coded response listing entries with price bounds, timestamps, sort order and status
 * flags.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CarTypesListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    /**
     * Only pirce is var, so callers can reassign it after construction.
     */
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String,
        val price_max: String,
        val price_min: String,
        val sort: Int,
        val status: Int,
        val update_time: String,
        var pirce: String
    )
}
