/*
 * Carries a list answer whose rows pair an id with a name, beside code and message.
 */
package com.galletia.main.bean

import java.util.ArrayList

//省市区列表bean
data class AddressListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val name: String
    )
}
