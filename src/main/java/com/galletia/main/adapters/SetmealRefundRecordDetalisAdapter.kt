/*
 * Inflates one row per combo count record from the refund-record goods item layout. Binding reads
 * the record at the position but sets no views, so rows show the layout as inflated. The two
 * nested adapter fields are lateinit and must be assigned before they are read.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.bean.CardInfoBean

class SetmealRefundRecordDetalisAdapter(private val context: Context, private var data: ArrayList<CardInfoBean.Data.ComboCountRecord>) :
    RecyclerView.Adapter<SetmealRefundRecordDetalisAdapter.ViewHolder>() {
    /**
     * Reading either lateinit field before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter1 : SetmealRefundRecordDetalisProjectAdapter

    lateinit var adapter2 : SetmealRefundRecordDetalisGoodsAdapter

    /**
     * Passing attachToRoot false lets RecyclerView add the view itself, while parent still
     * supplies the layout params.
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
     * The row count follows the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val msg = data[position]
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
