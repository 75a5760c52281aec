/*
 * Holds a store-info reply as immutable values: a numeric code and a message wrap one nested Data
 * record that describes a single store. Data classes supply equality, copy and toString.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class UserStoreInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String,
) {
    /**
     * Every field is non-null, so each must be supplied. Coordinates are kept as strings. The val
     * fixes only the banner reference, and the java.util.ArrayList contents can still change.
     */
    data class Data(
        val address: String,
        val appid: String,
        val appsecret: String,
        val area_id: Int,
        val banner: ArrayList<String>,
        val brands: String,
        val business: String,
        val charge_mobile: String,
        val charge_name: String,
        val city_id: Int,
        val code: String,
        val create_time: String,
        val head_img: String,
        val id: Int,
        val introduce: String,
        val is_del: Int,
        val latitude: String,
        val logo: String,
        val longitude: String,
        val name: String,
        val open_time: String,
        val province_id: Int,
        val qrcode: String,
        val region: String,
        val rescue_mobile: String,
        val service_mobile: String,
        val short_name: String,
        val sort: Int,
        val status: Int,
        val update_time: String,
    )
}
