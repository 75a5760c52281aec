/*
 * Shows the picked row of xsryName in tvXSRY and stores the matching xsryID entry in
 * isChooseXSRYID; only the first column is used.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * @Description: 销售人员
 */
class XsryOptionsListener(val fragment: InsuranceSalesBilling2Fragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        var text: String = fragment.xsryName[options1]
        fragment.binding.tvXSRY.setText(text)
        fragment.isChooseXSRYID= fragment.xsryID[options1]
    }
}
