/*
 * Lists staff bonus plans with name, rate as a percentage and an on/off switch. Status 1 checks
 * the switch and shows 启用 (enabled). Any other status unchecks it and shows 禁用 (disabled).
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StaffBonusPlanListBean.Data

class EmployeeBonusPlanManagementAdapter(layoutResId: Int, mArrayList: ArrayList<Data.DataX>) : BaseQuickAdapter<Data.DataX, BaseViewHolder>(layoutResId, mArrayList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvBili, item.rate + "%")
        // Both branches set the switch and the label, so a recycled row never shows the previous
        // plan's state.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).setChecked(true)
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).setChecked(false)
            holder.setText(R.id.tvStatus, "禁用")
        }
    }
}
