package com.galletia.main.bean

import java.io.Serializable

/**
 * Every nested type also implements Serializable, because Java serialization of this bean throws
 * NotSerializableException if any field it reaches does not.
 */
data class WorkorderInfoBean( // 工单详情
    val code: Int,
    val data: Data
) : Serializable {
    /**
     * goods is declared as ArrayList rather than List, since ArrayList itself implements
     * Serializable.
     */
    data class Data(
        val business_id: Int,
        val goods: ArrayList<Good>,
        val id: String,
        val note: String,
        val sum_actual: Double,
        val sum_discount: Double,
        val sum_total: Double
    ) : Serializable {
        /**
         * Only llsl and tlsl are var, so they alone can change in place; any other field needs
         * copy().
         */
        data class Good( // 商品
            val business_id: Int,
            val business_name: String,
            val code: String,
            val combo_id: Int,
            val discount_rate: String, // 折扣
            val form: String,
            val goods_id: String, // 商品id
            val id: String,
            val ling_num: Int,
            val ling_status: String,
            val name: String, // 商品名字
            val note: String, // 备注
            val number: Int,
            val order_id: Int,
            val picking_id: Int,
            val picking_name: String,
            val picking_time: String,
            val price: Int,
            val record_id: String, // 工单id
            val seller_id: String,
            val seller_name: String,
            val status: Int,
            val sum_actual: Double,
            val sum_discount: Double,
            val sum_total: Double,
            val type: Int,
            val unit: String, // 单位
            val worker_id: String,
            val worker_name: String, // 销售
            var llsl: Int, // 领料
            var tlsl: Int, // 退料
            val goods: Goods // 商品
        ) : Serializable

        data class InsureCompany( // 保险公司
            val contact_mobile: String,
            val contact_name: String,
            val id: Int,
            val name: String
        ) : Serializable

        data class Goods( // 商品
            val name: String, // 产品名称
            val stock: String // 库存
        ) : Serializable
    }
}
