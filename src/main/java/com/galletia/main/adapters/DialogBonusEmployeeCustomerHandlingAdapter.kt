/*
 * Backs a dialog list of customers, each row a checkbox and a name-and-mobile line, on a plain
 * RecyclerView.Adapter rather than BaseQuickAdapter. onCreateViewHolder inflates the row layout
 * and ViewHolder caches its views. onBindViewHolder copies each item's isChoose into the checkbox
 * and, if a listener was set before binding, reports checkbox taps by position.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import com.galletia.main.bean.StaffBonusCustomerListBean

class DialogBonusEmployeeCustomerHandlingAdapter(
    private val context: Context,
    private var data: ArrayList<StaffBonusCustomerListBean.Data.DataX>
) : RecyclerView.Adapter<DialogBonusEmployeeCustomerHandlingAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * Finds the row views once per inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        val tvInfo: TextView = itemView.findViewById(R.id.tvInfo)
        val tvLevel: TextView = itemView.findViewById(R.id.tvLevel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_dialog_bonus_employee_customer_handling, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.tvInfo.text = "${item.name}" + " " + "${item.mobile}"

        // This is set on every bind so a recycled holder shows this item's choice, not the
        // previous one's.
        holder.checkbox.isChecked = item.isChoose
        //点击事件
        if (onItemClickListener != null) {
            // The listener toggles the row's isChoose flag and keeps the select-all box in step.
            holder.checkbox.singleClick {
                // This reports the position captured when the row was bound.
                onItemClickListener?.onItemClick(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
