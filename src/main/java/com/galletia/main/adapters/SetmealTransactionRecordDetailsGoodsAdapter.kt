/*
 * Renders the goods lines of a transaction record, one row per Good through BaseQuickAdapter's
 * convert, each labelled as goods.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JiCiRecordListBean

class SetmealTransactionRecordDetailsGoodsAdapter(
    resourceId: Int,
    data: ArrayList<JiCiRecordListBean.Data.DataX.Good>
) :
    BaseQuickAdapter<JiCiRecordListBean.Data.DataX.Good, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JiCiRecordListBean.Data.DataX.Good) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvLX, "类型：商品")
        // The original price is combo_price as Double times number, joined with Double formatting.
        // For example, 12.5 and 2 give "原价：￥25.0"; sum_total below is shown as supplied, not
        // recomputed.
        holder.setText(R.id.tvYJ, "原价：￥" + item.combo_price.toDouble() * item.number)
        holder.setText(R.id.tvTCNDJ, "套餐内单价：￥" + item.combo_price)
        holder.setText(R.id.tvSl, "数量：" + item.number)
        holder.setText(R.id.tvPrice, "￥" + item.sum_total)

    }
}
