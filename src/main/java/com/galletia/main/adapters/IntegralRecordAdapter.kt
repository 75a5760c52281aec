/*
 * Binds points records of the same DataX type that IntegralExchangeRecordAdapter uses to list
 * rows, through BaseQuickAdapter's per-item convert, with load-more paging.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.IntegralExchangeRecordListBean.Data

class IntegralRecordAdapter(resId: Int, data: ArrayList<Data.DataX>) :
    BaseQuickAdapter<Data.DataX, BaseViewHolder>(resId,data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvName,item.cate_text)
        holder.setText(R.id.tvTime,item.create_time)
        // fx is placed right before exchange with no separator.
        holder.setText(R.id.tvJF, "${item.fx}${item.exchange}")
        holder.setText(R.id.tvKH,"客户："+item.customer.name)
        holder.setText(R.id.tvSJH,"手机号："+item.customer.mobile)
        // Remaining points come from the record's own balance, not from customer.jifen as in the
        // exchange-record adapter.
        holder.setText(R.id.tvSYJF,"剩余积分："+item.balance)
        holder.setText(R.id.tvJSR,"经手人："+item.agent)
    }
}
