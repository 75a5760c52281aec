/*
 * Shows the goods lines of a work order's details in a RecyclerView. The adapter reads from the
 * list given to its constructor and inflates one goods row per position. Each bind fills the row's
 * cached text views with name, business type, quantity, unit price, discount, worker and totals.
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

import java.math.BigDecimal

class WorkorderDetailsGoodsAdapter(
    private val context: Context,
    private var data: ArrayList<WorkorderInfoBean.Data.Good>
) : RecyclerView.Adapter<WorkorderDetailsGoodsAdapter.ViewHolder>() {

    var beilv = BigDecimal.valueOf(100)

    /**
     * 创建view holder 为recyclerView提供一个新的view
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_workorder_details_goods, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataX = data[position]
        holder.tvName.text = dataX.name
        holder.tvYWLX.text = "业务类型：" + dataX.business_name
        holder.tvGS.text = "数量：" + dataX.number
        holder.tvGSDJ.text = "销售单价：￥" + dataX.price
        // The discount rate is turned into a double and rounded half up to two decimals before the
        // percent sign, so a rate of 85.5 shows as 85.50%.
        holder.tvZK.text =
            "折扣：" + BigDecimal.valueOf(dataX.discount_rate.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP) + "%"
        holder.tvSGRY.text = "施工人员：" + dataX.worker_name
        // The actual total and the discount total are shown as given after the currency sign; this
        // adapter does no arithmetic on them.
        holder.tvPrice.text = "￥" + dataX.sum_actual
        holder.tvYouHui.text = "￥" + dataX.sum_discount
    }

    class ViewHolder(inflate: View) :
        RecyclerView.ViewHolder(inflate) {
        val tvName: TextView = inflate.findViewById(R.id.tvName)
        val tvYWLX: TextView = inflate.findViewById(R.id.tvYWLX)
        val tvGS: TextView = inflate.findViewById(R.id.tvGS)
        val tvGSDJ: TextView = inflate.findViewById(R.id.tvGSDJ)
        val tvZK: TextView = inflate.findViewById(R.id.tvZK)
        val tvSGRY: TextView = inflate.findViewById(R.id.tvSGRY)
        val tvPrice: TextView = inflate.findViewById(R.id.tvPrice)
        val tvYouHui: TextView = inflate.findViewById(R.id.tvYouHui)
    }
}
