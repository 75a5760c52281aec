/*
 * Fills coupon rows with the name, amount, usage condition, issued, remaining, received and used
 * counts, validity in days, and an enabled state. It reports taps on rlRedact, rlEWM and
 * switchVoice to a listener. convert sets the texts and sets the switch from status.
 * onBindViewHolder then attaches the three handlers, but only if a listener has been set.
 */
package com.galletia.main.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.CouponManagementListBean

import java.util.ArrayList

class CouponManagementAdapter(resource: Int, data: ArrayList<CouponManagementListBean.Data>) :
    BaseQuickAdapter<CouponManagementListBean.Data, BaseViewHolder>(resource, data),
    LoadMoreModule {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponManagementListBean.Data) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvMianE, item.money.toString())
        // A condition of 0 shows the no-threshold text. Any other value is shown as an amount; for
        // example, condition 50 renders the text with 满50元可用.
        if (item.condition == 0) {
            holder.setText(R.id.tvSYTJ, "使用条件：无门槛")
        } else {
            holder.setText(R.id.tvSYTJ, "使用条件：数值满${item.condition}元可用")
        }
        holder.setText(R.id.tvFXSL, "发行数量：${item.circulation}")
        holder.setText(R.id.tvSYSL, "剩余数量：${item.circulation_surplus}")
        holder.setText(R.id.tvYLSL, "已领数量：${item.receive_num}")
        holder.setText(R.id.tvIsUser, "使用数量：${item.use_num}")
        holder.setText(R.id.tvTime, "有效期：${item.term_day}天")
        // Only status 1 checks the switch and shows 启用. Every other value, including 0 or 2,
        // unchecks it and shows 禁用.
        if (item.status == 1) {
            holder.getView<Switch>(R.id.switchVoice).isChecked = true
            holder.setText(R.id.tvStatus, "启用")
        } else {
            holder.getView<Switch>(R.id.switchVoice).isChecked = false
            holder.setText(R.id.tvStatus, "禁用")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Without a listener, no handler is attached. Rows bound before a listener is set stay
        // without handlers until they are bound again.
        if (onItemClickListener == null) return
        holder.getView<RelativeLayout>(R.id.rlRedact).singleClick {
            onItemClickListener?.onItemRedactClick(
                holder.getView<RelativeLayout>(R.id.rlRedact),
                position,
                data[position].id.toString()
            )
        }
        holder.getView<RelativeLayout>(R.id.rlEWM).singleClick {
            onItemClickListener?.onItemEWMClick(
                holder.getView<RelativeLayout>(R.id.rlEWM),
                position,
                data[position].id.toString()
            )
        }
        // The click only reports the id. isChecked is set back from item.status only when convert
        // runs for this row again.
        holder.getView<Switch>(R.id.switchVoice).singleClick {
            onItemClickListener?.onItemSwitchClick(
                holder.getView<Switch>(R.id.switchVoice),
                position,
                data[position].id.toString()
            )
        }
    }


    /**
     * Each callback gets the clicked view, the position captured at bind time, and that row's id
     * converted with toString().
     */
    interface OnItemClickListener {
        fun onItemRedactClick(v: View, position: Int, id: String)
        fun onItemEWMClick(v: View, position: Int, id: String)
        fun onItemSwitchClick(v: View, position: Int, id: String)
    }
}
