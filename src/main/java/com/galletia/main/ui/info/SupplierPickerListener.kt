/*
 * Applies a supplier choice: the wheel index takes the name from purchaseName into tvGYS and the
 * ID from purchaseID, so the two lists must be index-aligned.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class SupplierPickerListener(
    private val fragment: CommodityEdtLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val name = fragment.purchaseName[options1]
        fragment.binding.tvGYS.setText(name)
        fragment.isChooseSupplierID = fragment.purchaseID[options1]
    }
}
