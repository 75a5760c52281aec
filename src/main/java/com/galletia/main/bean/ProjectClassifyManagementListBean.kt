/*
 * Immutable data classes hold project classify entries (id, name, create_time) plus count and
 * pages.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ProjectClassifyManagementListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    data class Data(
        val create_time: String,
        val id: Int,
        val name: String
    )
}
