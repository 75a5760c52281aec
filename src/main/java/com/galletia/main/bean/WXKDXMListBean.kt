/*
 * Holds one decoded paged response: a status code and message wrap a Data page, whose items
 * (DataX) each nest a business, a type and a list of prices with their car types. Only
 * DataX.isChecked can change after construction.
 */
package com.galletia.main.bean

import java.io.Serializable

/**
 * This wrapper and Data do not implement Serializable; only DataX and its nested classes declare it.
 */
class WXKDXMListBean(
    val `code`: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * Page wrapper pairing the item list with its paging counters; a data class, so equality
     * compares every field.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        /**
         * Java serialization of a DataX walks every property, so all nested types declare
         * Serializable; sort is Any, so it serializes only if its runtime value does. isChecked,
         * being a var in the constructor, counts in equals and hashCode, so toggling it changes
         * equality.
         */
        data class DataX(
            val apply_mode: String,
            val business: Business,
            val business_id: Int,
            val create_time: String,
            val id: Int,
            val infos: String,
            val is_del: Int,
            val name: String,
            val price: ArrayList<Price>,
            val project_no: String,
            val sort: Any,
            val status: Int,
            val type: Type,
            val type_id: Int,
            val update_time: String,
            var isChecked:Boolean
        ) :Serializable{
            /**
             * Amounts and hours stay Strings exactly as received; nothing here parses them.
             */
            data class Price(
                val car_typeid: Int,
                val cartype: Cartype,
                val create_time: String,
                val hours: String,
                val id: Int,
                val is_del: Int,
                val price: String,
                val project_id: Int,
                val total_price: String
            ) :Serializable{
                /**
                 * Id-name pair kept Serializable so the Price graph serializes.
                 */
                data class Cartype(
                    val id: Int,
                    val name: String
                ) :Serializable
            }

            /**
             * Serializable for the same reason, as DataX holds it directly.
             */
            data class Business(
                val id: Int,
                val name: String
            ) :Serializable

            /**
             * Likewise held by DataX.
             */
            data class Type(
                val id: Int,
                val name: String
            ) :Serializable
        }
    }
}
