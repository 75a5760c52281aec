/*
 * Models a paged list response as plain data classes: a code, count and page total wrap a list of
 * Data entries, and each entry holds its own goods and projects, which reach a business id and
 * name through a nested object.
 */
package com.galletia.main.bean

data class JCTCListBean(
    val code: Int,
    val count: Int,
    val `data`: ArrayList<Data>,
    val pages: Int
) {
    /**
     * original_price and price are Int here, but the goods and projects below carry Double totals,
     * so arithmetic mixing them needs a conversion.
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
         * A business name is read as good.goods.business.name; business_id sits beside the nested
         * object, and nothing here checks that the two agree.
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
            val price: Double,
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

        /**
         * Project mirrors Good through ProjectX and BusinessX, adding time_price, total_price and
         * work_hours.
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
            val time_price: Double,
            val total_price: Double,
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
