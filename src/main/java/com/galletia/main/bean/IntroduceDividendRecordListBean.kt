/*
 * Immutable holders for a paged response in which a code and message wrap one page of records plus
 * its paging counts, with nothing computed on top of the stored fields.
 */
package com.galletia.main.bean

import java.util.ArrayList

data class IntroduceDividendRecordListBean(
    val code: Int,
    val `data`: Data,
    val message: String
) {
    /**
     * One page of results, with values stored as given and no check that current_page stays within
     * last_page or that the list size matches per_page.
     */
    data class Data(
        val current_page: Int,
        val `data`: ArrayList<DataX>,
        val last_page: Int,
        val per_page: Int,
        val total: Int
    ) {
        data class DataX(
            val car_id: Int,
            val create_time: String,
            val goods_id: Int,
            val goodsname: String,
            val id: Int,
            val is_del: Int,
            val maoililv: String,
            val maoli: String,
            val money: String,
            val order_id: Int,
            val sharebili: String,
            val sharemoney: String,
            val xia_id: Int,
            val xia_name: String,
            val xiamobile: String,
            val xianame: String,
            val xiaofei_id: Int,
            val xiaofei_mobile: String,
            val xiaofei_name: String,
            val zhanggui_id: Int,
            val zhangguimobile: String,
            val zhangguiname: String
        )
    }
}
