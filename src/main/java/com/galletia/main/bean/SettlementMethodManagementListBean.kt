/*
 * Models a response with a status code, a message and a list of settlement method records.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class SettlementMethodManagementListBean(      //结算方式管理列表
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String
    )
}
