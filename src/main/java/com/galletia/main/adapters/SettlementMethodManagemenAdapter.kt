/*
 * Shows one row per settlement method and writes only each item's name into tvName;
 * BaseQuickAdapter drives binding through convert, and LoadMoreModule adds load-more support.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SettlementMethodManagementListBean

class SettlementMethodManagemenAdapter(
    resourceId: Int,
    data: ArrayList<SettlementMethodManagementListBean.Data>
) : BaseQuickAdapter<SettlementMethodManagementListBean.Data, BaseViewHolder>(resourceId,data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SettlementMethodManagementListBean.Data) {
        holder.setText(R.id.tvName,item.name)
    }
}
