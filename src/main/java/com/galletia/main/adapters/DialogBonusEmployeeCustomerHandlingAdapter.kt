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

/**
 * The isChoose flag on each item holds the selection, so that state lives in the data, not the
 * views.
 */
class DialogBonusEmployeeCustomerHandlingAdapter(
    private val context: Context,
    private var data: ArrayList<StaffBonusCustomerListBean.Data.DataX>
) : RecyclerView.Adapter<DialogBonusEmployeeCustomerHandlingAdapter.ViewHolder>() {

    var onItemClickListener: OnItemClickListener? = null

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

        // Restored on every bind so recycled checkboxes show their own item's state.
        holder.checkbox.isChecked = item.isChoose
        //点击事件
        if (onItemClickListener != null) {
            val checkbox = holder.checkbox
            checkbox.singleClick {
                // The flag flips before counting, so the count includes this click.
                item.isChoose = !item.isChoose
                var isAll = false
                var count = 0
                // The loop variable hides the clicked item only inside the loop; the callback
                // still gets the clicked row.
                for (item in data) {
                    if (item.isChoose) {
                        count += 1
                    }
                }
                // isAll is true only when every row is chosen, e.g. 3 of 3 gives true and 2 of 3
                // gives false.
                if (count == data.size) {
                    isAll = true
                } else {
                    isAll = false
                }
                onItemClickListener?.onItemCheckboxClick(checkbox, item.isChoose, isAll, "${item.id}")
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface OnItemClickListener {
        fun onItemCheckboxClick(v: View, isClick: Boolean, isMax: Boolean, id: String)
    }
}
