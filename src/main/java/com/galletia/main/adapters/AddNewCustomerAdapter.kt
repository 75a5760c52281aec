/*
 * Lists temporary vehicle entries in a RecyclerView, one row per bean, showing the plate, model
 * and VIN, plus the colour and type only when they are present. Each row has an edit target and a
 * delete target. Both forward taps, with the row's position and bean, to the OnItemClickListener
 * set from outside.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import com.galletia.main.bean.LinShiCarBean

/**
 * The adapter stores the given list itself, so changes to it show only after the caller notifies
 * the adapter.
 */
class AddNewCustomerAdapter(private val context : Context, private var data : ArrayList<LinShiCarBean>) : RecyclerView.Adapter<AddNewCustomerAdapter.ViewHolder>() {
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_new_customer, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var bean = data.get(position)
        holder.tvCarNum.text = bean.plate_no
        holder.tvName.text = bean.models
        holder.tvVIN.text = "VIN:" + bean.vin
        // The colour and type views are set to GONE when empty and back to VISIBLE otherwise. Both
        // branches are needed because recycled holders keep the last row's visibility.
        if (bean.color == ""){
            holder.tvColour.visibility = View.GONE
        }else{
            holder.tvColour.visibility = View.VISIBLE
            holder.tvColour.text = bean.color
        }
        if (bean.types_name == "" || bean.types_name.isEmpty()){
            holder.tvCarType.visibility = View.GONE
        }else {
            holder.tvCarType.visibility = View.VISIBLE
            holder.tvCarType.text = bean.types_name
        }

        // Listeners are attached only when onItemClickListener is non-null at bind time. It must
        // be assigned before rows are bound, or rows that are already bound stay unclickable until
        // they are rebound.
        if (onItemClickListener != null) {//添加监听
            // Clicks within 800 ms of the previous one are ignored
            holder.rlRedact.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // For example, with a last recorded time of 1000, a tap at 1600 gives 600 and is
                // dropped, while a tap at 1900 gives 900 and is passed on. A Checkable view skips
                // the time check.
                if (currentTime - holder.rlRedact.getLastClickTime() > 800 || holder.rlRedact is Checkable) {
                    holder.rlRedact.setLastClickTime(currentTime)
                    // The position and bean are captured when the row is bound, so the listener
                    // gets those values even if data has changed since then.
                    onItemClickListener?.onItemRedactClick(holder.rlRedact, position,bean)
                }
            }
            holder.rlDelet.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - holder.rlDelet.getLastClickTime() > 800 || holder.rlDelet is Checkable) {
                    holder.rlDelet.setLastClickTime(currentTime)
                    onItemClickListener?.onItemDeletClick(holder.rlDelet, position,bean)
                }
            }
        }
    }

    interface OnItemClickListener {//创建点击接口

        fun onItemRedactClick(v: View?, position: Int,data : LinShiCarBean)
        fun onItemDeletClick(v: View?, position: Int,data : LinShiCarBean)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCarNum : TextView = itemView.findViewById(R.id.tvCarNum)
        val rlRedact : RelativeLayout = itemView.findViewById(R.id.rlRedact)
        val rlDelet : RelativeLayout = itemView.findViewById(R.id.rlDelet)
        val tvName : TextView = itemView.findViewById(R.id.tvName)
        val tvVIN : TextView = itemView.findViewById(R.id.tvVIN)
        val tvCarType : TextView = itemView.findViewById(R.id.tvCarType)
        val tvColour : TextView = itemView.findViewById(R.id.tvColour)
    }

}
