/*
 * Shows the chosen name in tvDHLP and stores the matching id in isChooseJSR. options1 indexes both
 * storeadminName and storeadminID, so the two lists must keep the same order and length.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class IntegralExchangeStoreAdminOptionsSelectListener(
    private val screen: DialogIntegralExchangeRecordScreen,
    private val tvDHLP: TextView
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx = screen.storeadminName[options1]
        tvDHLP.text = tx
        screen.isChooseJSR = screen.storeadminID[options1]
    }
}
