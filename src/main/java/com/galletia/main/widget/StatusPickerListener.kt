package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class StatusPickerListener(
    private val screen: DialogCommodityManagementScreen,
    private val tvSPZT: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // options1 indexes ztName and ztID together, and the id ends up in isChooseSPZT.
        val tx = screen.ztName[options1]
        tvSPZT?.text = tx
        val id = screen.ztID.get(options1)
        screen.isChooseSPZT = id!!
    }
}
