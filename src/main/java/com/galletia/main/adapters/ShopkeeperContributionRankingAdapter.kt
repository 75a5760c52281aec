/*
 * Binds one contribution-ranking row per OperationManagerContributeListBean.Data item by writing
 * its fields straight into the row's text views, with LoadMoreModule letting the owning screen add
 * paged loading.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OperationManagerContributeListBean

/**
 * 老板端-数据分析-贡献排名
 */
class ShopkeeperContributionRankingAdapter constructor(
    resourceId: Int, data: ArrayList<OperationManagerContributeListBean.Data>
) : BaseQuickAdapter<OperationManagerContributeListBean.Data, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OperationManagerContributeListBean.Data) {
        holder.setText(R.id.tvName, item.name + " " + item.mobile)
        holder.setText(R.id.tvGXYYE, item.contribute_turnover)
        var s = item.turnover_rate
        // The rate gets a percent sign appended, so 12.5 shows as "12.5%".
        holder.setText(R.id.tvYYEZB, item.turnover_rate.toString() + "%")
        holder.setText(R.id.tvSJLR, item.merchant_profit)
        holder.setText(R.id.tvJLLJ, item.award_total)
        // Counts are turned into strings so setText takes them as text rather than as a string
        // resource id.
        holder.setText(R.id.tvTKSL, item.customers.toString())
        holder.setText(R.id.tvHZTS, item.days.toString())


    }
}
