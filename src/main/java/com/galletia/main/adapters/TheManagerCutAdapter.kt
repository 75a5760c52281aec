/*
 * Binds each store manager commission scheme to a row showing its name, bili followed by a percent
 * sign (a bili of 8 shows as 8%), and an enabled state shown on both a Switch and a status label.
 * LoadMoreModule lets the list page in more schemes.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.DividendSchemeManagementListBean

//提成配置-店长提成
class TheManagerCutAdapter(
    resId: Int, data: ArrayList<DividendSchemeManagementListBean.Data>
) : BaseQuickAdapter<DividendSchemeManagementListBean.Data, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DividendSchemeManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvBili, item.bili.toString() + "%")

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
