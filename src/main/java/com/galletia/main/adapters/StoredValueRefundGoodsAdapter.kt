/*
 * Binds one refund row per JCTSListBean project item, always typing it as 项目 and deriving three
 * amounts from its unit prices and counts.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JCTSListBean

/**
 * 退货退款-退货商品
 */
class StoredValueRefundGoodsAdapter constructor(
    resourceId: Int,
    data: ArrayList<JCTSListBean.Data.DataX.Project>
) : BaseQuickAdapter<JCTSListBean.Data.DataX.Project, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JCTSListBean.Data.DataX.Project) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvType, "项目")
        // The original price is time_price times work_hours, so 50 and 2 give 100.
        holder.setText(R.id.tvPrice, "￥" + (item.time_price*item.work_hours))
        holder.setText(R.id.tvTCNDJ, "￥" + item.combo_price)
        holder.setText(R.id.tvNum, item.number.toString())
        holder.setText(R.id.tvXJ, (item.combo_price*item.number).toString())
        holder.setText(R.id.tvSYSL, item.surplus_number.toString())
        // Multiplication binds tighter than +, so the remaining total is computed before it is
        // appended to the currency sign; 3 remaining at 40 gives 120.
        holder.setText(R.id.tvAllPrice, "￥" + item.surplus_number*item.combo_price)

    }
}
