/*
 * Describes a response carrying a status code, a message and a two-level category tree, with item
 * counts at each level.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class CategoryListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    /**
     * Every property is read-only except isShow, which can change after construction.
     */
    data class Data(
        val child_count: Int,
        val children: ArrayList<Children>,
        val goods_count: Int,
        val id: String,
        val level: Int,
        val name: String,
        val pid: Int,
        var isShow: Boolean
    ) {

        /**
         * Has no children list of its own, so the tree stops at two levels.
         */
        data class Children(
            val child_count: Int,
            val goods_count: Int,
            val id: String,
            val level: Int,
            val name: String,
            val pid: String
        )
    }
}
