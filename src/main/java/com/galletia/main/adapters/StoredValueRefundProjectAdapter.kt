package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CZTCBanLiListBean

import java.math.RoundingMode

/**
 * 储值退款-套餐办理
 */
class StoredValueRefundProjectAdapter constructor(
    resourceId: Int, data: ArrayList<CZTCBanLiListBean.Data.DataX>
) : BaseQuickAdapter<CZTCBanLiListBean.Data.DataX, BaseViewHolder>(
    resourceId, data
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CZTCBanLiListBean.Data.DataX) {
        // This is the paid share of the balance: amount / (give_amount + amount). For example, 100
        // paid plus 20 given gives 0.833. If both are zero the share is taken as zero.
        val total = item.give_amount.toDouble() + item.amount.toDouble()
        val bfb = if (total == 0.0) 0.0 else item.amount.toDouble() / total

        holder.setText(R.id.tvCZ, item.amount.toString())
        holder.setText(R.id.tvZS, item.give_amount.toString())
        holder.setText(R.id.tvDQZHYE, "￥" + item.balance)
        // The refundable sum is the balance times that share, rounded half-up to two decimals. A
        // balance of 60 gives 50.00.
        holder.setText(R.id.tvSE,  "￥" + (item.balance * bfb).toBigDecimal().setScale(2, RoundingMode.HALF_UP))
    }
}
