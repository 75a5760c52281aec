/*
 * Binds one stored-value refund record per DataX item. It writes the refund order number, time,
 * linked package order number, customer and card number straight into the row without labels.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StoredValueRefundRecordListBean

/**
 * 储值退款-退款记录
 */
class StoredValueRefundRecordAdapter constructor(
    resourceId: Int, data: ArrayList<StoredValueRefundRecordListBean.Data.DataX>
) : BaseQuickAdapter<StoredValueRefundRecordListBean.Data.DataX, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder, item: StoredValueRefundRecordListBean.Data.DataX
    ) {
        holder.setText(R.id.tvDH, item.order_no)
        holder.setText(R.id.tvSJ, item.create_time)
        holder.setText(R.id.tvGLTCDH, item.record_order_no)
        // Customer name and mobile share one view, joined by a single space.
        holder.setText(R.id.tvKH, item.customer_name + " " + item.customer_mobile)
        holder.setText(R.id.tvHYKH, item.card_no)
    }
}
