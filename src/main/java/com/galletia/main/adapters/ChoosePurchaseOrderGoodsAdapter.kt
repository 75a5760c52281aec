/*
 * Binds each purchasable good to a row showing its name, brand, spec, price, stock and ID, plus a
 * quantity stepper. The stepper keeps its count in the row's tvNum text and copies it into the
 * item's num after every change, so num always holds the number last shown. Minus stops at one and
 * plus stops once the count reaches stock; either limit shows a toast and leaves the count
 * unchanged.
 */
package com.galletia.main.adapters

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.ChooseCommodityListBean

/**
 * Description: 选择采购商品
 */
class ChoosePurchaseOrderGoodsAdapter(resourceId: Int,
                                      data: ArrayList<ChooseCommodityListBean.Data.DataX>,
) :
    BaseQuickAdapter<ChooseCommodityListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {
    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position and the count left in tvNum stays with that good.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun convert(holder: BaseViewHolder, item: ChooseCommodityListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        if (item.brand == null) {
            holder.setText(R.id.tvPP, "品牌:暂无")
        } else {
            holder.setText(R.id.tvPP, "品牌:${item.brand.name}")
        }
        // num is seeded from whatever tvNum already shows rather than the other way round; toInt
        // throws if that text is not a whole number.
        item.num = holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
        holder.setText(R.id.tvGGXH, "规格型号：${item.spec}")
        holder.setText(R.id.tvSJ, "￥" + item.purchase_price)
        holder.setText(R.id.tvKC, "库存：${item.stock}${item.unit}")
        holder.setText(R.id.tvID, "${item.id}")
        holder.getView<ImageView>(R.id.imgMin).setOnClickListener {
            if (1 == holder.getView<TextView>(R.id.tvNum).text.toString().toInt()) {
                ToastUtil.showShort("最少购买一件")
            } else {
                holder.getView<TextView>(R.id.tvNum).text =
                    (holder.getView<TextView>(R.id.tvNum).text.toString()
                        .toInt() - 1).toString()
                item.num = holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
            }
        }
        holder.getView<ImageView>(R.id.imgAdd).setOnClickListener {
            // Example: with stock 5, a count of 4 goes to 5, and at 5 the toast shows and nothing
            // changes.
            if (item.stock <= holder.getView<TextView>(R.id.tvNum).text.toString()
                    .toInt()
            ) {
                ToastUtil.showShort("数量不足")
            } else {
                holder.getView<TextView>(R.id.tvNum).text =
                    (holder.getView<TextView>(R.id.tvNum).text.toString()
                        .toInt() + 1).toString()
                item.num = holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
            }
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked
    }
}
