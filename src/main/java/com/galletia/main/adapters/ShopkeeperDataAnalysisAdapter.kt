/*
 * Binds one data-analysis row per DataX item, writing the name with the mobile and three figures
 * into the row; LoadMoreModule lets the screen add paged loading.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OperationManagerAnalyseListBean

class ShopkeeperDataAnalysisAdapter constructor(
    resourceId: Int, data: ArrayList<OperationManagerAnalyseListBean.Data.DataX>
) : BaseQuickAdapter<OperationManagerAnalyseListBean.Data.DataX, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OperationManagerAnalyseListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name + " " + item.mobile)
        // Numeric fields go through toString so setText treats them as text, not as a resource id.
        holder.setText(R.id.tvXFKS, item.consume_customers.toString())
        holder.setText(R.id.tvXFJE, item.consume_amount.toString())
        holder.setText(R.id.tvZGJL, item.award.toString())


    }
}
