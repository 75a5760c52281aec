/*
 * Binds one row per stored-value record of a card: name, time, amounts and refund status. The list
 * is given to the constructor; the adapter has no listeners and never changes the list.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.bean.CardInfoBean

/**
 * 会员卡 卡详情 储值: one row per stored-value package bought on the card.
 */
class MembershipCardDetailsCZAdapter(private val context: Context, private var data: ArrayList<CardInfoBean.Data.ComboStoredRecord>)
    : RecyclerView.Adapter<MembershipCardDetailsCZAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_membership_card_details_cz, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvTitle.text = bean.combo_name
        holder.tvTime.text = bean.create_time
        // With amount 100, give 20 and balance 120 it reads "储值：￥100  赠送：￥20  余额：￥120".
        holder.tvMoney.text = "储值：￥${bean.amount}  赠送：￥${bean.give_amount}  余额：￥${bean.balance}"
        // Any is_refund other than 1 sets the text to empty, so a recycled row does not keep "已退款"
        // from an earlier record.
        holder.tvStatus.text = if (bean.is_refund == 1) "已退款" else ""
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        /**
         * Views are looked up once per holder.
         */
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
    }
}
