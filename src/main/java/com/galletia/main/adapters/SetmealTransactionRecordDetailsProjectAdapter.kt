/*
 * Renders the project lines of a transaction record, one row per Project through
 * BaseQuickAdapter's convert, each labelled as a project.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JiCiRecordListBean

class SetmealTransactionRecordDetailsProjectAdapter(
    resourceId: Int,
    data: ArrayList<JiCiRecordListBean.Data.DataX.Project>
) :
    BaseQuickAdapter<JiCiRecordListBean.Data.DataX.Project, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JiCiRecordListBean.Data.DataX.Project) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvLX, "类型：项目")
        // Unlike the goods adapter, the original price here comes from time_price times
        // work_hours, not from combo_price. For example, 40 and 2 give "原价：￥80.0"; number and
        // sum_total are shown as supplied.
        holder.setText(R.id.tvYJ, "原价：￥" + item.time_price.toDouble() * item.work_hours.toDouble())
        holder.setText(R.id.tvTCNDJ, "套餐内单价：￥" + item.combo_price)
        holder.setText(R.id.tvSl, "数量：" + item.number)
        holder.setText(R.id.tvPrice, "￥" + item.sum_total)

    }
}
