/*
 * Renders work order summaries for a history list through the BaseQuickAdapter library, so convert
 * only maps each item's order time, number, receiver and actual total into the row's text views.
 * LoadMoreModule adds paging so the list can fetch further pages.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderListBean

class WorkorderHistoryAdapter(resourceId: Int, data: ArrayList<WorkorderListBean.Data.DataX>) :
    BaseQuickAdapter<WorkorderListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkorderListBean.Data.DataX) {
        holder.setText(R.id.tvTime, "开单时间：" + item.order_time)
        holder.setText(R.id.tvDH, "单号：" + item.order_no)
        holder.setText(R.id.tvDJLX, "单据类型：维修开单")
        holder.setText(R.id.tvJDRY, "接待人员：" + item.receiver)
        holder.setText(R.id.tvWXJE, "￥：" + item.sum_actual)
    }
}
