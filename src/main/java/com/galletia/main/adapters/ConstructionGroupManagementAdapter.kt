/*
 * Shows each construction group's name in a row and passes taps on the rlRedact and rlDelet views
 * to a listener, with the row's position, id and name. The base adapter calls convert to fill the
 * text. onBindViewHolder then attaches the click handlers.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.ConstructionGroupListBean

import java.util.ArrayList

class ConstructionGroupManagementAdapter(resource: Int, data: ArrayList<ConstructionGroupListBean.Data>) :
    BaseQuickAdapter<ConstructionGroupListBean.Data, BaseViewHolder>(resource, data),LoadMoreModule {
    /**
     * Stays null until set; while it is null, onBindViewHolder attaches no handlers.
     */
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Rows bound before this call get handlers only when they are bound again.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }



    override fun convert(holder: BaseViewHolder, item: ConstructionGroupListBean.Data) {
        holder.setText(R.id.tvName, item.name)

    }

    /**
     * super runs first, so convert has filled the row. Each handler reads data at the position
     * captured when the row was bound: for row 2 it reports data[2].id as text and data[2].name.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener == null) return
        holder.getView<RelativeLayout>(R.id.rlRedact).singleClick {
            onItemClickListener?.onItemRedactClick(holder.getView<View>(R.id.rlRedact), position,data[position].id.toString(),data[position].name)

        }
        holder.getView<RelativeLayout>(R.id.rlDelet).singleClick {
            onItemClickListener?.onItemDeleteClick(holder.getView<View>(R.id.rlDelet), position,data[position].id.toString(),data[position].name)
        }
    }


    interface OnItemClickListener{
        fun onItemRedactClick(v: View, position: Int,id:String,name:String)
        fun onItemDeleteClick(v: View, position: Int,id:String,name:String)
    }
}
