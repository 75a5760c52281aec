/*
 * Binds one dividend scheme row with the name, bili shown as a percentage, and a switch with a
 * matching label taken from status. No listener is attached here, so the switch only shows the
 * data.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.DividendSchemeManagementListBean

class DividendSchemeManagementAdapter(resourceId: Int, data: ArrayList<DividendSchemeManagementListBean.Data>) : BaseQuickAdapter<DividendSchemeManagementListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DividendSchemeManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // A bili of 30 reads 30%.
        holder.setText(R.id.tvBili, "${item.bili}%")
        // Only status 1 shows the switch checked with 启用, and 0 or any other value shows it
        // unchecked with 禁用. Both branches set the switch because rows are recycled.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }

    }

}
