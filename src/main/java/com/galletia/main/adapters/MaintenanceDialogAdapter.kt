/*
 * Lists customer records from six parallel string lists, one row per index, and reports a clicked
 * row's values through OnItemClickListener. The row count comes from tel, so every other list must
 * be at least as long as tel. The click handler is attached during binding, and only if a listener
 * is already set. It drops repeat clicks that come within 800 ms of the last accepted click.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class MaintenanceDialogAdapter(private val context: Context, var tel:java.util.ArrayList<String>, var name:java.util.ArrayList<String>, var card:java.util.ArrayList<String>, var car_num:java.util.ArrayList<String>,
                               var car_vin:java.util.ArrayList<String>, var car_id:java.util.ArrayList<String>): RecyclerView.Adapter<MaintenanceDialogAdapter.ViewHolder>() {
    /**
     * Each bind overwrites this with that row's car_id, so it holds the id of the row bound most
     * recently.
     */
    var carId=""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(com.galletia.main.R.layout.item_maintenance_left_khxx, parent, false))
    }

    override fun getItemCount(): Int {
       return tel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvSJH.text=tel[position]
        holder.tvXM.text=name[position]
        holder.tvHYKH.text=card[position]
        holder.tvCPH.text=car_num[position]
        holder.tvVIN.text=car_vin[position]
        carId=car_id[position]

        // Only rows bound after onItemClickListener is assigned get a click handler, so set the
        // listener before the list is shown or rebind the rows afterwards.
        if(onItemClickListener!=null){

            holder.itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    val currentTime=System.currentTimeMillis()
                    // 800ms内的重复点击忽略
                    if (currentTime - holder.itemView.getLastClickTime()> 800 || holder.itemView is Checkable) {
                        holder.itemView.setLastClickTime(currentTime)
                        // position is the value captured at bind time, and the six values are read
                        // from the lists when the click happens.
                        onItemClickListener?.onItemClick(holder.itemView,tel[position],name[position],card[position],car_num[position],car_vin[position],car_id[position])
                    }
                }
            })

        }
    }

    var onItemClickListener: OnItemClickListener?=null

    interface OnItemClickListener{

        fun onItemClick(v: View?,tel:String, name:String, card:String, car_num:String,
                        car_vin:String, car_id:String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvSJH : TextView= itemView.findViewById(com.galletia.main.R.id.tvSJH)
        val tvXM : TextView= itemView.findViewById(com.galletia.main.R.id.tvXM)
        val tvHYKH : TextView= itemView.findViewById(com.galletia.main.R.id.tvHYKH)
        val tvCPH : TextView= itemView.findViewById(com.galletia.main.R.id.tvCPH)
        val tvVIN : TextView= itemView.findViewById(com.galletia.main.R.id.tvVIN)
    }

}
