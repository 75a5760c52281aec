/*
 * Shows commodities to choose from, with name, brand, spec, lowest price, stock, id, a quantity
 * counter and a CheckBox. convert works out the lowest cartype_price and writes values back into
 * each item. salePrice gets that price, and num gets the count shown in tvNum, both on bind and on
 * each change. The minus and plus buttons keep the counter between 1 and the item's stock, so num
 * on the item stays in line with what the row shows.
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

class ChooseCommodityAdapter(resourceId: Int, data: ArrayList<ChooseCommodityListBean.Data.DataX>) :
    BaseQuickAdapter<ChooseCommodityListBean.Data.DataX, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    /**
     * Each position gets its own view type. RecyclerView pools holders by type, so a holder, and
     * the count typed into its tvNum, is only reused for the same position.
     */
    override fun getDefItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: ChooseCommodityListBean.Data.DataX) {
        holder.setText(R.id.tvName, item.name)
        // A missing brand shows the text for none instead of a brand name.
        if(item.brand==null){
            holder.setText(R.id.tvPP, "品牌:暂无")
        }else{
            holder.setText(R.id.tvPP, "品牌:"+item.brand.name)
        }
        // The lowest price is found in a linear scan: prices "30", "25" and "40" give 25.0. An
        // empty cartype_price leaves 0.0.
        var sj=0.0
        if(item.cartype_price.size!=0){
            sj=item.cartype_price[0].price.toDouble()
            //价格最低的
            for (bean in item.cartype_price){
                if(bean.price.toDouble()<sj){
                    sj=bean.price.toDouble()
                }
            }
        }
        // Every bind takes num from the count shown in tvNum and sets salePrice to that lowest price.
        item.num=holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
        item.salePrice=sj.toString()
        holder.setText(R.id.tvGGXH, "规格型号："+item.spec)
        // The Double is shown as is, so 25.0 displays as "￥25.0".
        holder.setText(R.id.tvSJ, "￥"+sj)
        holder.setText(R.id.tvKC, "库存："+item.stock+item.unit)
        holder.setText(R.id.tvID, item.id.toString())
        holder.getView<ImageView>(R.id.imgMin).setOnClickListener {
            // The count cannot go below 1; at 1, minus only shows a toast.
            if (1 == holder.getView<TextView>(R.id.tvNum).text.toString().toInt()) {
                ToastUtil.showShort("最少购买一件")
            } else {
                holder.getView<TextView>(R.id.tvNum).text = (holder.getView<TextView>(R.id.tvNum).text.toString().toInt() - 1).toString()
                item.num=holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
            }
        }
        holder.getView<ImageView>(R.id.imgAdd).setOnClickListener {
            // Plus is refused once the count reaches stock: with stock 5 and count 5, a toast
            // appears and the count stays 5.
            if (item.stock <= holder.getView<TextView>(R.id.tvNum).text.toString().toInt()) {
                ToastUtil.showShort("数量不足")
            } else {
                holder.getView<TextView>(R.id.tvNum).text = (holder.getView<TextView>(R.id.tvNum).text.toString().toInt() + 1).toString()
                item.num=holder.getView<TextView>(R.id.tvNum).text.toString().toInt()
            }
        }
        // The CheckBox only shows item.isChecked; no click handler is set on it here.
        holder.getView<CheckBox>(R.id.rbtn).isChecked=item.isChecked
    }

}
