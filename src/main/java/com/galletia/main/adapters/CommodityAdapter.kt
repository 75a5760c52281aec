/*
 * Binds one goods line of a package: its name, sale price, quantity, in-package unit price, and a
 * line total.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.SetmealMeteringAddInfoBean

class CommodityAdapter (resourceId: Int, data: ArrayList<SetmealMeteringAddInfoBean.Data.Good>)
    : BaseQuickAdapter<SetmealMeteringAddInfoBean.Data.Good, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SetmealMeteringAddInfoBean.Data.Good) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvXSJ, "销售价：￥"+item.price)
        holder.setText(R.id.tvSL, "数量："+ item.number)
        holder.setText(R.id.tvTCNDJ, "套餐内单价："+ item.combo_price)

        // Multiplication binds tighter than +, so the product is formed before it is appended
        // after ￥; for example, number 3 and combo_price 20 give 60.
        holder.setText(R.id.tvMoney, "￥"+ item.number * item.combo_price)
    }
}
