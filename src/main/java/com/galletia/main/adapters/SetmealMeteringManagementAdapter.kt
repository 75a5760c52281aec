/*
 * Binds the rows of the set-meal list through BaseQuickAdapter, filling name, sale price, original
 * price and sales count, and mapping status to a switch and a label. LoadMoreModule adds the
 * library's load-more support for paged lists.
 */
package com.galletia.main.adapters

import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SetmealMeteringManagementListBean

class SetmealMeteringManagementAdapter(resourceId:Int, data:ArrayList<SetmealMeteringManagementListBean.Data>):BaseQuickAdapter<SetmealMeteringManagementListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SetmealMeteringManagementListBean.Data) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvTCSJ,"套餐售价：￥${item.price}")
        holder.setText(R.id.tvTCYJ,"套餐原价：￥${item.original_price}")
        holder.setText(R.id.tvXSL,"销售量：${item.sales}")
        // Only status 1 counts as enabled; any other value shows unchecked. Both branches set the
        // switch because recycled holders keep their last state.
        if (item.status==1){
            holder.getView<Switch>(R.id.switchVoice).isChecked=true
            holder.setText(R.id.tvStatus,"启用")
        }else{
            holder.getView<Switch>(R.id.switchVoice).isChecked=false
            holder.setText(R.id.tvStatus,"禁用")
        }
    }
}
