/*
 * Binds each counted project of a card's combo records into one row of
 * item_membership_card_details_jc_rl, showing its name, business, combo price, total count and
 * remaining count. getItemCount and onBindViewHolder read the list passed at construction
 * directly, so changes to that list show only after the adapter is notified.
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
 * 会员卡 二级tab 卡详情 计次
 */
class MembershipCardDetailsJCTwoAdapter(private val context: Context, private var data: ArrayList<CardInfoBean.Data.ComboCountRecord.Project>)
    : RecyclerView.Adapter<MembershipCardDetailsJCTwoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated against parent with attachToRoot false, so it takes the parent's
        // layout params while RecyclerView does the attaching itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_membership_card_details_jc_rl, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvName.text = bean.name
        // The tvLX text comes from project.business. A missing business sets it to an empty
        // string, and so does a missing project.
        if (bean.project != null) {
            if (bean.project.business != null) {
                holder.tvLX.text = bean.project.business.name
            } else {
                holder.tvLX.text = ""
            }

        } else {
            holder.tvLX.text = ""
        }
        holder.tvTCNDJ.text = bean.combo_price
        // The counts go through toString because text takes a CharSequence. For example, number 10
        // and surplus_number 4 show as 10 and 4.
        holder.tvZCS.text = bean.number.toString()
        holder.tvSY.text = bean.surplus_number.toString()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvLX: TextView = itemView.findViewById(R.id.tvLX)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvZCS: TextView = itemView.findViewById(R.id.tvZCS)
        val tvSY: TextView = itemView.findViewById(R.id.tvSY)
    }
}
