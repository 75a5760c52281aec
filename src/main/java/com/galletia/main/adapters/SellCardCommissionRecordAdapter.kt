/*
 * Renders stored-value card commission records: order number, time, staff, member, order amount,
 * commission rate and commission amount. A status label is coloured by whether the commission has
 * been paid out.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CommissionRecordListBean

/**
 * 储值卡提成记录adapter
 */
class SellCardCommissionRecordAdapter(resourceId: Int, data: ArrayList<CommissionRecordListBean.Data.DataX>) : BaseQuickAdapter<CommissionRecordListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CommissionRecordListBean.Data.DataX) {
        holder.setText(R.id.tvDH, "储值单号：" + item.order_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvXM, "姓名：" + item.staff_name)
        holder.setText(R.id.tvXFHY, "消费会员：" + item.customer_name)
        // Concatenating with an empty string turns order_amount into text whatever its type.
        holder.setText(R.id.tvJE, "" + item.order_amount)
        holder.setText(R.id.tvTCBL, item.rate+ "%")
        holder.setText(R.id.tvTCJE, "提成金额：" + item.amount)
        // Status 0 shows as not paid out in red; any other value shows as paid out in green.
        if (item.status == 0) {
            holder.setText(R.id.tvStatus, "未发放")
            // Text and colour are both set in each branch, so a recycled row cannot keep the other
            // state's colour.
            holder.setTextColorRes(R.id.tvStatus, R.color.btn_red)
        } else {
            holder.setText(R.id.tvStatus, "已发放")
            holder.setTextColorRes(R.id.tvStatus, R.color.color_02C126)
        }
    }

}
