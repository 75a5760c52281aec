/*
 * Binds each good in a work order to a row of the return-material list, which supports load-more
 * paging, showing its name and quantities as captioned text.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.WorkorderInfoBean

/**
 * 领料管理——退料 适配器
 */
class PickingOffAdapter(
    resourceId: Int,
    data: ArrayList<WorkorderInfoBean.Data.Good>
) : BaseQuickAdapter<WorkorderInfoBean.Data.Good, BaseViewHolder>(
    resourceId,
    data
), LoadMoreModule {

    /**
     * The return quantity and the picked quantity are joined to their captions by string
     * concatenation, so each appears exactly as its value prints.
     */
    override fun convert(holder: BaseViewHolder, item: WorkorderInfoBean.Data.Good) {
        holder.setText(R.id.tvName, item?.name)
        holder.setText(R.id.tvGLLLDH, "关联领料单号：")
        holder.setText(R.id.tvTHZL, "退货数量：" + item?.number)
        holder.setText(R.id.tvYLSL, "已领数量：" + item?.ling_num)
    }

}
