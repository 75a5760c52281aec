/*
 * Binds one remaining-goods row of a combo refund list. BaseQuickAdapter calls convert for each
 * bound item, and LoadMoreModule lets the owning screen attach paging.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JCTSListBean

class SetmealMeteringRefundGoodstAdapter(resourceId: Int, data: ArrayList<JCTSListBean.Data.DataX.Good>) :
    BaseQuickAdapter<JCTSListBean.Data.DataX.Good, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JCTSListBean.Data.DataX.Good) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvType, "商品")
        holder.setText(R.id.tvPrice, "￥" + item.price)//原单价
        holder.setText(R.id.tvTCNDJ, "￥" + item.combo_price)//套餐内单价
        holder.setText(R.id.tvNum, item.number.toString())//储值套餐内购买数量
        // The purchased amount is the combo unit price times the bought quantity, shown without
        // the currency sign; for example, combo_price 20 and number 3 show 60.
        holder.setText(R.id.tvXJ, (item.combo_price*item.number).toString())//已购金额
        holder.setText(R.id.tvSYSL, item.surplus_number.toString())
        // The refundable total uses the remaining count instead, so surplus_number 2 at
        // combo_price 20 shows ￥40.
        holder.setText(R.id.tvAllPrice, "￥" + item.surplus_number * item.combo_price)
    }


}
