/*
 * Binds a service-item row the same way the goods refund adapter binds a goods row, except that
 * the original unit price is computed here rather than read.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JCTSListBean

class SetmealMeteringRefundProjectAdapter(resourceId: Int, data: ArrayList<JCTSListBean.Data.DataX.Project>) :
    BaseQuickAdapter<JCTSListBean.Data.DataX.Project, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JCTSListBean.Data.DataX.Project) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvType, "项目")
        // Multiplication binds tighter than string concatenation, so the hourly price times the
        // work hours is computed first; time_price 50 and work_hours 2 show ￥100.
        holder.setText(R.id.tvPrice, "￥" + item.time_price*item.work_hours)//项目原单价
        holder.setText(R.id.tvTCNDJ, "￥" + item.combo_price)//套餐内单价
        holder.setText(R.id.tvNum, item.number.toString())//储值套餐内购买数量
        holder.setText(R.id.tvXJ, (item.combo_price*item.number).toString())//已购金额
        holder.setText(R.id.tvSYSL, item.surplus_number.toString())
        // The remaining value is surplus_number times combo_price, so 1 item left at 80 shows ￥80.
        holder.setText(R.id.tvAllPrice, "￥" + item.surplus_number * item.combo_price)
    }


}
