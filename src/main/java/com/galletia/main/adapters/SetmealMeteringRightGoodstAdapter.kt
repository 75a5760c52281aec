/*
 * Binds goods rows of a combo list with name, a fixed type label, the original and in-combo unit
 * prices, the quantity and the total. Unlike the refund adapters, this one computes nothing and
 * reads the total directly.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JCTCListBean

class SetmealMeteringRightGoodstAdapter(resourceId: Int, data: ArrayList<JCTCListBean.Data.Good>) :
    BaseQuickAdapter<JCTCListBean.Data.Good, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JCTCListBean.Data.Good) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvType, "商品")
        holder.setText(R.id.tvPrice, "￥" + item.price)//原单价
        holder.setText(R.id.tvTCNDJ, "￥" + item.combo_price)//套餐内单价
        holder.setText(R.id.tvNum, item.number.toString())//购买数量
        // The total is taken from sum_total as is, not derived from combo_price times number.
        holder.setText(R.id.tvAllPrice, "￥" + item.sum_total)
    }


}
