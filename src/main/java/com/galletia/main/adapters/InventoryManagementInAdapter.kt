/*
 * Binds stock-in records to list rows with load-more paging. It turns the numeric type into a kind
 * label and prefixes the total cost with ￥.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.InventoryInListBean.Data.DataX

class InventoryManagementInAdapter(resId: Int, data: ArrayList<DataX>) :
    BaseQuickAdapter<DataX, BaseViewHolder>(resId, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        holder.setText(R.id.tvDH, item.order_no)

        holder.setText(R.id.tvSJ,item.create_time)

        holder.setText(R.id.tvGLDH,item.relation_order_no)

        // Types 1 to 4 each map to one label. Any other value sets nothing, so the view keeps
        // whatever text it already had.
        if (item.type == 1){
            holder.setText(R.id.tvRKLX,"维修退料")
        }else if (item.type == 2){
            holder.setText(R.id.tvRKLX,"销售退货入库")
        }else if (item.type == 3){
            holder.setText(R.id.tvRKLX,"采购退货")
        }else if (item.type == 4){
            holder.setText(R.id.tvRKLX,"采购入库")
        }

        // The string template turns total_number into text.
        holder.setText(R.id.tvZSL,"${item.total_number}")

        holder.setText(R.id.tvZCB,"￥${item.total_cost}")


        holder.setText(R.id.tvZDR,item.operator_name)
    }
}
