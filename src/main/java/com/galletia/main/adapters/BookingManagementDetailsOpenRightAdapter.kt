/*
 * Shows a read-only list of booked projects in a RecyclerView. onCreateViewHolder inflates the
 * item_booking_order_right row, and the ViewHolder looks up the row's four views once.
 * onBindViewHolder then fills in each position's name, business type and price from the data list.
 * The editable order list uses the same row layout, so this adapter hides the row's delete icon.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.OrderSubscribeInfoBean

class BookingManagementDetailsOpenRightAdapter(private val context: Context, private var data: ArrayList<OrderSubscribeInfoBean.Data.Project>) :
    RecyclerView.Adapter<BookingManagementDetailsOpenRightAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_booking_order_right, parent, false
            )
        )
    }


    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvName.setText(bean.name)
        // If business is null, the row still shows the "业务类型:" label with nothing after it, so the
        // nested name is never read.
        if (bean.business != null) {
            holder.tvYWLX.setText("业务类型:" + bean.business.name)
        } else {
            holder.tvYWLX.setText("业务类型:")
        }
        holder.tvPrice.setText("￥" + bean.total_price)
        // This runs on every bind, so a recycled row never shows the delete icon.
        holder.imgDelet.visibility = View.GONE
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvYWLX: TextView = itemView.findViewById(R.id.tvYWLX)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }
}
