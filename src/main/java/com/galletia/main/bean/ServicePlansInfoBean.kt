/*
 * Holds a nested, read-only tree of values with no logic of its own. The outer record has an
 * integer code, a message and one Data entry, and Data carries lists of Good and Project entries
 * that each point to an inner record with a business id and name. As data classes, every level
 * gets value-based equals, hashCode, toString and copy.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class ServicePlansInfoBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    data class Data(
        val business_id: Int,
        val code: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val name: String,
        val note: String,
        val original_price: Int,
        val price: Int,
        val project: ArrayList<Project>,
        val business: Business
    ) {
        /**
         * This type, Goods.Business and BusinessX share fields but are distinct types, so they
         * never compare equal.
         */
        data class Business(
            val id: Int,
            val name: String
        )

        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,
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
                val business: Business,
                val business_id: Int,
                val id: Int
            ) {
                data class Business(
                    val id: Int,
                    val name: String
                )
            }
        }

        data class Project(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,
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
                val business: BusinessX,
                val business_id: Int,
                val id: Int
            ) {
                data class BusinessX(
                    val id: Int,
                    val name: String
                )
            }
        }
    }
}
