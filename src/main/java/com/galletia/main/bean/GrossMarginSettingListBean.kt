/*
 * Models a response whose data has two lists, goods and projects, each entry with an id, a name
 * and a Double gross rate.
 */
package com.galletia.main.bean

data class GrossMarginSettingListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val goods: ArrayList<Good>,
        val project: ArrayList<Project>
    ) {
        /**
         * Only gross_rate is var, so rates can be edited while id and name stay fixed.
         */
        data class Good(
            var gross_rate: Double,
            val id: Int,
            val name: String
        )

        data class Project(
            var gross_rate: Double,
            val id: Int,
            val name: String
        )
    }
}
