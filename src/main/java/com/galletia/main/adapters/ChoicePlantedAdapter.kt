/*
 * Shows a checkable list of InsuranceSalesBillingJQXListBean entries, each row with a name and a
 * CheckBox. convert draws the CheckBox from the item's isChecked flag. A tap flips that flag in
 * the adapter's data and reports the row to OnItemClickListener, so the data list holds the
 * selection state.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.InsuranceSalesBillingJQXListBean

class ChoicePlantedAdapter(
    resourceId: Int,
    data: ArrayList<InsuranceSalesBillingJQXListBean.Data>
) :
    BaseQuickAdapter<InsuranceSalesBillingJQXListBean.Data, BaseViewHolder>(resourceId, data),
    LoadMoreModule {

    interface OnItemClickListener {
        fun onItemRbClick(v: View, position: Int,data:InsuranceSalesBillingJQXListBean.Data)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: InsuranceSalesBillingJQXListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        // The CheckBox is set from the model on every bind, so a recycled row does not keep the
        // previous item's check.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChecked
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The tap handler is attached only when a listener is set at bind time.
        if (onItemClickListener != null) {
            //选中
            holder.getViewOrNull<CheckBox>(R.id.rbtn)?.setOnClickListener {
                // The CheckBox has already toggled itself by the time this runs; flipping
                // isChecked keeps the model in step, so false becomes true and the listener sees
                // the new state.
                data[position].isChecked = !data[position].isChecked
                onItemClickListener?.onItemRbClick(holder.getView(R.id.rbtn),position,data[position])
            }
        }
    }

}
