/*
 * Binds coupon rows through BaseQuickAdapter with load-more support, showing name, amount, usage
 * threshold, remaining count and validity days. Each row also has a checkbox that reflects
 * isChoose and is disabled once no coupons remain.
 */
package com.galletia.main.adapters

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CouponManagementListBean

class LssueCouponsAdapter(resourceId: Int, data: ArrayList<CouponManagementListBean.Data>):
    BaseQuickAdapter<CouponManagementListBean.Data, BaseViewHolder>(resourceId, data),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: CouponManagementListBean.Data) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvJE,item.money.toString())

        // A condition of 0 means no minimum spend; otherwise the value is placed in the text, so
        // condition 100 gives 数值满100元可用.
        if(item.condition==0){
            holder.setText(R.id.tvSYTJ,"无门槛")
        }else{
            holder.setText(R.id.tvSYTJ,"数值满${item.condition}元可用")
        }
        holder.setText(R.id.tvSYSL,"剩余：${item.circulation_surplus}张")
        holder.setText(R.id.tvTime,"领取后${item.term_day}天到期")

        // isChoose must be non-null, otherwise the assertion throws.
        holder.getView<CheckBox>(R.id.checkbox).isChecked=item.isChoose!!

        // Both branches set isEnabled, so a recycled checkbox is enabled again when the next item
        // still has coupons left.
        if(item.circulation_surplus==0){
            holder.getView<CheckBox>(R.id.checkbox).isEnabled=false
        }else{
            holder.getView<CheckBox>(R.id.checkbox).isEnabled=true
        }
    }
}
