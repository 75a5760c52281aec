/*
 * Applies a customer-level pick. options1 indexes both customerLevelName, for the text shown in
 * tvKHDJ, and customerLevelID, for the value stored on the dialog, so the two lists must line up
 * by index.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class CustomerLevelOptionsSelectListener(private val dialog: DialogCustomerLossScreen,private val tvKHDJ : TextView) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        tvKHDJ.text = dialog.customerLevelName[options1]
        dialog.isChooseCustomerLevelID = dialog.customerLevelID[options1]
    }
}
