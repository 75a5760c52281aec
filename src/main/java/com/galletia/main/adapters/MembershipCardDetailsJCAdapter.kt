/*
 * Binds one row per count record of a card, with name, time and refund status, and lists that
 * record's projects in a nested list. Each bind gives the nested list a new
 * MembershipCardDetailsJCTwoAdapter over bean.project.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.widget.VerticalRecyclerView
import com.galletia.main.R
import com.galletia.main.bean.CardInfoBean

/**
 * 会员卡 卡详情 计次: one row per count package bought on the card, with its projects listed by
 * MembershipCardDetailsJCTwoAdapter.
 */
class MembershipCardDetailsJCAdapter(private val context: Context, private var data: ArrayList<CardInfoBean.Data.ComboCountRecord>)
    : RecyclerView.Adapter<MembershipCardDetailsJCAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_membership_card_details_jc, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvTitle.text = bean.combo_name
        holder.tvTime.text = bean.create_time
        // Any value other than 1 clears the text, so a recycled row drops an earlier "已退款".
        holder.tvStatus.text = if (bean.is_refund == 1) "已退款" else ""
        // A new layout manager and adapter are set on every bind, so a recycled row never shows
        // the projects of the record it held before.
        holder.recyclerView1.layoutManager = LinearLayoutManager(context)
        // The nested adapter gets the record's own project list, not a copy made here.
        holder.recyclerView1.adapter = MembershipCardDetailsJCTwoAdapter(context, bean.project)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        /**
         * A VerticalRecyclerView from the XPopup library, used here like any RecyclerView.
         */
        val recyclerView1: VerticalRecyclerView = itemView.findViewById(R.id.recyclerView1)
    }
}
