/*
 * Renders steward award records, one row per item through BaseQuickAdapter's convert, with order
 * number, time, names, amounts, rate and payout status.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StewardAwardListBean

/**
 *
 *设置值奖励记录
 */
class ShopkeeperButlerRewardRecordAdapter(resourceId: Int, data: ArrayList<StewardAwardListBean.Data.DataX>) :
    BaseQuickAdapter<StewardAwardListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StewardAwardListBean.Data.DataX) {
        holder.setText(R.id.tvDH, "储值单号："+item.order_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvGJXM,"管家姓名："+ item.steward_name)
        holder.setText(R.id.tvZGXM, item.manager_name)
        holder.setText(R.id.tvJE, item.manager_amount.toString())
        holder.setText(R.id.tvXFKH, item.customer_name)
        // rate is joined with a percent sign, for example "5" shows as "5%".
        holder.setText(R.id.tvTCBL, item.rate + "%")
        holder.setText(R.id.tvTCJE, "提成金额："+item.amount)
        // Status 0 shows "未发放" in red, and any other value shows "已发放" in green. Both branches set
        // text and colour, so a recycled row does not keep the previous record's colour.
        if (item.status==0){
            holder.setText(R.id.tvStatus, "未发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.btn_red)
        }else{
            holder.setText(R.id.tvStatus, "已发放")
            holder.setTextColorRes(R.id.tvStatus,R.color.color_02C126)
        }

    }
}
