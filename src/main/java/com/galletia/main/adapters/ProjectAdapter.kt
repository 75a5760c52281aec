/*
 * Binds each project in a package to a list row with load-more paging, showing its unit labor
 * price, labor hours, labor fee, quantity, in-package unit price and line total. The labor fee and
 * the line total are computed from item fields each time the row is bound.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SetmealMeteringAddInfoBean

import java.math.BigDecimal

/**
 * 套餐项目 适配器
 */
class ProjectAdapter(
    resourceId: Int,
    data: ArrayList<SetmealMeteringAddInfoBean.Data.Project>
) : BaseQuickAdapter<SetmealMeteringAddInfoBean.Data.Project, BaseViewHolder>(
    resourceId,
    data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SetmealMeteringAddInfoBean.Data.Project) {
        holder.setText(R.id.tvName, item?.name)
        holder.setText(R.id.tvGSDJ, "工时单价：￥" + item?.time_price)
        holder.setText(R.id.tvGS, "工时：" + item?.work_hours)
        // BigDecimal keeps the decimal product exact for display: 0.1 × 3.0 shows as 0.30 rather
        // than the double result 0.30000000000000004.
        holder.setText(
            R.id.tvGSF,
            "工时费：" + BigDecimal.valueOf(item.time_price.toDouble())
                .multiply(BigDecimal.valueOf(item.work_hours.toDouble()))
        )
        holder.setText(R.id.tvSL, "数量：" + item?.number)
        holder.setText(R.id.tvTCNDJ, "套餐内单价：" + item?.combo_price)
        // The line total is the quantity times the in-package unit price, multiplied with plain
        // arithmetic.
        holder.setText(R.id.tvMoney, "￥" + item.number * item.combo_price)
    }

}
