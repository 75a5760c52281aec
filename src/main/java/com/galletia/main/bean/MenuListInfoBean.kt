/*
 * Data classes hold a response with a code, a message and a list of menu entries, and each entry
 * holds a list of child entries with the same fields.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class MenuListInfoBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    data class Data(
        val children: ArrayList<Children>,
        val flag: Int,
        val icon: String,
        val id: Int,
        val is_menu: Int,
        val name: String,
        val pid: Int,
        val title: String,
        val url_android: String,
        val url_ios: String
    ) {
        /**
         * Children has no list of its own, so the nesting stops at two levels.
         */
        data class Children(
            val flag: Int,
            val icon: String,
            val id: Int,
            val is_menu: Int,
            val name: String,
            val pid: Int,
            val title: String,
            val url_android: String,
            val url_ios: String
        )
    }
}
