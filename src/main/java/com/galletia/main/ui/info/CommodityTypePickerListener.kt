/*
 * Applies a first-level category choice: the wheel index reads commodityTypeOneName into tvSPFL
 * and commodityTypeOneID into isChooseCommodityTypeOneID, so both lists must be index-aligned.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class CommodityTypePickerListener(
    private val fragment: CommodityEdtLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx: String =
            fragment.commodityTypeOneName[options1]
        fragment.binding.tvSPFL.setText(tx)
        fragment.isChooseCommodityTypeOneID = fragment.commodityTypeOneID[options1]
    }
}
