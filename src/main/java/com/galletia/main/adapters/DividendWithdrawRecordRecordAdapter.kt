/*
 * Fills each withdrawal record row with the name, the amount after a ￥ sign, the mobile number and
 * the creation time. BaseQuickAdapter calls convert for each bound row, and LoadMoreModule enables
 * paging in more records.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.DividendWithdrawRecordListBean.Data

class DividendWithdrawRecordRecordAdapter(layoutResId: Int, mArrayList: ArrayList<Data.DataX>) : BaseQuickAdapter<Data.DataX, BaseViewHolder>(layoutResId, mArrayList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvMoeny, "￥"+item.amount)
        holder.setText(R.id.tvPhone, item.mobile)
        holder.setText(R.id.tvEndTime, item.create_time.toString())
    }
}
