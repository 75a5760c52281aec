/*
 * Opens AddNewCustomerActivity from the given fragment when the view is clicked, ignoring repeat
 * clicks on the same view that fall inside the time window.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.galletia.common.extentions.lastClickTime

/**
 * 自定义 单击监听器
 */
class MaintenanceAddCustomerClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MaintenanceLeftFragment
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        //判断当前的时间与设置点击事件的时间差
        val currentTimeMillis = System.currentTimeMillis()
        // A click goes through only if more than time ms have passed since the view's last
        // accepted click, so with time 500 and a last click at 1000, a click at 1400 is dropped
        // and one at 1600 goes through; Checkable views always go through.
        if (currentTimeMillis - singleClickView.lastClickTime > time || singleClickView is Checkable) { //特殊控件频繁点击
            //修改时间
            singleClickView.lastClickTime = currentTimeMillis
            val view = singleClickView as LinearLayout
            val intent = Intent()
            intent.setClass(fragment.requireContext(), AddNewCustomerActivity::class.java)
            // The new screen receives key_into_type set to 1.
            intent.putExtra("key_into_type", 1)
            fragment.startActivity(intent);
        }
    }
}
