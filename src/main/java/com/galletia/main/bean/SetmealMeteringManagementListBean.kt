/*
 * Immutable data classes hold a list of set-meal records: a top-level result with paging numbers
 * and entries, each entry carrying two lists of line items (goods and projects). Every line item
 * nests a reference object that holds a business with an id and name. There is no logic here;
 * being data classes, equality, hashing and copy come from every constructor field.
 */
package com.galletia.main.bean

data class SetmealMeteringManagementListBean(
    val code: Int,
    val count: Int,
    val data: ArrayList<Data>,
    val pages: Int
) {
    /**
     * No field is nullable, so every entry must supply all ten values, including both lists.
     */
    data class Data(
        val create_time: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val name: String,
        val note: String,
        val original_price: Int,
        val price: Int,
        val project: ArrayList<Project>,
        val sales: Int,
        val status: Int
    ) {
        /**
         * Money fields mix types: sum_total is Double while price and combo_price are Int.
         */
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
            val surplus_number: Int,
            val tab: String
        ) {
            /**
             * business_id is stored beside the nested Business object, which also has its own id.
             */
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

        /**
         * Adds time_price, total_price and work_hours beyond the fields of Good.
         */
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
            val surplus_number: Int,
            val tab: String,
            val time_price: Int,
            val total_price: Int,
            val work_hours: Int
        ) {
            /**
             * Same shape as Goods but a distinct type, so the two cannot be used in place of each
             * other.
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
