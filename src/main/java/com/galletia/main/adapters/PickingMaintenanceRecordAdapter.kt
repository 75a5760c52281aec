/*
 * Binds each maintenance pick record to a list row that supports load-more paging, writing its
 * type, related name, creation time and order number into four text views.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.PickingMaintenanceRecordListBean

/**
 * 领料维修记录 适配器
 */
class PickingMaintenanceRecordAdapter(
    resourceId: Int,
    data: ArrayList<PickingMaintenanceRecordListBean.Data>
) : BaseQuickAdapter<PickingMaintenanceRecordListBean.Data, BaseViewHolder>(
    resourceId,
    data
), LoadMoreModule {
    /**
     * convert runs each time a row is bound, so every field is rewritten and nothing from a
     * recycled row's previous item remains.
     */
    override fun convert(holder: BaseViewHolder, item: PickingMaintenanceRecordListBean.Data) {
        holder.setText(R.id.tvName, item?.type)
        holder.setText(R.id.tvXM, item?.relation_name)
        holder.setText(R.id.tvTime, item?.create_time)
        holder.setText(R.id.tvDH, item?.order_no)
    }

}
