/*
 * Lists projects in a RecyclerView, with a delete icon on each row. Rows are inflated from
 * item_booking_order_right, and the ViewHolder caches their views. onBindViewHolder fills in name,
 * business type and price. When a listener is set, each delete tap is passed to the caller, which
 * owns the data list and any removal.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.LinShiProjectBean

class BookingOrderRightAdapter(
    private val context: Context,
    private var data: ArrayList<LinShiProjectBean>
) : RecyclerView.Adapter<BookingOrderRightAdapter.ViewHolder>() {

    /**
     * Must be set before rows are bound, because onBindViewHolder only attaches the delete click
     * when this field is non-null.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }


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
        // The business name is joined to the label as it is, with no null check on business_name.
        holder.tvYWLX.setText("业务类型:" + bean.business_name)
        holder.tvPrice.setText("￥" + bean.total_price)
        // Rows bound while no listener was set get no delete click, even if a listener is set
        // later. Those rows only gain one on their next bind.
        if (onItemClickListener != null) {
            holder.imgDelet.singleClick {
                // The position and bean are captured at bind time. The callback therefore reports
                // the row's index from its last bind, not its index at the moment of the click.
                onItemClickListener?.onItemDeletClick(holder.imgDelet, position, bean)
            }
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvYWLX: TextView = itemView.findViewById(R.id.tvYWLX)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }


    /**
     * The view passed to the callback is the delete icon, and data is the bound project.
     */
    interface OnItemClickListener {
        fun onItemDeletClick(v: View?, position: Int, data: LinShiProjectBean)
    }
}
