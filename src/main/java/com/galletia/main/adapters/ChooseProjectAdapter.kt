/*
 * Binds selectable project rows that show a name, a business type and a total price with a
 * currency sign. A checkbox tap flips the item's isChecked flag in the shared data list and passes
 * the row, its position and the item to the listener. setOnItemClickListener must be called before
 * rows are bound, because the click handler is only attached while a listener exists.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ProjectManagementListDataBean

class ChooseProjectAdapter(resourceId: Int, data: java.util.ArrayList<ProjectManagementListDataBean.Data>) :
    BaseQuickAdapter<ProjectManagementListDataBean.Data, BaseViewHolder>(
        resourceId,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ProjectManagementListDataBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // A missing business still shows the label, with no value after it.
        if (item.business != null) {
            holder.setText(R.id.tvYWLX, "业务类型:" + item.business.name)
        } else {
            holder.setText(R.id.tvYWLX, "业务类型:")
        }
        // With no price entries the total is shown as ￥0.0. Otherwise only the first entry's
        // total_price is used.
        if (item.price.size == 0) {
            holder.setText(R.id.tvPrice, "￥0.0")
        } else {
            holder.setText(R.id.tvPrice, "￥" + item.price[0].total_price)
        }
        // The checkbox is set from the model on each bind, so recycled views show the right tick.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows whose position is at or beyond data.size get no handler, and neither does any row
        // bound before a listener was set.
        if (onItemClickListener != null && position < data.size) {
            holder.getView<CheckBox>(R.id.rbtn).setOnClickListener {
                // The flag is flipped before the callback, so the listener sees the updated
                // selection. For example, a row at true is reported as false.
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(
                    holder.getView(R.id.rbtn),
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
