/*
 * Applies a store-admin pick. options1 indexes storeadminName for the tvFWGW text and storeadminID
 * for the dialog's stored choice, so the two lists must align.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class StoreadminOptionsSelectListener(private val dialog: DialogCustomerLossScreen,private val tvFWGW : TextView) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        tvFWGW.text = dialog.storeadminName[options1]
        dialog.isChooseStoreadminID = dialog.storeadminID[options1]
    }
}
