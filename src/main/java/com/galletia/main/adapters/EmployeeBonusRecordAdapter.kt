/*
 * Shows each staff bonus record as a row: order number, time, staff and customer names, order
 * amount, gross amount, commission rate and commission amount, plus a payout status.
 * BaseQuickAdapter calls convert for every bound row, and LoadMoreModule allows further records to
 * be paged in.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StaffBonusRecordListBean.Data

class EmployeeBonusRecordAdapter(layoutResId: Int, mArrayList: ArrayList<Data.DataX>) : BaseQuickAdapter<Data.DataX, BaseViewHolder>(layoutResId, mArrayList), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: Data.DataX) {
        holder.setText(R.id.tvDH, "单号：" + item.order_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvXM, "姓名：" + item.staff_name)
        holder.setText(R.id.tvXFHY, "消费会员：" + item.customer_name)
        holder.setText(R.id.tvJE, "金额：" + item.order_amount)
        // Gross amount and rate are written without a label prefix. The rate only gets a % suffix,
        // so "15" shows as "15%".
        holder.setText(R.id.tvML, item.gross_amount)
        holder.setText(R.id.tvTCBL, item.rate + "%")
        holder.setText(R.id.tvTCJE, "提成金额：" + item.amount)
        // Only status 0 shows as unpaid in btn_red. Any other value shows as paid in color_02C126,
        // and both branches set the colour so recycled rows stay correct.
        if (item.status == 0) {//0：未发放；1：已发放
            holder.setText(R.id.tvStatus, "未发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.btn_red)
        } else {
            holder.setText(R.id.tvStatus, "已发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.color_02C126)
        }

    }
}
