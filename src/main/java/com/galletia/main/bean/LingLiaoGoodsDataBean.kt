/*
 * Wraps a list of goods entries; each entry is a data class, so entries compare by id and
 * pick_num.
 */
package com.galletia.main.bean

class LingLiaoGoodsDataBean(var goodsData: ArrayList<goods>) {
    data class goods(
        var id: Int,
        var pick_num: Int
    )
}
