/*
 * Binds the goods entries inside one membership card, using the same row layout as projects. It
 * shows the total count and the remaining count. When no uses remain, the checkbox is disabled and
 * the tvShow notice is shown. The checkbox follows the entry's isChecked flag, which the parent
 * card adapter updates when a tick changes.
 */
package com.galletia.main.adapters

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.bean.JCTSListBean

class ChooseMembershipCardItem2Adapter(resourceId: Int, data: java.util.ArrayList<JCTSListBean.Data.DataX.Good>) :
    BaseQuickAdapter<JCTSListBean.Data.DataX.Good, BaseViewHolder>(resourceId, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JCTSListBean.Data.DataX.Good) {
        holder.setText(com.galletia.main.R.id.tvName, item.name)
        holder.setText(com.galletia.main.R.id.tvType, "商品")
        holder.setText(com.galletia.main.R.id.tvZCS, "总次数：" + item.number)
        holder.setText(com.galletia.main.R.id.tvSY, "剩余(含本次)：" + item.surplus_number)
        holder.setText(com.galletia.main.R.id.tvYXQ, "有效期：")
        // A surplus of zero or less blocks selection. The else branch turns selection back on, so
        // a recycled row that was disabled becomes usable again.
        if (item.surplus_number <= 0) {
            holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isEnabled = false
            holder.getView<TextView>(com.galletia.main.R.id.tvShow).visibility = View.VISIBLE
        } else {
            holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isEnabled = true
            holder.getView<TextView>(com.galletia.main.R.id.tvShow).visibility = View.GONE
        }
        // The tick is read from the model on each bind, so notifyDataSetChanged from the parent
        // redraws it as stored.
        holder.getView<CheckBox>(com.galletia.main.R.id.rbtn).isChecked = item.isChecked
    }
}
