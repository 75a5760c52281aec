/*
 * Records the picked pay-type id, shows the rows list and adds the name unless it is already
 * there. paytypeID and paytypeName are read at the same index.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 收款方式 picked on the stored-value edit page: added once to the pay-type rows.
 */
class PaymentTypeOptionsSelectListener(private val fragment: StoredValueRightEdtFragment) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        fragment.isChoosePaytypeID = fragment.paytypeID[options1]
        fragment.binding.recyclerView.visibility = View.VISIBLE
        if (!fragment.payTypeList.contains(fragment.paytypeName[options1])) fragment.payTypeList.add(fragment.paytypeName[options1])
        // setList replaces the rows with the whole payTypeList each time.
        fragment.adapter.setList(fragment.payTypeList)
    }
}
