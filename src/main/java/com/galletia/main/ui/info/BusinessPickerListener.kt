/*
 * Applies a business-type choice: the wheel index reads the name from businessList into tvYWLX and
 * the ID from businessID, so both lists must share the order of businessName.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class BusinessPickerListener(
    private val fragment: CommodityEdtLeftFragment
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx: String =
            (fragment.businessList[options1]).name
        fragment.binding.tvYWLX.setText(tx)
        fragment.isChoosebusinessID = fragment.businessID[options1]
    }
}
