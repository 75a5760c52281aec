/*
 * Binds one stored-value package row per StoredvalueSetmealManagementListBean.Data item. It shows
 * the name, the labelled recharge, bonus and total amounts and the sales count, plus an enabled
 * state shown by both a switch and a text label.
 */
package com.galletia.main.adapters

import android.widget.Switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StoredvalueSetmealManagementListBean

/**
 * 储值套餐管理
 */
class StoredvalueSetmealManagementAdapter constructor(
    resourceId: Int, data: ArrayList<StoredvalueSetmealManagementListBean.Data>
) : BaseQuickAdapter<StoredvalueSetmealManagementListBean.Data, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder,
        item: StoredvalueSetmealManagementListBean.Data
    ) {
        holder.setText(R.id.tvName, item.name)
        // total_amount is shown as supplied and is not summed here from amount and give_amount.
        holder.setText(R.id.tvCZJE, "充值金额：" + item.amount)
        holder.setText(R.id.tvZSJE, "赠送金额：" + item.give_amount)
        holder.setText(R.id.tvZJE, "总金额：" + item.total_amount)
        holder.setText(R.id.tvXSL, "销售量：" + item.sales)
        // Only status 1 counts as enabled; the else branch resets the recycled switch and label
        // for every other value.
        if (item.status == 1){
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        }else{
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }

    }
}
