/*
 * Renders package consumption records, one row per record. Each row shows the plate, time, card
 * number, customer, mobile, item type, name and quantity, the package price, the amount and the
 * repair order number.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SetmealConsumptionRecordListBean

/**
 * 套餐消耗记录adapter
 */
class SetmealConsumptionRecordAdapter(resourceId: Int, data: ArrayList<SetmealConsumptionRecordListBean.Data.DataX>) : BaseQuickAdapter<SetmealConsumptionRecordListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SetmealConsumptionRecordListBean.Data.DataX) {
        // car is read without a check, so every item needs a car object.
        holder.setText(R.id.tvCarNum, item.car.plate_no)
        holder.setText(R.id.tvTime, item.create_time)
        holder.setText(R.id.tvHYKH, "会员卡号：" + item.card_no)
        holder.setText(R.id.tvXM, "姓名：" + item.customer_name)
        holder.setText(R.id.tvSJH, "手机号：" + item.customer_mobile)
        // type 1 shows as a project; any other value, including unexpected codes, shows as goods.
        holder.setText(R.id.tvLX, "类型：" + if (item.type == 1) "项目" else "商品")
        holder.setText(R.id.tvMC, "名称：" + item.name)
        holder.setText(R.id.tvSL, "数量：" + item.number)
        // The package price and amount go in without captions, so the layout has to label them.
        holder.setText(R.id.tvTCNDJ, item.combo_price)
        holder.setText(R.id.tvJE, item.amount)
        holder.setText(R.id.tvWXDH, "维修单号：" + item.origin_order_no)
    }

}
