package com.galletia.main.bean

import java.util.ArrayList

//品牌车型列表bean (api/car/brandList), read as value/label pairs
data class BrandCarListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val value: Int,
        val label: String
    )
}
