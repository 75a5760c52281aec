/*
 * Binds stock-out records to list rows with load-more paging. It maps the numeric type to a kind
 * label and prefixes the total cost with ￥.
 */
package com.galletia.main.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.InventoryOutListBean.Data.DataX

class InventoryManagementOutAdapter(resId: Int, data: ArrayList<DataX>) :
    BaseQuickAdapter<DataX, BaseViewHolder>(resId, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DataX) {
        holder.setText(R.id.tvDH,item.order_no)

        holder.setText(R.id.tvSJ,item.create_time)

        holder.setText(R.id.tvGLDH,item.relation_order_no)

        // Only types 1 to 3 have labels here. Any other value sets nothing, which leaves the
        // view's previous text in place.
        if (item.type == 1){
            holder.setText(R.id.tvCKLX,"维修领料")
        }else if (item.type == 2){
            holder.setText(R.id.tvCKLX,"销售出库")
        }else if (item.type == 3){
            holder.setText(R.id.tvCKLX,"采购退货")
        }

        // The template turns the number into text.
        holder.setText(R.id.tvZSL,"${item.total_number}")

        holder.setText(R.id.tvZCB,"￥${item.total_cost}")


        holder.setText(R.id.tvZDR,item.operator_name)
    }
}
