/*
 * Lists the service items of a work order's details in a RecyclerView, with rows coming from the
 * list given to the constructor. Each bind fills the cached views with the item's name, business
 * type, labour hours, hourly price, discount, worker and totals. It also shows or hides a small
 * type tag depending on the item's type code.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.WorkorderInfoBean

import java.math.BigDecimal

class WorkorderDetailsProjectAdapter(
    private val context: Context,
    private var data: ArrayList<WorkorderInfoBean.Data.Project>
) : RecyclerView.Adapter<WorkorderDetailsProjectAdapter.ViewHolder>() {
    /**
     * 创建view holder 为recyclerView提供一个新的view
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_workorder_details_project, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataX = data[position]
        // Type "0" hides the tag. Because rows are recycled, the else branch sets the tag visible
        // again, so a reused row never keeps a tag hidden by an earlier item.
        if (dataX.type == "0") {
            holder.tvType.visibility = View.GONE
        } else {
            holder.tvType.visibility = View.VISIBLE
            if (dataX.type == "1") {
                holder.tvType.text = "会员卡"
            } else {
                holder.tvType.text = "套餐"
            }
        }
        holder.tvName.text = dataX.name
        holder.tvYWLX.text = "业务类型：" + dataX.business_name
        // Hours and hourly price are printed as supplied; the row does not multiply them.
        holder.tvGS.text = "工时：" + dataX.work_hours
        holder.tvGSDJ.text = "工时单价：￥" + dataX.time_price
        // This uses the same rounding as the goods rows, so a rate of 90 becomes 90.00%.
        holder.tvZK.text =
            "折扣：" + BigDecimal.valueOf(dataX.discount_rate.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP) + "%"
        holder.tvSGRY.text = "施工人员：" + dataX.worker_name
        holder.tvPrice.text = "￥" + dataX.sum_actual
        holder.tvYouHui.text = "￥" + dataX.sum_discount
    }

    class ViewHolder(inflate: View) :
        RecyclerView.ViewHolder(inflate) {
        val itemRelativeLayout: RelativeLayout = inflate.findViewById(R.id.itemRelativeLayout)
        val tvName: TextView = inflate.findViewById(R.id.tvName)
        val tvType: TextView = inflate.findViewById(R.id.tvType)
        val tvYWLX: TextView = inflate.findViewById(R.id.tvYWLX)
        val tvGS: TextView = inflate.findViewById(R.id.tvGS)
        val tvGSDJ: TextView = inflate.findViewById(R.id.tvGSDJ)
        val tvZK: TextView = inflate.findViewById(R.id.tvZK)
        val tvSGRY: TextView = inflate.findViewById(R.id.tvSGRY)
        val tvPrice: TextView = inflate.findViewById(R.id.tvPrice)
        val tvYouHui: TextView = inflate.findViewById(R.id.tvYouHui)
    }
}
