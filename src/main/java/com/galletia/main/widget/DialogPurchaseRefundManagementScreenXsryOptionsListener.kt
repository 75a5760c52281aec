/*
 * Shows the xsry option picked in a picker in the given TextView and stores its id on the screen
 * as chooseXSRYID.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class DialogPurchaseRefundManagementScreenXsryOptionsListener(private val screen: DialogPurchaseRefundManagementScreen, private val tvTHR: TextView) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        if (options1 >= screen.xsryName.size) return
        val jfType = screen.xsryName[options1]
        tvTHR.text = jfType
        // xsryID must be at least as long as xsryName.
        screen.chooseXSRYID = screen.xsryID[options1]
    }
}
