/*
 * Applies a unit choice: the name at the wheel index goes to tvDW and also into isChooseUnitName,
 * so unlike the other pickers the stored value is the name, not an ID.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class UnitPickerListener(
    private val fragment: CommodityEdtLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val tx: String =
            fragment.unitName[options1]
        fragment.binding.tvDW.setText(tx)
        fragment.isChooseUnitName= fragment.unitName[options1]
    }

}
