/*
 * Lists the goods of one purchase refund in a RecyclerView, one row per entry in data. Each row
 * shows the name, refund unit price, refund quantity with its unit, purchase quantity and total
 * price as labelled strings.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galletia.main.R
import com.galletia.main.bean.OrderPurchaseRefundInfo

import java.math.BigDecimal
import java.util.ArrayList

class PurchaseRefundDetailsAdapter(
    private val context: Context,
    private var data: ArrayList<OrderPurchaseRefundInfo.Data.Good>
) : RecyclerView.Adapter<PurchaseRefundDetailsAdapter.ViewHolder>() {
    var beilv:BigDecimal? = BigDecimal.valueOf(100)

    /**
     * Looks up the five text views once per inflated row, so binding does no further findViewById
     * calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvCGDJ: TextView = itemView.findViewById(R.id.tvCGDJ)
        val tvCGSL: TextView = itemView.findViewById(R.id.tvCGSL)
        val tvYRKSL: TextView = itemView.findViewById(R.id.tvYRKSL)
        val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseRefundDetailsAdapter.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_purchase_refund_details, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Values go into the text through string templates as they stand, with no rounding or
     * arithmetic; a null field shows as the text null.
     */
    override fun onBindViewHolder(holder: PurchaseRefundDetailsAdapter.ViewHolder, position: Int) {
        val good = data[position]
        holder.tvName.text = good.goods_name
        holder.tvCGDJ.text = "退货单价：${good.price}"
        holder.tvCGSL.text = "退货数量：${good.num_refund}${good.unit}"
        holder.tvYRKSL.text = "采购数量：${good.number}"
        holder.tvPrice.text = "￥${good.total_price}"
    }
}
