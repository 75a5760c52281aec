/*
 * Shows the jszt option picked in a picker in the given TextView and stores its id on the screen
 * as choosejsztId.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/*
* 结束状态
*
* */

internal class DialogPurchaseRefundManagementScreenJsztOptionsListener(private val screen: DialogPurchaseRefundManagementScreen, private val tvJSZT: TextView) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val jfType = screen.jsztName[options1]
        tvJSZT.text = jfType
        // Only the first level is used; jsztName and jsztID are read at the same index, so they
        // must stay aligned.
        screen.choosejsztId = screen.jsztID[options1]
    }
}
