/*
 * Binds one customer row with a name-and-mobile title, an optional level label, the item's
 * store_num, unstore_days, adviser, money_total and last_store_time, and a checkbox whose
 * visibility and tick come from isShow and isChoose. No click handling is set up here.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.bean.ClientManagementListBean

class CustomerLossAdapter(resourceId: Int, data: ArrayList<ClientManagementListBean.Data.DataX>) : BaseQuickAdapter<ClientManagementListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ClientManagementListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, "${item.name}" + "  " + "${item.mobile}")
        // Both branches set text and visibility because rows are recycled, and a level-less item
        // in a reused row would otherwise keep the earlier row's label.
        if (null != item.level) {
            holder.setText(R.id.tvKHDJ, item.level?.name)
            holder.getView<TextView>(R.id.tvKHDJ).visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tvKHDJ, "")
            holder.getView<TextView>(R.id.tvKHDJ).visibility = View.GONE
        }
        holder.setText(R.id.tvDDCS, "${item.store_num}")
        holder.setText(R.id.tvWDDTS, item.unstore_days.toString())
        holder.setText(R.id.tvFWGW, item.adviser)
        holder.setText(R.id.tvLJXF, "￥" + item.money_total)
        holder.setText(R.id.tvSCDDSJ, item.last_store_time)
        if (item.isShow) {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        // The tick is reset on every bind so a recycled row never carries over another item's
        // check state.
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose


    }


}
