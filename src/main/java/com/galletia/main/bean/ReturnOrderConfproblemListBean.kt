/*
 * Models a response that carries a status code, a message and a list of problem records with
 * timestamps.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ReturnOrderConfproblemListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        var create_time: String,
        var id: Int,
        var is_del: Int,
        var problem: String,
        var update_time: String
    )
}
