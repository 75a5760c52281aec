/*
 * Binds record rows through BaseQuickAdapter with load-more support, writing the order number,
 * time, linked record order number, customer and card number into each row.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ComboStoredRefundRecordListBean

class MaintenanceHistoricalConsumptionAdapter(resourceId: Int, data: ArrayList<ComboStoredRefundRecordListBean.Data.DataX>):
    BaseQuickAdapter<ComboStoredRefundRecordListBean.Data.DataX, BaseViewHolder>(resourceId, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ComboStoredRefundRecordListBean.Data.DataX) {
        holder.setText(R.id.tvDH,item.order_no)
        holder.setText(R.id.tvSJ,item.create_time)
        holder.setText(R.id.tvGLTCDH,item.record_order_no)
        // Customer name and mobile share one text view, joined by a single space, so name A and
        // mobile 123 show as A 123.
        holder.setText(R.id.tvKH,item.customer_name+" "+item.customer_mobile)
        holder.setText(R.id.tvHYKH,item.card_no)
    }
}
