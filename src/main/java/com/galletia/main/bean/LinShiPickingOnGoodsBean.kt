package com.galletia.main.bean

/**
 * goods_id is an Int here, unlike the String goods_id in the other beans.
 */
class LinShiPickingOnGoodsBean(
    var id: String,//单据商品ID
    var pick_num: Int,//已拣货数量
    var goods_id: Int,//商品ID
)
