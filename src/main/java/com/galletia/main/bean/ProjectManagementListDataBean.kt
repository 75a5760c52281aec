/*
 * Holds a paged list of projects as nested Kotlin data classes. The outer bean carries code,
 * count, pages and the item list, and each item nests its business, its type and a list of prices,
 * one entry per car type.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * Java serialization also writes the object in each field, so each nested class below implements
 * Serializable too.
 */
data class ProjectManagementListDataBean(
    val code: Int,
    val count: Int,
    val `data`:    ArrayList<Data>,
    val pages: Int
):Serializable {
    /**
     * Most fields are read-only. work_hours, time_price, isChecked and num are var, so callers can
     * change them on an existing item in place.
     */
    data class Data(
        val business: Business,
        val business_id: Int,
        val cover: String,
        val create_time: String,
        val details: Any,
        val id: Int,
        val images: String,
        val infos: String,
        val introduce: String,
        val is_sale: Int,
        val name: String,
        val price: ArrayList<Price>,
        val project_no: String,
        val sale_price: String,
        val sort: Int,
        val status: Int,
        val type: Type,
        val type_id: Int,
        val update_time: String,
        var work_hours: String,
        var time_price: String,
        var isChecked: Boolean,
        var num: String
    ):Serializable {
        /**
         * Pairs a Cartype with its hours, rate and total price, all kept as strings.
         */
        data class Price(
            val car_typeid: Int,
            val cartype: Cartype,
            val create_time: String,
            val id: Int,
            val project_id: Int,
            val time_price: String,
            val total_price: String,
            val work_hours: String
        ):Serializable {
            data class Cartype(
                val id: Int,
                val name: String
            ):Serializable
        }

        data class Business(
            val id: Int,
            val name: String
        ):Serializable

        data class Type(
            val id: Int,
            val name: String
        ):Serializable
    }
}
