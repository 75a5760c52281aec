/*
 * Renders an insurance reminder row from a NotifyIndexListBean record. It shows the creation date,
 * the reminder status, the car model and plate, the customer with mobile, the next insurance date,
 * the remaining days and the adviser. The selection checkbox is shown or hidden per item and its
 * tick comes from the item's own flag.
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
 * 保险提醒
 */
class RemindOfInsuranceAdapter(resourceId: Int, data: ArrayList<NotifyIndexListBean.Data.DataX>) : BaseQuickAdapter<NotifyIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NotifyIndexListBean.Data.DataX) {
        holder.setText(R.id.tvTime,"提醒生成日期："+item.create_time)
        // Status 0 reads as not reminded; any other value reads as reminded.
        if (item.status == 0) {
            holder.setText(R.id.tvStatus, "未提醒")
        } else {
            holder.setText(R.id.tvStatus, "已提醒")
        }
        holder.setText(R.id.tvTitle, item.car_models)
        holder.setText(R.id.tvCarNum, "车牌：" + item.plate_no)
        holder.setText(R.id.tvYYRName, "客户：" + item.customer_name + " " + item.customer_mobile)
        holder.setText(R.id.tvXCBXRQ, item.next_insure_date)
        // toString is needed because an Int handed to setText would be taken as a string resource
        // id instead of being shown as a number.
        holder.setText(R.id.tvJLTS, item.remaining_days.toString())
        holder.setText(R.id.tvFWGW, "服务顾问：" + item.adviser)
        if (item.isShow) {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        // Written on every bind so a recycled row never shows a stale tick.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose
    }

}
