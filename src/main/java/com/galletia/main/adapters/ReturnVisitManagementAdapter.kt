/*
 * Renders one return-visit management row per record. The values come from the record's nested
 * customer and car objects, its status text, its visitor name and its visit time, each with a
 * caption. The adapter supports appending pages through LoadMoreModule.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ReturnVisitManagementListBean

/**
 * 回访管理
 */
class ReturnVisitManagementAdapter(resourceId: Int, data: ArrayList<ReturnVisitManagementListBean.Data.DataX>) : BaseQuickAdapter<ReturnVisitManagementListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ReturnVisitManagementListBean.Data.DataX) {
        // customer and car are read without checks, so each item must carry both nested objects.
        holder.setText(R.id.tvName, item.customer.name + "  " + item.customer.mobile)
        // The status text is shown exactly as supplied; no status code is mapped here.
        holder.setText(R.id.tvStatus, item.status_text)
        holder.setText(R.id.tvCarModel, "车型：" + item.car.models)
        holder.setText(R.id.tvCarNum, "车牌号:" + item.car.plate_no)
        holder.setText(R.id.tvHFR, "回访人:" + item.return_name)
        holder.setText(R.id.tvTime, "回访时间:" + item.return_time)
    }

}
