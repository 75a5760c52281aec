/*
 * Models a response with a code, a message and brand entries, each carrying a nested category, its
 * category_id, a creation time string, and integer is_del and status fields.
 */
package com.galletia.main.bean

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class BrandListBean(
    val code: Int,
    val `data`: ArrayList<Data>,
    val message: String
) {
    @Keep
    data class Data(
        val category: Category,
        val category_id: Int,
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String,
        val status: Int
    ) {
        @Keep
        data class Category(
            val id: Int,
            val name: String
        )
    }
}
