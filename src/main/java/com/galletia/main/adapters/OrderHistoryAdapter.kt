/*
 * Fills each repair history row with the order number, settlement status text and creation time
 * exactly as the item gives them, without formatting, and pages through LoadMoreModule.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OrderRepairHistoryListBean

/**
 *  订单-报修-历史记录布局
 */

class OrderHistoryAdapter(resourceId: Int, data: ArrayList<OrderRepairHistoryListBean.Data.DataX>) :
    BaseQuickAdapter<OrderRepairHistoryListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderRepairHistoryListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.order_no)
        holder.setText(R.id.tvZT, item.settle_status_text)
        holder.setText(R.id.tvTime, item.create_time)
    }
}
