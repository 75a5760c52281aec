/*
 * Models a response with an Int code, a message and a list of named entries.
 */
package com.galletia.main.bean

data class ExtrachargeListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    /**
     * Only isChecked is var, so the checked state can change after parsing.
     */
    data class Data(
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String,
        val update_time: Any,
        var isChecked:Boolean
    )
}
