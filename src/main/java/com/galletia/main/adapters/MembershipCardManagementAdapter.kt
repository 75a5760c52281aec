/*
 * Shows one membership card per row through BaseQuickAdapter: its card number, customer name and
 * mobile, the counted-service amounts and the stored balance, with load-more paging. Besides the
 * row binding in convert, each bound row gets its own click handler, which passes the card id as a
 * string to the listener set through setOnItemClickListener. That listener has to be set before
 * rows are bound, because a row bound without one gets no click handler.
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
import com.galletia.main.bean.MemberShipCardListBean

/**
 *
会员卡管理
 */
class MembershipCardManagementAdapter(resourceId: Int, data: ArrayList<MemberShipCardListBean.Data.DataX>) :
    BaseQuickAdapter<MemberShipCardListBean.Data.DataX, BaseViewHolder>(
        resourceId,
        data
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MemberShipCardListBean.Data.DataX) {
        holder.setText(R.id.tvTitle, item.card_no)
        // With no customer the labels keep their prefixes and show empty values, so a recycled row
        // never keeps the previous card's customer.
        if (item.customer != null) {
            holder.setText(R.id.tvKH, "客户:" + item.customer.name)
            holder.setText(R.id.tvPhone, "手机号:" + item.customer.mobile)
        } else {
            holder.setText(R.id.tvKH, "客户:")
            holder.setText(R.id.tvPhone, "手机号:")
        }
        holder.setText(R.id.tvWGQ, "计次未消费(未过期)：" + item.unconsume_unexpire)
        holder.setText(R.id.tvYGQ, "计次未消费(已过期)：￥" + item.unconsume_expire)
        holder.setText(R.id.tvHJ, "计次未消费(合计)：￥" + item.unconsume)
        holder.setText(R.id.tvJCYXF, "计次已消费：￥" + item.consume)
        holder.setText(R.id.tvCZYE, "￥" + item.stored_balance)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The size check keeps the captured position inside data, since BaseQuickAdapter can bind
        // positions beyond it, such as the load-more footer row.
        if (onItemClickListener != null && position < data.size) {
            holder.itemView
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        val currentTime = System.currentTimeMillis()
                        // A click within 800 ms of the last recorded one on the same view is
                        // dropped unless the view is Checkable, and only clicks that pass update
                        // the recorded time. For example, clicks at 1000 and 1500 ms fire once,
                        // and one at 1900 ms fires again.
                        if (currentTime - view.getLastClickTime() > 800
                            || view is Checkable
                        ) {
                            view.setLastClickTime(currentTime)
                            onItemClickListener?.onItemClick(
                                holder.itemView,
                                position,
                                data[position].id.toString()
                            )
                        }
                    }
                })
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, position: Int, id: String)
    }

}
