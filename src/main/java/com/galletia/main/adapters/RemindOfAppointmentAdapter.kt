/*
 * Binds one appointment reminder record to a list row. The row shows the reminder's creation date,
 * a reminded or not-reminded label, the customer's name and mobile, birthday and service adviser,
 * plus a selection checkbox. The adapter renders the list the caller passes in and mixes in
 * LoadMoreModule, so pages appended to that list use the library's load-more support.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.NotifyIndexListBean

/**
 * 预约提醒
 */
class RemindOfAppointmentAdapter(resourceId: Int, data: ArrayList<NotifyIndexListBean.Data.DataX>) : BaseQuickAdapter<NotifyIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NotifyIndexListBean.Data.DataX) {
        holder.setText(R.id.tvTime, "提醒生成日期：" + item.create_time)
        // Only status 0 counts as not yet reminded; every other value, including unknown codes,
        // shows as reminded.
        if (item.status == 0) {
            holder.setText(R.id.tvStatus, "未提醒")
        } else {
            holder.setText(R.id.tvStatus, "已提醒")
        }
        holder.setText(R.id.tvTitle, item.customer_name + " " + item.customer_mobile)
        holder.setText(R.id.tvSR, "生日：" + item.customer_birthday)
        holder.setText(R.id.tvFWGW, "服务顾问：" + item.adviser)
        // GONE rather than INVISIBLE, so a hidden checkbox takes no space in the row.
        if (item.isShow) {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        // Set on every bind, because a recycled row would otherwise keep the tick from the item it
        // showed before.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose
    }

}
