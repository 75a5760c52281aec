/*
 * Immutable data classes for a paged list of service plans; each plan holds its business plus
 * lists of goods and project line items. Nesting follows the record: plan, then line item, then
 * the referenced goods or project, then its business. Only the behaviour Kotlin generates for data
 * classes is present.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ServicePlansListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val pages: Int
) {
    /**
     * Business is stored both as an object and as business_id, and nothing checks that the two
     * match.
     */
    data class Data(
        val business: Business,
        val business_id: Int,
        val create_time: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val name: String,
        val note: String,
        val original_price: Int,  //原价
        val price: Int,
        val project: ArrayList<Project>,
        val status: Int
    ) {
        data class Business(
            val id: Int,
            val name: String
        )

        /**
         * Prices are Int but sum_total is Double, so combining them needs a conversion.
         */
        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,    //组合价
            val goods: Goods,
            val goods_id: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val price: Int,
            val sum_total: Double,
            val tab: String
        ) {
            data class Goods(
                val business: BusinessX,
                val business_id: Int,
                val id: Int
            ) {
                /**
                 * Same fields as Business but a separate type, so equals between the two is always
                 * false.
                 */
                data class BusinessX(
                    val id: Int,
                    val name: String
                )
            }
        }


        /**
         * Adds time_price, total_price and work_hours to the fields Good has.
         */
        data class Project(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,           //组合价
            val id: Int,
            val name: String,
            val number: Int,
            val project: ProjectX,
            val project_id: Int,
            val sum_total: Double,
            val tab: String,
            val time_price: Int,
            val total_price: Int,
            val work_hours: Int
        ) {
            data class ProjectX(
                val business: BusinessXX,
                val business_id: Int,
                val id: Int
            ) {
                /**
                 * Same shape as Business and BusinessX, but not interchangeable with them.
                 */
                data class BusinessXX(
                    val id: Int,
                    val name: String
                )
            }
        }
    }
}
