/*
 * Lists brand names with BaseQuickAdapter, which also supports load-more. convert writes each
 * brand's name. onBindViewHolder first lets the base adapter bind the row, then attaches edit and
 * delete taps that report the brand's id. These taps are attached only when a listener is set and
 * the row has an rlRedact view.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.BrandManagementListBean

class BrandManagementAdapter(resourceId: Int, data: ArrayList<BrandManagementListBean.Data>) :
    BaseQuickAdapter<BrandManagementListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }


    /**
     * Only the name is bound here; the click wiring is done in onBindViewHolder.
     */
    override fun convert(holder: BaseViewHolder, item: BrandManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first, so convert has already filled the row before clicks are
        // attached.
        super.onBindViewHolder(holder, position)
        // getViewOrNull lets rows without rlRedact, such as load-more footers, skip the wiring.
        // rlDelet is then fetched with getView, so any row that has rlRedact must also have
        // rlDelet.
        if (onItemClickListener != null && holder.getViewOrNull<RelativeLayout>(R.id.rlRedact) != null) {
            holder.getView<RelativeLayout>(R.id.rlRedact)
                .singleClick {
                    onItemClickListener?.onItemRedactClick(
                        holder.getView<RelativeLayout>(R.id.rlRedact),
                        position, data[position].id.toString(), data[position].name
                    )
                }
            holder.getView<RelativeLayout>(R.id.rlDelet)
                .singleClick {
                    onItemClickListener?.onItemDeleteClick(
                        holder.getView<RelativeLayout>(R.id.rlDelet),
                        position, data[position].id.toString()
                    )
                }
        }
    }


    /**
     * Edit taps report the id and name, and delete taps report the id only. Each callback also
     * receives the tapped view and its position.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(v: View, position: Int, id: String, name: String)
        fun onItemDeleteClick(v: View, position: Int, id: String)
    }
}
