/*
 * A plain RecyclerView adapter that lists a booking's projects, each row showing the project name,
 * total price and business type. onCreateViewHolder inflates the row layout, and ViewHolder looks
 * up its three text views once. onBindViewHolder then fills those views from the project at that
 * position.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.OrderSubscribeInfoBean

/**
 * 创建 RecyclerView 的适配器
 */
class BookingManagementDetailsAdapter(
    private val context: Context,
    private var data: ArrayList<OrderSubscribeInfoBean.Data.Project>,
) :
    RecyclerView.Adapter<BookingManagementDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_booking_management_details, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the list field, so from here on data is the single project.
        val data = data[position]
        holder.tvTitle.text = data.name
        // The price is inserted in its string form after a yuan sign.
        holder.tvMoney.text = "￥${data.total_price}"
        if (data.business != null) {
            holder.tvYWLX.text = "业务类型：" + data.business.name
        } else {
            holder.tvYWLX.text = "业务类型："
        }

    }

    /**
     * 创建 ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are found once per holder, so binding needs no repeated findViewById calls.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        val tvYWLX: TextView = itemView.findViewById(R.id.tvYWLX)
    }
}
