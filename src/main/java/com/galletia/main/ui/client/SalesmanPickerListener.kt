/*
 * Handles a confirmed pick in the salesperson picker. It shows the chosen name in tvXSRY and
 * stores that person's ID and name on the fragment. storeadminName and storeadminID are read at
 * the same index, so they must stay aligned.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class SalesmanPickerListener(private val fragment: StoredValueRightFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        fragment.binding.tvXSRY.text = fragment.storeadminName[options1]
        fragment.isChooseStoreadmin = fragment.storeadminID[options1]
        fragment.isChooseStoreadminName = fragment.storeadminName[options1]
    }
}
