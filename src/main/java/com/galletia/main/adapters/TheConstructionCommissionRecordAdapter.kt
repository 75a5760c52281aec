/*
 * Binds each construction commission payout record to a row: order number, time, staff name,
 * member, project or goods, order amount, gross amount, rate and commission amount, then a payout
 * status whose text and color depend on status. LoadMoreModule lets the list page in more records.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CommissionRecordListBean

//提成发放记录-施工提成
class TheConstructionCommissionRecordAdapter(
    resId: Int, data: ArrayList<CommissionRecordListBean.Data.DataX>
) : BaseQuickAdapter<CommissionRecordListBean.Data.DataX, BaseViewHolder>(resId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CommissionRecordListBean.Data.DataX) {
        holder.setText(R.id.tvDH,"消费单号："+item.order_no.toString())
        holder.setText(R.id.tvTime,(item.create_time))
        holder.setText(R.id.tvXM,"姓名："+(item.staff_name))
        holder.setText(R.id.tvXFHY,"消费会员："+(item.customer_name))
        holder.setText(R.id.tvXMSP,"项目/商品：："+(item.project_goods))
        holder.setText(R.id.tvJE,"金额："+(item.order_amount))
        // Gross amount is shown as given, with no label, and the rate gets only a trailing percent
        // sign.
        holder.setText(R.id.tvML,(item.gross_amount))
        holder.setText(R.id.tvTCBL,(item.rate)+"%")
        holder.setText(R.id.tvTCJE,"提成金额："+(item.amount))
        // Only status 0 shows 未发放 in btn_red; every other value shows 已发放 in color_02C126. Both
        // branches set text and color, so a recycled row never keeps the other state's color.
        if (item.status==0){
            holder.setText(R.id.tvStatus,"未发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.btn_red)
        }else{
            holder.setText(R.id.tvStatus,"已发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.color_02C126)
        }

    }




}
