/*
 * Binds a list of extra charge entries from a work order's details into a RecyclerView, one
 * inflated row per entry. The caller hands in the list at construction. onCreateViewHolder
 * inflates the row and caches its three text views in ViewHolder. onBindViewHolder then copies the
 * name, amount and cost of the entry at each position into those views.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.WorkorderInfoBean

class WorkorderDetailsExtraAdapter(
    private val context: Context,
    private var data: ArrayList<WorkorderInfoBean.Data.Extra>
) : RecyclerView.Adapter<WorkorderDetailsExtraAdapter.ViewHolder>() {
    /**
     * 创建view holder 为recyclerView提供一个新的view
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_workorder_details_extra, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataX = data[position]
        holder.tvName.text = dataX.extra_name
        // Money values are appended after the currency sign exactly as they arrive; no rounding or
        // formatting happens here.
        holder.tvJE.text = "￥" + dataX.money
        holder.tvCB.text = "成本：￥" + dataX.cost
    }

    class ViewHolder(inflate: View) :
        RecyclerView.ViewHolder(inflate) {
        val tvName: TextView = inflate.findViewById(R.id.tvName)
        val tvJE: TextView = inflate.findViewById(R.id.tvJE)
        val tvCB: TextView = inflate.findViewById(R.id.tvCB)
    }
}
