/*
 * Writes the picked insurance company into AddNewCustomerOfCarActivity: the name from
 * insuranceCompanyName is shown and the id at the same position is stored.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

//选择保险公司回调
internal class InsuranceCompanyOptionsListener(private val activityAddNew: AddNewCustomerOfCarActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val name = activityAddNew.insuranceCompanyName[options1]
        activityAddNew.binding.tvBXGS.text = name
        // This reads insuranceCompanyID at the same index as the name list, so the two lists must
        // stay the same length and order.
        activityAddNew.isChooseInsuranceCompanyID = activityAddNew.insuranceCompanyID[options1]
    }

}
