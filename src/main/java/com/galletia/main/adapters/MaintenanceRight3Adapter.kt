/*
 * Binds surcharge rows from a list of LinShiSurchargeBean and passes delete taps on to one
 * listener set from outside. The adapter never changes data itself; taking the row out and
 * updating the total is up to the listener.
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
import com.galletia.main.bean.LinShiSurchargeBean

/**
 * 附加费 rows of the order: name, amount and note, with a delete icon.
 */
class MaintenanceRight3Adapter(private val context: Context, private var data: ArrayList<LinShiSurchargeBean>) :
    RecyclerView.Adapter<MaintenanceRight3Adapter.ViewHolder>() {
    /**
     * With no listener set, tapping delete does nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false, since RecyclerView adds the view itself.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_maintenance_right_list3, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = data[position]
        holder.tvName.text = itemData.extra_name
        // The amount is shown after a ￥ sign, as in 12.5 giving "￥12.5".
        holder.tvPrice.text = "￥" + itemData.money
        holder.tvNote.text = itemData.note
        // Delete hands on the row's amount, which the listener takes off the order's total.
        holder.imgDelet.singleClick {
            // The listener gets the position from bind time and the item itself.
            onItemClickListener?.onItemDeletClick(holder.imgDelet, position, itemData.money, itemData)
        }
    }

    /**
     * Views are looked up once per holder and reused each time it is bound.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        val tvNote: TextView = itemView.findViewById(R.id.tvNote)
        val imgDelet: ImageView = itemView.findViewById(R.id.imgDelet)
    }

    /**
     * jine carries the same value as the item's money.
     */
    interface OnItemClickListener {
        fun onItemDeletClick(v: View?, position: Int, jine: Double, data: LinShiSurchargeBean)
    }
}
