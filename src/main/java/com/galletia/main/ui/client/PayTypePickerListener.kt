/*
 * Handles a confirmed pick in the payment-type picker. It records the chosen type's ID on the
 * fragment, adds the type's name to the fragment's payTypeList unless it is already there, makes
 * the list visible and refreshes its adapter with the whole list.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class PayTypePickerListener(private val fragment: StoredValueRightFragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val Paytype = fragment.paytypeName[options1]

        fragment.isChoosePaytypeID = fragment.paytypeID[options1]

        fragment.binding.recyclerView.visibility = View.VISIBLE

        var flag = false

        if (fragment.payTypeList.size == 0) {
            fragment.payTypeList.add(Paytype)
        } else {
            // Any equal name already in the list sets flag, so picking the same type twice adds it
            // only once. An empty list skips this scan.
            for (p in fragment.payTypeList) {
                if (fragment.paytypeName[options1] == p) {
                    flag = true
                }
            }
            if (!flag) {
                fragment.payTypeList.add(Paytype)
            }
        }

        fragment.adapter.setList(fragment.payTypeList)
        fragment.adapter.notifyDataSetChanged()

    }
}
