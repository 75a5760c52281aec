/*
 * Fills each refund-record row with its order number, time, linked combo order, customer and card
 * number. BaseQuickAdapter invokes convert per bound row, and LoadMoreModule supports paging.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ComboStoredRefundRecordListBean

class SetmealMeteringRefundRecorAdapter(resourceId: Int, data: ArrayList<ComboStoredRefundRecordListBean.Data.DataX>) :
    BaseQuickAdapter<ComboStoredRefundRecordListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: ComboStoredRefundRecordListBean.Data.DataX) {
        holder.setText(R.id.tvDH, item.order_no)
        holder.setText(R.id.tvSJ, item.create_time)
        holder.setText(R.id.tvGLTCDH, item.record_order_no)
        // Name and mobile share one view, joined by a single space.
        holder.setText(R.id.tvKH, item.customer_name+" "+item.customer_mobile)
        holder.setText(R.id.tvHYKH, item.card_no)
    }


}
