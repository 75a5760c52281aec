/*
 * Lists a work order's service projects in a RecyclerView, with one row for each Project. Each
 * row's nine TextViews are found once in the ViewHolder. onBindViewHolder fills them with labelled
 * values: name, business type, hours, hourly price, discount, worker, seller, actual sum and
 * discount sum.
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

class PickingMaintenanceDetailsProjectAdapter(
    private val context: Context,
    private var data: ArrayList<WorkorderInfoBean.Data.Project>
) : RecyclerView.Adapter<PickingMaintenanceDetailsProjectAdapter.ViewHolder>()  {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
        val  tvYWLX= itemView.findViewById<TextView>(R.id.tvYWLX)
        val  tvGS= itemView.findViewById<TextView>(R.id.tvGS)
        val  tvGSDJ= itemView.findViewById<TextView>(R.id.tvGSDJ)
        val  tvZK= itemView.findViewById<TextView>(R.id.tvZK)
        val  tvSGRY= itemView.findViewById<TextView>(R.id.tvSGRY)
        val tvXSRY = itemView.findViewById<TextView>(R.id.tvXSRY)
        val tvPrice= itemView.findViewById<TextView>(R.id.tvPrice)
        val tvYouHui = itemView.findViewById<TextView>(R.id.tvYouHui)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_picking_maintenance_details_project, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bean = data[position]
        holder.tvName.text = bean.name
        holder.tvYWLX.text ="业务类型："+bean.business_name
        holder.tvGS.text = "工时："+bean.work_hours
        holder.tvGSDJ.text = "工时单价："+bean.time_price
        // A null discount_rate is shown as 100%, meaning no discount. Otherwise the value is
        // appended with %; for example, 85 gives 85%.
        if (bean.discount_rate==null){
            holder.tvZK.text = "折扣："+"100%"
        }else{
            holder.tvZK.text = "折扣："+bean.discount_rate+"%"
        }

        // The work staff label is filled from worker_name.
        holder.tvSGRY.text ="施工人员："+bean.worker_name
        holder.tvXSRY.text =  "销售人员："+bean.seller_name
        // Both amounts get the currency sign and a colon in front and are printed as received,
        // with no rounding or number formatting.
        holder.tvPrice.text =  "￥："+bean.sum_actual
        holder.tvYouHui.text =  "￥："+bean.sum_discount
    }
}
