/*
 * Binds one product row per list entry in a load-more capable quick adapter, filling name,
 * category, shelf state, sale mode, spec, cost price and stock from a
 * CommodityManagementListBean.Data.DataX. Each bind resets every view from the item, so recycled
 * rows never keep an earlier item's values.
 */
package com.galletia.main.adapters

import android.widget.ImageView
import android.widget.Switch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.CommodityManagementListBean

class CommodityManagementAdapter(layoutResId: Int, data: ArrayList<CommodityManagementListBean.Data.DataX>) :
    BaseQuickAdapter<CommodityManagementListBean.Data.DataX, BaseViewHolder>(
        layoutResId,
        data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseViewHolder,
        item: CommodityManagementListBean.Data.DataX
    ) {
        holder.setText(R.id.tvName, item.name)
        // A null category1 still sets the label, with nothing after the prefix, so a recycled row
        // does not keep the previous item's category.
        if (item.category1!=null){
            holder.setText(R.id.tvType, "分类：${item.category1?.name}")
        }else
            holder.setText(R.id.tvType, "分类：")
        // Only status 0 gets the first icon and label; any other value, including unknown codes,
        // falls to the second pair.
        if (item.status==0){
            holder.getView<ImageView>(R.id.imgDelet).setImageResource(R.mipmap.ic_spgl_sjia)
            holder.setText(R.id.tvSXJStatus,"上架")
        }else{
            holder.getView<ImageView>(R.id.imgDelet).setImageResource(R.mipmap.ic_spgl_xiaj)
            holder.setText(R.id.tvSXJStatus,"下架")
        }
        if (item.is_sale==1){
            holder.getView<Switch>(R.id.switchVoice).isChecked=true
            holder.setText(R.id.tvStatus,"线上销售")
        }else{
            holder.getView<Switch>(R.id.switchVoice).isChecked=false
            holder.setText(R.id.tvStatus,"工单使用")
        }
        // Attached after the checked state is set, so that assignment does not run this new
        // listener; later user toggles only swap the status label text.
        holder.getView<Switch>(R.id.switchVoice).setOnCheckedChangeListener{
            buttonView, isChecked ->
            if (isChecked){
                holder.setText(R.id.tvStatus,"线上销售")
            }else{
                holder.setText(R.id.tvStatus,"工单使用")
            }

        }
        holder.setText(R.id.tvModel, "规格型号：${item.spec}")
        holder.setText(R.id.tvCostPrice, "￥${item.cost_price}")
        holder.setText(R.id.tvStock, "库存：${item.stock}${item.unit}")
    }
}
