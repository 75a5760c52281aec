/*
 * Binds one stored-value record row per DataX item. The order number and time are shown as they
 * are, the package name and card number go behind fixed labels, and the customer line is built
 * from an optional customer.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ChuZhiRecordListBean

/**
 * 储值记录
 */
class StoredValueRecordAdapter constructor(
    resourceId: Int, data: ArrayList<ChuZhiRecordListBean.Data.DataX>
) : BaseQuickAdapter<ChuZhiRecordListBean.Data.DataX, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ChuZhiRecordListBean.Data.DataX) {
        holder.setText(R.id.tvBH, item.order_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvName, "套餐名称：" + item.combo_name)
        // With a customer the line reads the label, then the name, two spaces and the mobile;
        // without one only the label is shown.
        if (item.customer != null) {
            holder.setText(R.id.tvClient, "客户：" + item.customer!!.name + "  " + item.customer!!.mobile)
        } else {
            holder.setText(R.id.tvClient, "客户：")
        }

        holder.setText(R.id.tvVIPNume, "会员卡号：" + item.card_no)
    }
}
