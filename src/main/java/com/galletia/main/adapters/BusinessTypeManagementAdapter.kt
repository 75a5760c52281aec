/*
 * Shows business types as a load-more list, one name per row. onBindViewHolder attaches click
 * handlers to each row's edit and delete areas, and both forward to the one OnItemClickListener
 * held in onItemClickListener. The edit callback gets the row position, the item's id as text and
 * its name; the delete callback gets the position and id only. The listener has to be set before
 * rows are bound, because a row bound while it is null gets no handlers.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.BusinessTypeManagemenListBean

class BusinessTypeManagementAdapter(resourceId: Int, data: ArrayList<BusinessTypeManagemenListBean.Data>) :
    BaseQuickAdapter<BusinessTypeManagemenListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {

    /**
     * Callbacks for the row actions; the id is passed as the text of the item's id.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(v: View, position: Int, id: String, name: String)
        fun onItemDeleteClick(v: View, position: Int, id: String)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: BusinessTypeManagemenListBean.Data) {
        holder.setText(R.id.tvName, item.name)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Handlers are attached only if a listener exists at bind time. getViewOrNull lets a row
        // layout without rlRedact or rlDelet skip that handler instead of failing.
        if (onItemClickListener != null) {
            //编辑
            holder.getViewOrNull<RelativeLayout>(R.id.rlRedact)?.singleClick {
                onItemClickListener?.onItemRedactClick(it, position, data[position].id.toString(),data[position].name)
            }
            //删除
            holder.getViewOrNull<RelativeLayout>(R.id.rlDelet)?.singleClick {
                onItemClickListener?.onItemDeleteClick(it, position, data[position].id.toString())
            }
        }
    }
}
