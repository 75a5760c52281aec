/*
 * Shows a list of customer sources, one name per row, and reports edit and delete taps to a
 * listener the caller supplies. BaseQuickAdapter's onBindViewHolder fills the name through
 * convert, and the override then wires the two tap handlers. The edit callback carries the id and
 * name, and the delete callback carries only the id.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.CustomerSourceManagementListBean

class CustomerSourceManagementAdapter(resourceId: Int, data: ArrayList<CustomerSourceManagementListBean.Data>) : BaseQuickAdapter<CustomerSourceManagementListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: CustomerSourceManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)

    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //点击事件
        if (onItemClickListener != null && position < data.size) {
            val rlRedact = holder.getView<RelativeLayout>(R.id.rlRedact)
            rlRedact.singleClick {
                // The id is turned into a string, and both it and the name are read from data when
                // the tap happens, using the bind-time position.
                onItemClickListener?.onItemRedactClick(
                    holder.getView<View>(R.id.rlRedact),
                    position,
                    "${data[position].id}",
                    data[position].name
                )
            }
            val rlDelet = holder.getView<RelativeLayout>(R.id.rlDelet)
            rlDelet.singleClick {
                onItemClickListener?.onItemDeleteClick(
                    holder.getView<View>(R.id.rlDelet),
                    position,
                    "${data[position].id}"
                )
            }
        }
    }

    interface OnItemClickListener {
        fun onItemRedactClick(v: View?, position: Int, id: String, name: String)
        fun onItemDeleteClick(v: View?, position: Int, id: String)
    }
}
