/*
 * Models a response carrying a two-level tree of commodity types: each Data entry holds counts and
 * a children list, while Children repeats those fields without a list, so nesting stops there.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CommodityTypeBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
){
    data class Data(
        val child_count: Int,
        val children: ArrayList<Children>,
        val goods_count: Int,
        val id: Int,
        val level: Int,
        val name: String,
        val pid: Int
    ){
        data class Children(
            val child_count: Int,
            val goods_count: Int,
            val id: Int,
            val level: Int,
            val name: String,
            val pid: Int
        )
    }
}
