/*
 * Holds a list response of brand entries, each carrying its category, together with a numeric code
 * and a message.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class  BrandManagementListBean(
    val code: Int,
    val data: ArrayList<Data>,
    val message: String
) {
    /**
     * One brand entry; is_del and status stay as raw integers.
     */
    data class Data(
        val category: Category,
        val category_id: Int,
        val create_time: String,
        val id: Int,
        val is_del: Int,
        val name: String,
        val status: Int
    ) {
        data class Category(
            val id: Int,
            val name: String
        )
    }
}
