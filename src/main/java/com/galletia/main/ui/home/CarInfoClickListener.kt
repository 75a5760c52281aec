/*
 * Opens the car details screen for the fragment's current car when its view is tapped, and ignores
 * taps that come closer together than the given window.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.galletia.common.extentions.lastClickTime
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientManagementListBean

import kotlin.jvm.internal.Ref

class CarInfoClickListener(private val clickedView: View, private val time: Long, private val fragment: BookingOrderLeftFragment, private val dataInlined: Ref.ObjectRef<java.util.ArrayList<ClientManagementListBean.Data.DataX>>) : View.OnClickListener{
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap passes if more than time ms have passed since the last accepted tap on
        // clickedView, or if the view is Checkable. With 800, taps at 1000 and 1500 ms give one
        // launch.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            if (dataInlined.element[0].car.size == 0) {
                ToastUtil.showShort("暂无车辆信息")
            } else {
                //车辆信息
                val bundle = Intent().apply {
                    setClass(fragment.requireContext(), MaintenanceLeftCarInfoActivity::class.java)
                    putExtra("key_into_id", fragment.carId)
                }
                fragment.startActivity(bundle)
            }
        }
    }

}
