/*
 * Fills each staff row of a load-more list with enable status, name and phone, bonus plan,
 * customer count, job and join time. convert sets every view on every bind, so a recycled row
 * carries nothing over from an earlier item.
 */
package com.galletia.main.adapters

import android.widget.Switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StaffBonusListBean

class BonusEmployeeManagementAdapter(
    resourceId: Int,
    data: ArrayList<StaffBonusListBean.Data.DataX>,
) :
    BaseQuickAdapter<StaffBonusListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    //设置Item视图
    override fun convert(holder: BaseViewHolder, item: StaffBonusListBean.Data.DataX) {

        // Only status 1 counts as enabled, and any other value shows the switch off with the
        // disabled label.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }


        holder.setText(
            R.id.tvName,
            item.name + " " + item.mobile
        )

        if (item.plan != null) {
            holder.setText(R.id.tvFHFA, "分红方案：" + item.plan.name)
        } else {
            holder.setText(R.id.tvFHFA, "分红方案：" )
        }


        holder.setText(R.id.tvKHSL, "当前负责客户数量：" + item.customers)
        holder.setText(R.id.tvGW, "岗位：" + item.jobs)
        holder.setText(R.id.tvJRSJ, "加入时间：" + item.create_time)
    }
}
