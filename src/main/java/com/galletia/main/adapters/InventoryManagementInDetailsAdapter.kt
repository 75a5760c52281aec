package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.bean.StoctInInfoBean.Data.Good
import com.galletia.main.ui.info.InventoryManagementOutDetailsActivity

/**
 * Plain RecyclerView adapter for the goods lines of one stock-in record, or of one stock-out
 * record when shown by InventoryManagementOutDetailsActivity. The list reference is
 * kept as passed in, so changes to it only appear after a notify call.
 */
class InventoryManagementInDetailsAdapter(private val context: Context, private var data: ArrayList<Good>) :
    RecyclerView.Adapter<InventoryManagementInDetailsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates the out-details item layout, so that layout must contain all four ids that
        // ViewHolder looks up.
        val view = LayoutInflater.from(context).inflate(R.layout.item_inventory_management_out_details, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]

        holder.tvName.text = item.goods_name

        // Quantity and unit are joined with no space. For example, number 3 and unit 个 give
        // "入库数量：3个" (a stock-out record: "出库数量：3个").
        val kind = if (context is InventoryManagementOutDetailsActivity) "出库" else "入库"
        holder.tvCKSL.text = "${kind}数量：${item.number}${item.goods_unit}"
        holder.tvCKCB.text = "${kind}成本：${item.cost}"

        holder.tvPrice.text = "￥${item.total_cost}"
    }

    /**
     * Views are looked up once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCKSL: TextView = itemView.findViewById(R.id.tvCKSL)
        val tvCKCB: TextView = itemView.findViewById(R.id.tvCKCB)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    }
}
