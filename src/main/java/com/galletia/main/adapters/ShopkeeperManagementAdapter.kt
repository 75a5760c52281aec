/*
 * Binds one shareholder row per ShopkeeperManagementListBean.Data item, prefixing each value with
 * a fixed label and showing the status in both a switch and a text view.
 */
package com.galletia.main.adapters

import android.widget.Switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ShopkeeperManagementListBean

/**
 * 老板端-股东管理
 */
class ShopkeeperManagementAdapter constructor(
    resourceId: Int, data: ArrayList<ShopkeeperManagementListBean.Data>
) : BaseQuickAdapter<ShopkeeperManagementListBean.Data, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShopkeeperManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name + " " + item.mobile)
        holder.setText(R.id.tvFHFA, "分红方案：" + item.share.name)
        holder.setText(R.id.tvSYGB, "股本金额：" + item.amount)
        holder.setText(
            R.id.tvWXNC, "微信昵称：" + " - "
        )
        if (item.steward != null) {
            holder.setText(R.id.tvSSGJ, "所属管家：" + item.steward!!.name)
        } else {
            holder.setText(R.id.tvSSGJ, "所属管家：" + " - ")
        }
        // A null parent and a parent with a null name both leave only the label, so no "null" text
        // appears in the row.
        if (item.parent == null) {
            holder.setText(R.id.tvRGJSR, "入股介绍人：")
        } else {
            if (item.parent!!.name == null) {
                holder.setText(R.id.tvRGJSR, "入股介绍人：")
            } else {
                holder.setText(R.id.tvRGJSR, "入股介绍人：" + item.parent!!.name)
            }

        }
        holder.setText(R.id.tvRGSJ, "入股时间：" + item.create_time)
        // Status 1 checks the switch and shows 启用, and any other value unchecks it and shows 禁用.
        // Both branches set the switch because rows are recycled and would otherwise keep the
        // previous item's state.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }
    }
}
