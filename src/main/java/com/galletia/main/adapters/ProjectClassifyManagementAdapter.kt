/*
 * Lists classification entries by name and turns each row's edit and delete areas into throttled
 * buttons. These report the entry's id to a listener, and the edit button also reports the entry's
 * name. Set the listener before rows are bound, because onBindViewHolder wires the clicks only
 * when one is present. Rows bound earlier get no click handlers until they are bound again.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.ProjectClassifyManagementListBean

class ProjectClassifyManagementAdapter(resourceId: Int, data: ArrayList<ProjectClassifyManagementListBean.Data>) :
    BaseQuickAdapter<ProjectClassifyManagementListBean.Data, BaseViewHolder>(resourceId, data), LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: ProjectClassifyManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
    }

    /**
     * This is read at bind time, to decide whether to wire the clicks. It is read again at click
     * time, so a listener cleared later silences existing handlers.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (onItemClickListener != null) {
            val redact: View = holder.getView(R.id.rlRedact)
            redact.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    // ignore repeated clicks within 800 ms
                    val currentTime = System.currentTimeMillis()
                    // The last accepted click time is kept on the view and updated only when a
                    // click passes. With clicks at 1000, 1500 and 1900 ms, the second is dropped
                    // (500 ≤ 800) and the third goes through (900 > 800, measured from 1000).
                    // Checkable views skip the check.
                    if (currentTime.minus(redact.getLastClickTime()) > 800L || redact is Checkable) {
                        redact.setLastClickTime(currentTime)
                        // position is the value captured when the row was bound, and it indexes
                        // data directly to fetch the id and name.
                        onItemClickListener?.onItemRedactClick(
                            holder.getView(R.id.rlRedact), position,
                            data[position].id.toString(),data[position].name
                        )

                    }
                }

            })
            val delete: View = holder.getView(R.id.rlDelet)
            delete.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    val currentTime = System.currentTimeMillis()
                    // This is the same 800 ms throttle as the edit area, tracked separately on the
                    // delete view.
                    if (currentTime.minus(delete.getLastClickTime()) > 800L || delete is Checkable) {
                        delete.setLastClickTime(currentTime)
                        onItemClickListener?.onItemDeleteClick(
                            holder.getView(R.id.rlDelet), position,
                            data[position].id.toString()
                        )

                    }
                }

            })
        }
    }

    /**
     * Both callbacks receive the clicked view, the bound position and the entry's id converted to
     * a string.
     */
    interface OnItemClickListener {
        fun onItemRedactClick(v: View, position: Int, id: String,name:String)
        fun onItemDeleteClick(v: View, position: Int, id: String)
    }
}
