/*
 * Renders a reminder row from the same NotifyIndexListBean record the other reminder adapters use,
 * but fills it with vehicle data. The car model is the title, followed by plate, customer,
 * adviser, last store visit, and the next upkeep mileage, upkeep date and insurance date. Status
 * and checkbox handling match the appointment reminder adapter.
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
 * 生日提醒
 */
class RemindOfBirthdayAdapter(resourceId: Int, data: ArrayList<NotifyIndexListBean.Data.DataX>) : BaseQuickAdapter<NotifyIndexListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NotifyIndexListBean.Data.DataX) {
        // The creation time goes in without a caption, unlike the appointment and insurance rows.
        holder.setText(R.id.tvTime, item.create_time)
        if (item.status == 0) {
            holder.setText(R.id.tvStatus, "未提醒")
        } else {
            holder.setText(R.id.tvStatus, "已提醒")
        }
        // The title is the car model, not a customer name.
        holder.setText(R.id.tvTitle, item.car_models)
        holder.setText(R.id.tvCarNum, "车牌：" + item.plate_no)
        holder.setText(R.id.tvCarName, "客户：" + item.customer_name)
        holder.setText(R.id.tvFWGW, "服务顾问：" + item.adviser)
        holder.setText(R.id.tvSCDD, "上次到店：" + item.last_store_time)
        // These three values get no caption here, so any label beside them has to come from the
        // row layout.
        holder.setText(R.id.tvXCBYLC, item.next_upkeep_mileage)
        holder.setText(R.id.tvXCBYRQ, item.next_upkeep_date)
        holder.setText(R.id.tvJLTS, item.next_insure_date)
        if (item.isShow) {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        // Reset on every bind so recycled rows do not keep another item's selection.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose
    }

}
