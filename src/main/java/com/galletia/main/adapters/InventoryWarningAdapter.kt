/*
 * Fills stock-warning rows through BaseQuickAdapter, which calls convert for each item it binds,
 * while LoadMoreModule adds the library's load-more support for paged lists. Each row shows name,
 * brand, spec, stock limits and current stock, plus a checkbox whose visibility and checked state
 * come from the item's isShow and isChecked flags.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.StorageStockWarningBean

class InventoryWarningAdapter(resourceId: Int, data: ArrayList<StorageStockWarningBean.Data.DataX>):
    BaseQuickAdapter<StorageStockWarningBean.Data.DataX, BaseViewHolder>(resourceId, data),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: StorageStockWarningBean.Data.DataX) {
        holder.setText(R.id.tvName,item.name)
        // A missing brand or supplier is written as an empty string, so a recycled row never keeps
        // the previous item's text.
        if(item.brand!=null){
            holder.setText(R.id.tvPP,item.brand!!.name)
        }else{
            holder.setText(R.id.tvPP,"")
        }
        holder.setText(R.id.tvGGXH,item.spec)
        holder.setText(R.id.tvKCSX,item.stock_max.toString())
        holder.setText(R.id.tvKCXX,item.stock_min.toString())
        holder.setText(R.id.tvDQKC,item.stock.toString())
        // tvJYBHL is always cleared, and no item field feeds it.
        holder.setText(R.id.tvJYBHL,"")
        if(item.supplier!=null){
            holder.setText(R.id.tvSCGYS,item.supplier!!.name)
        }else{
            holder.setText(R.id.tvSCGYS,"")
        }

        if(item.isShow){
            holder.getView<CheckBox>(R.id.rbtn).visibility=View.VISIBLE
        }else{
            holder.getView<CheckBox>(R.id.rbtn).visibility=View.GONE
        }
        // isChecked must be non-null here or the assertion throws, and the checked state is set on
        // every bind whether or not the box is visible.
        holder.getView<CheckBox>(R.id.rbtn).isChecked=item.isChecked!!
    }
}
