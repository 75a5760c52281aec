/*
 * Renders stored-value card commission plans, showing each plan's name, its rate with a percent
 * sign, and an enabled or disabled state on both a switch and a label.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CommissionPlanListBean

/**
 * 储值卡提成方案adapter
 */
class SellCardCommissionAdapter(resourceId: Int, data: ArrayList<CommissionPlanListBean.Data.DataX>) : BaseQuickAdapter<CommissionPlanListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommissionPlanListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvBili, item.rate + "%")
        // Only status 1 means enabled; any other value turns the switch off and shows the disabled
        // label.
        if (item.status == 1) {
            // The switch is set in both branches so a recycled row does not keep the previous
            // plan's state.
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }
    }

}
