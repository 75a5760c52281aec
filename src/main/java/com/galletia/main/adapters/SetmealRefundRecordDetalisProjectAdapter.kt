/*
 * Shows the project entries of a refund record in a RecyclerView, one inflated row per element of
 * data. Each ViewHolder looks up its six TextViews once, when its row is inflated.
 * onBindViewHolder then fills them from the element at the bound position and computes two of the
 * amounts on the fly.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.JCTCRefundInfoBean

class SetmealRefundRecordDetalisProjectAdapter(
    private val context: Context,
    private var data: ArrayList<JCTCRefundInfoBean.Record.Project>
) :
    RecyclerView.Adapter<SetmealRefundRecordDetalisProjectAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBT: TextView = itemView.findViewById(R.id.tvBT)
        val tvLX: TextView = itemView.findViewById(R.id.tvLX)
        val tvYJ: TextView = itemView.findViewById(R.id.tvYJ)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvSYSL: TextView = itemView.findViewById(R.id.tvSYSL)
        val tvXJ: TextView = itemView.findViewById(R.id.tvXJ)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_setmeal_refund_record_details_good, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvBT.text = data[position].name
        holder.tvLX.text = "项目"
        // Product of time_price and work_hours, both converted to Double and shown with Double
        // formatting. For example, 50 and 1.5 give "75.0"; a field that cannot be parsed throws.
        holder.tvYJ.text = (data[position].time_price.toDouble() * data[position].work_hours.toDouble()).toString()
        holder.tvTCNDJ.text = data[position].combo_price
        holder.tvSYSL.text = data[position].surplus_number.toString()
        // combo_price parsed as Double times surplus_number, for example "30" and 2 give "60.0".
        holder.tvXJ.text =
            (data[position].combo_price.toDouble() * data[position].surplus_number).toString()
    }

}
