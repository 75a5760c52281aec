/*
 * Fills read-only coupon record rows with the name, status, amount, how the coupon was received,
 * customer, validity text and receive time. A use-time block is shown only for records with status
 * 2. No click handling is attached here; onBindViewHolder only delegates to the base adapter.
 */
package com.galletia.main.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CouponRecordListBean

import java.util.ArrayList

class CouponRecordAdapter(resource: Int, data: ArrayList<CouponRecordListBean.Data>) :
    BaseQuickAdapter<CouponRecordListBean.Data, BaseViewHolder>(resource, data),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponRecordListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // Status 1 shows 未使用 and every other value shows 已使用. The use-time block below, however,
        // appears only for status 2.
        holder.setText(R.id.tvStatus, if (item.status == 1) "未使用" else "已使用")
        // When money is null, only the currency sign is shown.
        if (item.money == null) {
            holder.setText(R.id.tvMianE, "￥")
        } else {
            holder.setText(R.id.tvMianE, "￥" + item.money.toString())
        }
        holder.setText(R.id.tvType, "领取方式：" + if (item.type == 1) "系统发放" else "分享领取")
        // When there is no customer, the label is followed by a single space. Otherwise the name
        // and mobile are joined with one space.
        if (item.customer != null) {
            holder.setText(R.id.tvClient, "客户：" + item.customer.name + " " + item.customer.mobile)
        } else {
            holder.setText(R.id.tvClient, "客户：" + " ")
        }
        if (item.termDayText == null) {
            holder.setText(R.id.tvYXQ, "有效期：")
        } else {
            holder.setText(R.id.tvYXQ, "有效期：" + item.termDayText)
        }
        holder.setText(R.id.tvTime, "领取时间：" + item.create_time)
        // The else branch sets GONE because a recycled holder may still be VISIBLE from an earlier
        // status-2 row.
        if (item.status == 2) {
            holder.getView<LinearLayout>(R.id.llUser).visibility = View.VISIBLE
            holder.setText(R.id.tvUseTime, "使用时间：" + item.use_time)
        } else {
            holder.getView<LinearLayout>(R.id.llUser).visibility = View.GONE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
