/*
 * Shows a work order's goods in a RecyclerView, with one row for each Good in the list passed in.
 * The ViewHolder looks up its nine TextViews once when a row is inflated. onBindViewHolder then
 * only writes labelled text into them, so binding does no view lookups.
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

class PickingMaintenanceDetailsGoodsAdapter(
    private val context: Context,
    private var data: ArrayList<WorkorderInfoBean.Data.Good>
) : RecyclerView.Adapter<PickingMaintenanceDetailsGoodsAdapter.ViewHolder>()  {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvStatus = itemView.findViewById<TextView>(R.id.tvStatus)
        val  tvName= itemView.findViewById<TextView>(R.id.tvName)
        val  tvXSDJ= itemView.findViewById<TextView>(R.id.tvXSDJ)
        val  tvSL= itemView.findViewById<TextView>(R.id.tvSL)
        val  tvZK= itemView.findViewById<TextView>(R.id.tvZK)
        val  tvYH= itemView.findViewById<TextView>(R.id.tvYH)
        val  tvSLYL= itemView.findViewById<TextView>(R.id.tvSLYL)
        val  tvKC= itemView.findViewById<TextView>(R.id.tvKC)
        val  tvJE= itemView.findViewById<TextView>(R.id.tvJE)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_picking_maintenance_details_goods, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = data[position]
        //（0：未领取，其余：已领取）
        if (bean.status==0){
            holder.tvStatus.text="未领取"
        }else{
            holder.tvStatus.text="已领取"
        }
        holder.tvName.text = bean.name
        holder.tvXSDJ.text = "销售单价："+bean.price
        holder.tvSL.text = "数量："+bean.number
        // discount_rate is shown as given with % appended, with no conversion; for example, 90
        // becomes 90%.
        holder.tvZK.text = "折扣："+bean.discount_rate+"%"
        holder.tvYH.text = "优惠：￥"+bean.sum_discount
        // Shows the ordered and received amounts as number/ling_num; for example, 4 ordered and 1
        // received gives 4/1.
        holder.tvSLYL.text = "数量/已领"+bean.number+"/"+bean.ling_num
        holder.tvKC.text = "库存："
        holder.tvJE.text =  "￥"+bean.sum_actual

    }
}
