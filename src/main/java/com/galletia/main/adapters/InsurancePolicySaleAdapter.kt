/*
 * Binds one insurance sales order per row, filling its text fields from the item and a selection
 * checkbox whose state and visibility come from item.isChoose and item.isShow.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.InsurancePolicySaleListBean

//保险销售开单
class InsurancePolicySaleAdapter(resourceId: Int,
                                 data: ArrayList<InsurancePolicySaleListBean.Data>
) : BaseQuickAdapter<InsurancePolicySaleListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: InsurancePolicySaleListBean.Data) {

        holder.setText(R.id.tvDH, item.order_no)
        // Only status 1 shows "已保存" (saved); any other value, including unknown ones, shows "已审核"
        // (reviewed).
        holder.setText(R.id.tvStatus, if(item.status == 1) "已保存" else "已审核")
        holder.setText(R.id.tvKHXX, item.customer_name + "  " + item.customer_mobile)
        holder.setText(R.id.tvBXGS, item.company_name)
        holder.setText(R.id.tvTBRQ, item.insure_time)
        holder.setText(R.id.tvSXRQ, item.effect_time)
        holder.setText(R.id.tvDQRQ, item.expire_time)
        holder.setText(R.id.tvXSRY, item.seller_name)
        holder.setText(R.id.tvJQXXJ, item.traffic_sum)
        holder.setText(R.id.tvDSCCX, item.car_sum)
        holder.setText(R.id.tvSYXXJ, item.business_sum)
        // Both totals get their label and a ￥ sign prepended, e.g. a discount_sum of 20 shows as
        // 优惠总计：￥20.
        holder.setText(R.id.tvYHZJ, "优惠总计：￥" + item.discount_sum)
        holder.setText(R.id.tvSSZJ, "实收总计：￥" + item.actual_sum)

        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose
        // GONE rather than INVISIBLE means the hidden checkbox takes no space, and both branches
        // are set on every bind so a recycled row never keeps a previous row's visibility.
        if (item.isShow){
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        }else{
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose


    }

}
