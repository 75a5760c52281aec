/*
 * Models a paged list response as nested data classes: code and message wrap a Data page whose
 * list holds DataX entries with their business, type and price rows.
 */
package com.galletia.main.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * 项目管理列表
 */
data class ProjectManagementListBean(
    val code: Int,
    val data: Data,
    val message: String
) {
    /**
     * Paging counts are stored as received; nothing here checks them against the list size.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Only this class and its nested types are Serializable, so an entry can be passed on
         * alone; isChecked is the one mutable field.
         */
        data class DataX(
            val apply_mode: Any,
            val business: Business,
            val business_id: Int,
            val create_time: String,
            val id: Int,
            val infos: String,
            val is_del: Int,
            val is_sale: Int,
            val name: String,
            val price: ArrayList<Price>,
            val project_no: String,
            val sort: Int,
            val status: Int,
            val type: Type,
            val type_id: Int,
            val update_time: String,
            var isChecked: Boolean
        ):Serializable {
            data class Business(
                val id: Int,
                val name: String
            ) : Serializable

            /**
             * Carries the car type twice, as car_typeid and as a Cartype object.
             */
            data class Price(
                val car_typeid: Int,
                val cartype: Cartype,
                val create_time: Any,
                val id: Int,
                val is_del: Int,
                val project_id: Int,
                val time_price: Double,
                val total_price: Double,
                val work_hours: Double
            ) : Serializable

            data class Type(
                val id: Int,
                val name: String
            ) : Serializable

            /**
             * Declared inside DataX, not Price, yet used only by Price.
             */
            data class Cartype(
                val id: Int,
                val name: String
            ) : Serializable
        }
    }
}
