package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.bean.JCTCRefundInfoBean

class SetmealRefundRecordDetalisGoodsAdapter(private val context: Context,private var data: ArrayList<JCTCRefundInfoBean.Record.Good>) :
    RecyclerView.Adapter<SetmealRefundRecordDetalisGoodsAdapter.ViewHolder>() {


    /**
     * With attachToRoot false, RecyclerView attaches the row itself; the parent only provides
     * layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_setmeal_refund_record_details_good,
            parent,
            false
        )
        return ViewHolder(view)
    }

    /**
     * One row per good; an empty list shows nothing.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msg = data[position]
        holder.tvBT.setText(msg.name)
        holder.tvLX.setText("商品")
        // The original amount is the unit price times the bought quantity; price 30 and number 2
        // give "60.0".
        holder.tvYJ.setText((msg.price.toDouble()*msg.number).toString())
        holder.tvTCNDJ.setText(msg.combo_price)
        holder.tvSYSL.setText(msg.surplus_number.toString())
        // The remaining value uses the surplus count, so combo_price 15 with surplus_number 3
        // gives "45.0".
        holder.tvXJ.setText((msg.combo_price.toDouble()*msg.surplus_number).toString())
    }

    /**
     * Caching the views here avoids calling findViewById on every bind. Each id must exist in the
     * inflated layout, because the non-null TextView properties fail at construction otherwise.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvBT: TextView = itemView.findViewById(R.id.tvBT)
        val tvLX: TextView = itemView.findViewById(R.id.tvLX)
        val tvYJ: TextView = itemView.findViewById(R.id.tvYJ)
        val tvTCNDJ: TextView = itemView.findViewById(R.id.tvTCNDJ)
        val tvSYSL: TextView = itemView.findViewById(R.id.tvSYSL)
        val tvXJ: TextView = itemView.findViewById(R.id.tvXJ)
    }
}
