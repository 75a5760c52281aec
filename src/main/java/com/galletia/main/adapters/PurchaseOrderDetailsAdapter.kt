/*
 * Binds a list of purchased goods to item_purchase_order_details rows, copying each good's
 * goods_name, price, number, num_stored and total_price into text views as is, with no arithmetic
 * on the values.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseInfoBean

import java.math.BigDecimal

class PurchaseOrderDetailsAdapter(private val context: Context, private var data: ArrayList<OrderPurchaseInfoBean.Data.Good>) :
    RecyclerView.Adapter<PurchaseOrderDetailsAdapter.ViewHolder>() {

    var beilv: BigDecimal? = 100.toBigDecimal()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_purchase_order_details, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each row reads only the bean at its own position, so any change to the list shows up only
     * after the caller notifies the adapter.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.tvName.text = bean.goods_name
        holder.tvCGDJ.text = "采购单价：${bean.price}"
        holder.tvCGSL.text = "采购数量：${bean.number}"
        holder.tvYRKSL.text = "已入库数量：${bean.num_stored}"
        // total_price comes from the bean as is, so this total is not checked against price and
        // number.
        holder.tvPrice.text = "￥${bean.total_price}"
    }

    /**
     * Looks up the five text views once, when the row view is created, so binding a recycled row
     * does no view lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCGDJ: TextView = itemView.findViewById(R.id.tvCGDJ)
        val tvCGSL: TextView = itemView.findViewById(R.id.tvCGSL)
        val tvYRKSL: TextView = itemView.findViewById(R.id.tvYRKSL)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    }
}
