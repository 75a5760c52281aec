/*
 * Binds each points-exchange record from IntegralExchangeRecordListBean to a list row.
 * BaseQuickAdapter calls convert for every bound item, and LoadMoreModule lets the list page in
 * further records.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.IntegralExchangeRecordListBean.Data

class IntegralExchangeRecordAdapter(resId: Int, data: ArrayList<Data.DataX>) :
    BaseQuickAdapter<Data.DataX, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvName, item.cate_text)

        holder.setText(R.id.tvTime, item.create_time)

        // fx is placed directly before exchange with no separator, so both show as one string.
        holder.setText(R.id.tvJF,"${item.fx}${item.exchange}")

        holder.setText(R.id.tvKH,"客户："+item.customer.name)
        holder.setText(R.id.tvSJH,"手机号："+item.customer.mobile)

        holder.setText(R.id.tvDHSL,"兑换数量："+item.gift_num)

        // Remaining points come from the customer object here, while IntegralRecordAdapter reads
        // balance from the record itself.
        holder.setText(R.id.tvSYJF,"剩余积分："+item.customer.jifen)

        holder.setText(R.id.tvJSR,"经手人："+item.agent)
    }
}
