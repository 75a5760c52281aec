/*
 * Binds a list of stock-out goods to RecyclerView rows, one row per entry in data, each showing
 * name, quantity with unit, cost and total cost. The adapter keeps the list it was given, and
 * getItemCount reads that list's size, so the RecyclerView must be notified after the list
 * changes.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.StockOutInfoBean

class InventoryManagementOutDetailsAdapter(private val context: Context, private var data: java.util.ArrayList<StockOutInfoBean.Data.Good>):
    RecyclerView.Adapter<InventoryManagementOutDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inventory_management_out_details, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val good: StockOutInfoBean.Data.Good = data[position]
        holder.tvName.text = good.goods_name
        // Quantity and unit are joined with no separator, so number 5 and unit 个 give 出库数量：5个.
        holder.tvCKSL.text="出库数量："+good.number+good.goods_unit
        holder.tvCKCB.text="出库成本："+good.cost
        // total_cost is shown after the yuan sign exactly as the field converts to text, with no
        // rounding or formatting.
        holder.tvPrice.text="￥"+good.total_cost
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCKSL: TextView = itemView.findViewById(R.id.tvCKSL)
        val tvCKCB : TextView= itemView.findViewById(R.id.tvCKCB)
        val tvPrice : TextView= itemView.findViewById(R.id.tvPrice)
    }

}
