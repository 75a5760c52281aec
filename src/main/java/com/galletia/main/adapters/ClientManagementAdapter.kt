/*
 * Binds one client row in a paged list, where LoadMoreModule lets the quick adapter append further
 * pages. The row shows name and phone, an optional level badge, amounts prefixed with ￥, the
 * source, and a selection checkbox.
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

class ClientManagementAdapter(resourceId: Int, data: ArrayList<ClientManagementListBean.Data.DataX>)
    : BaseQuickAdapter<ClientManagementListBean.Data.DataX, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ClientManagementListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.name + " " + item.mobile)
        // A null level both clears and hides the badge, so a recycled row never keeps the previous
        // client's level.
        if (item.level == null) {
            holder.setText(R.id.tvLevel, "")
            holder.getView<TextView>(R.id.tvLevel).visibility = View.GONE
        } else {
            holder.setText(R.id.tvLevel, item.level.name)
            holder.getView<TextView>(R.id.tvLevel).visibility = View.VISIBLE
        }

        holder.setText(R.id.tvLJXF, "￥" + item.money_total)
        holder.setText(R.id.tvJF, item.jifen.toString())

        holder.setText(R.id.tvSYGZ, "￥" + item.credit_surplus)
        holder.setText(R.id.tvGZJZ, item.credit_deadline)
        holder.setText(R.id.tvFWGW, item.adviser)
        // A missing source leaves the field empty instead of dereferencing null.
        if (item.source == null) {
            holder.setText(R.id.tvKHLY, "")
        } else {
            holder.setText(R.id.tvKHLY, item.source!!.name)
        }
        // isShow decides whether the checkbox is offered at all. The isChecked line below sets its
        // tick on every bind, so recycled rows do not keep an old tick.
        if (item.isShow) {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(R.id.rbtn).visibility = View.GONE
        }
        holder.getView<CheckBox>(R.id.rbtn).isChecked = item.isChoose
    }
}
