/*
 * Writes the customer picked in the options picker into AddNewCustomerOfCarActivity, both the
 * shown name and the matching entry of kehuID.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

//选择客户回调
internal class CustomerOptionsListener(private val activityAddNew: AddNewCustomerOfCarActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {

        val name = activityAddNew.kehuList[options1].name
        activityAddNew.binding.tvClient.text = name
        // kehuList and kehuID are read at the same index, so they must stay in the same order and
        // length.
        activityAddNew.isChooseKehu = activityAddNew.kehuID[options1]
    }

}
