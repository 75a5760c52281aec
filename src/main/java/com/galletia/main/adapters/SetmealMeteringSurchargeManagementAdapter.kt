/*
 * Lists surcharge entries by name only. BaseQuickAdapter calls convert per bound row, and tvName
 * is the only view set, so any other views in the item layout keep their inflated values.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ExtrachargeListBean

class SetmealMeteringSurchargeManagementAdapter(resourceId: Int, data: ArrayList<ExtrachargeListBean.Data>) :
    BaseQuickAdapter<ExtrachargeListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ExtrachargeListBean.Data) {
        holder.setText(R.id.tvName, item.name)
    }


}
