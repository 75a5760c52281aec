/*
 * Writes the picked drive form into AddNewCustomerOfCarActivity: the name from driveFormNameList
 * goes to the screen and the matching id is stored.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

//选择驱动方式回调
internal class DriveFormOptionsListener(private val activityAddNew: AddNewCustomerOfCarActivity) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        val name = activityAddNew.driveFormNameList[options1]
        activityAddNew.binding.tvQDXS.text = name
        // driveFormNameList and driveFormIDList share the index options1, so they must be kept in
        // the same order and length.
        activityAddNew.isChoosedriveFormID = activityAddNew.driveFormIDList[options1]

    }
}
