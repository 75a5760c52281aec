/*
 * Shows one purchase order's goods, each with name, ordered quantity, returned quantity and unit
 * price, plus a checkbox. A tick writes the checkbox state into the good and then hands the good
 * to the registered listener, which the order adapter uses to set the order's own flag.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseListBean

/**
 * Description: 采购商品
 */
class ChoosePurchaseOrdersItem1Adapter(resourceId: Int,
                                       data: ArrayList<OrderPurchaseListBean.Data.DataX.Good>,
) :
    BaseQuickAdapter<OrderPurchaseListBean.Data.DataX.Good, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderPurchaseListBean.Data.DataX.Good) {
        holder.setText(R.id.tvName, item.goods_name)
        holder.setText(R.id.tvCGSL, "采购数量：${item.number}")
        holder.setText(R.id.tvYTSL, "已退数量：${item.num_refunded}")
        holder.setText(R.id.tvCGDJ, "采购单价：${item.price}")
        // Sets the checkbox from the model on every bind, so a reused row, or a refresh after the
        // parent ticks all goods, shows the stored state.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked
    }
    private var onItemClickListener: ChoosePurchaseOrdersItem1Adapter.OnItemClickListener? =
        null

    fun getOnItemClickListener2(): OnItemClickListener? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ChoosePurchaseOrdersItem1Adapter.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemRbClick(v: View?, position: Int, data: OrderPurchaseListBean.Data.DataX.Good)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener is checked at bind time, so one set after rows are bound does not wire
        // those rows until they bind again.
        if (onItemClickListener != null) {
            holder.getView<CheckBox>(R.id.rbtn).setOnClickListener {
                // The good's isChecked is set from the checkbox before it is passed on; the
                // listener reads the flag as it stands.
                data[position].isChecked = holder.getView<CheckBox>(R.id.rbtn).isChecked
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),
                    position,
                    data[position])
            }
        }
    }
}
