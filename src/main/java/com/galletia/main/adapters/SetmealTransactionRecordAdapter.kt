/*
 * Fills one row per transaction record through BaseQuickAdapter's convert with the order number,
 * time, name, customer and card number; LoadMoreModule adds the library's load-more support.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JiCiRecordListBean

class SetmealTransactionRecordAdapter(resourceId: Int, data: ArrayList<JiCiRecordListBean.Data.DataX>) :
    BaseQuickAdapter<JiCiRecordListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JiCiRecordListBean.Data.DataX) {
        holder.setText(R.id.tvBH, item.order_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvName, "套餐名称" + item.combo_name)
        // The fallback let runs only when customer is null and writes the bare label, because the
        // first block ends in setText, which returns the holder.
        item.customer?.let {
            holder.setText(R.id.tvClient, "客户：" + it.name + "  " + it.mobile)
        }?: let {
            holder.setText(R.id.tvClient, "客户：")
        }

        holder.setText(R.id.tvVIPNume, "会员卡号：" + item.card_no)
    }
}
