package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/** 销售人员 picked on the stored-value edit page: the seller sent with the sale. */
class SalesmanEdtOptionsSelectListener(private val fragment: StoredValueRightEdtFragment) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        fragment.binding.tvXSRY.text = fragment.storeadminName[options1]
        fragment.isChooseStoreadmin = fragment.storeadminID[options1]
        fragment.isChooseStoreadminName = fragment.storeadminName[options1]
    }
}
