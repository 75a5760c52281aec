/*
 * Holds a status code and message around one Data payload that lists goods and projects, each
 * wrapping a small object naming its business. Every class is a data class, so equality, hashing
 * and copy come from the declared fields, and nested types are reached through their outer class,
 * such as SetmealMeteringAddInfoBean.Data.Good.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class SetmealMeteringAddInfoBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    data class Data(
        val goods: ArrayList<Good>,
        val id: Int,
        val name: String,
        val note: String,
        val original_price: Double,
        val price: Double,
        val project: ArrayList<Project>
    ) {
        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: Double,
            val goods: Goods,
            val goods_id: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val price: Int,
            val sum_total: Double,
            val surplus_number: Int,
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
            val combo_price: Double,
            val id: Int,
            val name: String,
            val number: Int,
            val project: ProjectX,
            val project_id: Int,
            val sum_total: Double,
            val surplus_number: Int,
            val tab: String,
            val time_price: Int,
            val total_price: Int,
            val work_hours: Int
        ) {
            /**
             * ProjectX and BusinessX repeat the fields of Goods and Business but are separate
             * types, so a value of one cannot be passed where the other is expected.
             */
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
