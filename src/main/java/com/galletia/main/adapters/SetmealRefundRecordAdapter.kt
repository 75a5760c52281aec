/*
 * Binds coupon records with their status, face value, how each was obtained, customer, validity
 * period and a claim-time label, one row per item through BaseQuickAdapter's convert.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CouponRecordListBean

class SetmealRefundRecordAdapter(resourceId: Int, data: ArrayList<CouponRecordListBean.Data>) :
    BaseQuickAdapter<CouponRecordListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CouponRecordListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // Only status 1 shows as unused; every other value, including unexpected codes, shows as
        // used.
        holder.setText(R.id.tvStatus, if (item.status==1)"未使用" else "已使用")
        holder.setText(R.id.tvMianE, "￥"+item.money)
        // Likewise, only type 1 reads as system-issued, and any other value reads as received
        // through sharing.
        holder.setText(R.id.tvType, "领取方式："+if (item.type==1)"系统发放" else "分享领取")
        holder.setText(R.id.tvClient, "客户："+item.customer.name+" "+item.customer.mobile)
        holder.setText(R.id.tvYXQ, "有效期："+item.termDayText)
        // The claim-time view receives just this label text.
        holder.setText(R.id.tvTime, "领取时间：")

    }


    /**
     * Adds nothing beyond the base binding, which in turn calls convert.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}
