package com.galletia.main.ui.info

/**
 * Answer of the region list: the child regions (id, region_name) of the region asked for.
 */
data class AreaAndCityBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val id: Int,
        val region_name: String
    )
}
