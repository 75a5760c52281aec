/*
 * Binds project rows, each with a checkbox. The name, business type and first price entry fill the
 * text fields, and the checkbox follows the item's isChecked flag. A checkbox tap flips that flag
 * in the shared data list and then reports the row to the listener. The listener must be set
 * through setOnItemClickListener before rows are bound, because onBindViewHolder only wires the
 * tap when a listener already exists.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.bean.ProjectManagementListDataBean

class ChooseMaintenanceProjectAdapter(resourceId: Int, data: java.util.ArrayList<ProjectManagementListDataBean.Data>) :
    BaseQuickAdapter<ProjectManagementListDataBean.Data, BaseViewHolder>(
        resourceId,
        data
    ), LoadMoreModule {

    var isOpen = false
    override fun convert(holder: BaseViewHolder, item: ProjectManagementListDataBean.Data) {
        holder.setText(com.galletia.main.R.id.tvName, item.name)
        holder.setText(com.galletia.main.R.id.tvYWLX, "业务类型:" + item.business.name)
        // With no price entries the three labels keep their prefixes and the total is blanked.
        // Otherwise only price[0] is shown and any later entries are ignored.
        if (item.price.size == 0) {
            holder.setText(com.galletia.main.R.id.rvGSDJ, "工时单价:")
            holder.setText(com.galletia.main.R.id.tvPrice, "")
            holder.setText(com.galletia.main.R.id.rvSum, "所需工时:")
        } else {
            holder.setText(com.galletia.main.R.id.rvGSDJ, "工时单价:" + item.price[0].time_price)
            holder.setText(com.galletia.main.R.id.tvPrice, item.price[0].total_price.toString() + "")
            holder.setText(com.galletia.main.R.id.rvSum, "所需工时:" + item.price[0].work_hours)
        }
        // This is set on every bind so a recycled view never keeps another row's tick.
        holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isChecked = item.isChecked
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position check skips rows past the end of data, and the click handler is attached
        // only while a listener is present.
        if (onItemClickListener != null && position < data.size) {
            holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).setOnClickListener {
                // The flag is flipped before the callback, so the listener gets the new state. For
                // example, a row at false arrives as true.
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(
                    holder.getView(com.galletia.main.R.id.rbtn),
                    position,
                    data[position]
                )
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemRbClick(v: View?, position: Int, data: ProjectManagementListDataBean.Data)
    }
}
