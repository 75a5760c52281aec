/*
 * Renders package management rows with the name, sale price and original price, each price
 * prefixed with a yuan sign. Status 1 turns the switch on with the enabled label; every other
 * status turns it off with the disabled label.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ServicePlansListBean

/**
 * 套餐管理adapter
 */
class ServicePlansManagementAdapter(resourceId: Int, data: ArrayList<ServicePlansListBean.Data>) : BaseQuickAdapter<ServicePlansListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ServicePlansListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvTCSJ, "套餐售价：￥" + item.price)
        holder.setText(R.id.tvTCYJ, "套餐原价：￥" + item.original_price)
        // The switch is written in both branches, so a recycled row always matches its item.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }
    }

}
