/*
 * Binds project rows with the same fields as the goods adapter. Only the original price is
 * derived, while the row total is read from sum_total.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.JCTCListBean

class SetmealMeteringRightProjectAdapter(resourceId: Int, data: ArrayList<JCTCListBean.Data.Project>) :
    BaseQuickAdapter<JCTCListBean.Data.Project, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: JCTCListBean.Data.Project) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvType, "项目")
        // The product is evaluated before concatenation, so time_price 40 with work_hours 3 shows
        // ￥120.
        holder.setText(R.id.tvPrice, "￥" + item.time_price*item.work_hours)//项目原单价
        holder.setText(R.id.tvTCNDJ, "￥" + item.combo_price)//套餐内单价
        holder.setText(R.id.tvNum, item.number.toString())//购买数量
        holder.setText(R.id.tvAllPrice, "￥" + item.sum_total)
    }


}
