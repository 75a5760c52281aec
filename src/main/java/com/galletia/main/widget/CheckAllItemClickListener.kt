package com.galletia.main.widget

import android.widget.CheckBox
import com.galletia.main.adapters.DialogBonusEmployeeCustomerHandlingAdapter

/**
 * A tapped customer row: toggles its choice, rebuilds the dialog's idList in mData order and ticks
 * the select-all box only when every customer is chosen.
 */
class CheckAllItemClickListener(
    private val checkbox: CheckBox,
    private val handling: DialogBonusEmployeeCustomerHandling
) : DialogBonusEmployeeCustomerHandlingAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        val item = handling.mData[position]
        item.isChoose = !item.isChoose
        handling.idList.clear()
        handling.mData.forEach { x ->
            if (x.isChoose) {
                handling.idList.add(x.id.toString())
            }
        }
        checkbox.isChecked = handling.idList.size == handling.mData.size
        handling.adapter.notifyDataSetChanged()
    }
}
