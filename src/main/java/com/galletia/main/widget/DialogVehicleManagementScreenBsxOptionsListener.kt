/*
 * Shows the gearbox option picked by index in mTvBsx and stores the matching ID on the dialog as
 * isChooseCarBSXID.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 变速箱
 */
class DialogVehicleManagementScreenBsxOptionsListener(
    private val dialogVehicleManagementScreen: DialogVehicleManagementScreen,
    private val mTvBsx: TextView
) : OnOptionsSelectListener {

    /**
     * bsxName and bsxID are read at the same index options1, so they must list their entries in
     * the same order. option2 and options3 are ignored.
     */
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val bsx = dialogVehicleManagementScreen.bsxName[options1]
        mTvBsx.text = bsx
        //选中的变速箱ID
        dialogVehicleManagementScreen.isChooseCarBSXID =
            dialogVehicleManagementScreen.bsxID[options1]
    }
}
