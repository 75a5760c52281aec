/*
 * Opens WorkorderManagementActivity from HomeFragment on click, using the same debounce, keyed on
 * the lastClickTime stored for targetView.
 */
package com.galletia.main.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.ui.home.WorkorderManagementActivity

class WorkorderClickListener(private val targetView: View,private val interval: Long,private val fragment: HomeFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // A gap exactly equal to interval is dropped because the test is strictly greater, while a
        // Checkable target always passes.
        val currentClickTime =
            System.currentTimeMillis() //记录当前系统的时间
        //判断距离上次的点击的时间间隔是否超过了设定的间隔，如果超过了，才执行点击的动作，从而实现不能多次连点
        if (currentClickTime - targetView.lastClickTime > interval || targetView is Checkable) {

            targetView.lastClickTime = currentClickTime
            // targetView must be a RelativeLayout, otherwise this cast throws, after the new time
            // is already recorded.
            targetView as RelativeLayout
            val intent = Intent()
            intent.setClass(fragment.requireContext(), WorkorderManagementActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
