/*
 * Shows the picked vehicle type's name in mTvCarType and stores the matching ID on the dialog as
 * isChooseCarTypeID.
 */
package com.galletia.main.widget

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.bean.CarTypesListBean

/**
 * 车辆类型选择
 */
class DialogVehicleManagementScreenCarTypeOptionsListener(
    private val dialogVehicleManagementScreen: DialogVehicleManagementScreen,
    private val mTvCarType: TextView
) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        if (options1 >= dialogVehicleManagementScreen.carTypeList.size) return
        // An index at or past carTypeList's size returns early above and leaves the text and the
        // stored ID as they were. Each entry is cast to CarTypesListBean.Data, and carTypeID must
        // hold its IDs in the same order.
        val tx = (dialogVehicleManagementScreen.carTypeList[options1] as CarTypesListBean.Data).name
        mTvCarType.text = tx
        //选中车辆的车辆ID
        dialogVehicleManagementScreen.isChooseCarTypeID =
            dialogVehicleManagementScreen.carTypeID[options1]
    }
}
