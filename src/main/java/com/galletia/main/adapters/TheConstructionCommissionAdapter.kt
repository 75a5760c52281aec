/*
 * Binds each construction commission plan to a row showing its name, its rate followed by a
 * percent sign (a rate of 12.5 shows as 12.5%), and an enabled state shown on both a Switch and a
 * status label. LoadMoreModule lets the list page in more plans.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CommissionPlanListBean

//提成配置-施工提成
class TheConstructionCommissionAdapter(
    resId: Int, data: ArrayList<CommissionPlanListBean.Data.DataX>
) : BaseQuickAdapter<CommissionPlanListBean.Data.DataX, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommissionPlanListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvBili, item.rate.toString() + "%")

        // Only status 1 counts as enabled; any other value gives the off Switch and 禁用. Both
        // branches set the Switch, because a recycled row would otherwise keep the previous row's
        // checked state.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }

    }




}
