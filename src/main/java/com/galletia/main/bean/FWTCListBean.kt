/*
 * Models a paged list of service packages: the top level carries code, count, pages and a list of
 * Data entries. Each Data entry holds its business, a list of goods lines and a list of project
 * lines. Only the isChecked flags are var, so selection state is the one field that can change
 * after construction.
 */
package com.galletia.main.bean

/**
 * @Description:  服务套餐
 */

data class FWTCListBean (
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * isChecked is a constructor property, so changing it changes equals and hashCode. Prices here
     * are Int, while goods and project lines use Double for their sums.
     */
    data class Data(
        val business: Business,
        val business_id: Int,
        val create_time: String,
        val goods: ArrayList<Good>,
        val id: Int,
        val name: String,
        val note: String,
        val original_price: Int,
        val price: Int,
        val project: ArrayList<Project>,
        val status: Int,
        var isChecked: Boolean

    ) {

        //商品
        data class Good(
            val code: String,
            val combo_id: Int,
            val combo_price: Int,
            val goods: Goods,
            val goods_id: Int,
            val id: Int,
            val name: String,
            val number: Int,
            val price: Double,
            val sum_total: Double,
            val tab: String,
            var isChecked: Boolean
        ) {
            /**
             * Holds both business_id and a BusinessX object; nothing here ties the two values
             * together.
             */
            data class Goods(
                val business: BusinessX,
                val business_id: Int,
                val id: Int
            ) {
                /**
                 * Has the same shape as Business and BusinessXX but is a separate type, so values
                 * must be copied field by field between them.
                 */
                data class BusinessX(
                    val id: Int,
                    val name: String
                )
            }
        }

        //项目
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
            val tab: String,
            val time_price: Double,
            val total_price: Int,
            val work_hours: Int,
            var isChecked: Boolean
        ) {
            /**
             * Mirrors Goods on the project side.
             */
            data class ProjectX(
                val business: BusinessXX,
                val business_id: Int,
                val id: Int
            ) {
                data class BusinessXX(
                    val id: Int,
                    val name: String
                )
            }
        }

        /**
         * Business of the package itself, separate from the ones nested in goods and projects.
         */
        data class Business(
            val id: Int,
            val name: String
        )
    }
}
