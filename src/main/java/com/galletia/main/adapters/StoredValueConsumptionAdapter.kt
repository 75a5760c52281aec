/*
 * Binds one stored-value consumption record per DataX item. The car's plate, the time and the
 * amount are shown as they come, while the card number, customer name, mobile and the two order
 * numbers get fixed labels.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SetmealConsumptionRecordListBean

/**
 * 储值消耗
 */
class StoredValueConsumptionAdapter constructor(
    resourceId: Int, data: ArrayList<SetmealConsumptionRecordListBean.Data.DataX>
) : BaseQuickAdapter<SetmealConsumptionRecordListBean.Data.DataX, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(
        holder: BaseViewHolder, item: SetmealConsumptionRecordListBean.Data.DataX
    ) {
        // car is read without a null check, so it is declared non-null in the bean.
        holder.setText(R.id.tvCarNum, item.car.plate_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvHYKH, "会员卡号：" + item.card_no)
        holder.setText(R.id.tvXM, "姓名：" + item.customer_name)
        holder.setText(R.id.tvSJH, "手机号：" + item.customer_mobile)
        holder.setText(R.id.tvJE, item.amount)
        holder.setText(R.id.tvWXDH, "维修单号：" + item.origin_order_no)
        holder.setText(R.id.tvCZDH, "储值单号：" + item.order_no)

    }
}
