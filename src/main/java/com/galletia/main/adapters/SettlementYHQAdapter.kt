/*
 * Lists the coupons offered during settlement, showing each coupon's amount, name, expiry time,
 * selection state and usage threshold.
 */
package com.galletia.main.adapters

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.UnsettledDataBean

class SettlementYHQAdapter(resourceId: Int, data: ArrayList<UnsettledDataBean.Data.Coupon>) :
    BaseQuickAdapter<UnsettledDataBean.Data.Coupon, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UnsettledDataBean.Data.Coupon) {
        holder.setText(R.id.tvJE,"￥"+item.money)
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvTime,item.expires_time)
        // The checked state is rewritten from isChoose on every bind, so a recycled row does not
        // keep another coupon's tick.
        holder.getView<CheckBox>(R.id.rbtnChoose).isChecked=item.isChoose
        // A condition of 0 means no threshold; any other value, for example 100, gives "满100可用".
        if (item.condition==0){
            holder.setText(R.id.tvTJ,"无门槛")
        }else{
            holder.setText(R.id.tvTJ,"满"+item.condition+"可用")
        }
    }
}
