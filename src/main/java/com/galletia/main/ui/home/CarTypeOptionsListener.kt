/*
 * Shows the picked car type's name and stores its matching id.
 */
package com.galletia.main.ui.home

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class CarTypeOptionsListener(private val activity: AddNewCustomerOfCarActivity) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, view: View?) {
        // Only the first wheel's index is read, so carTypeList and carTypeID must line up by
        // index.
        val tx = activity.carTypeList[options1].name
        activity.binding.tvCarType.text = tx
        activity.isChooseCarTypeID = activity.carTypeID[options1]
    }
}
