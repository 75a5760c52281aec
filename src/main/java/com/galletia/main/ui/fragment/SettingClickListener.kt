/*
 * Opens SettingActivity from MineFragment on click, dropping any click that comes within interval
 * milliseconds of the last accepted click on targetView.
 */
package com.galletia.main.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.ui.mine.SettingActivity

class SettingClickListener(private val targetView: View,private val interval: Long,private val fragment: MineFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // With interval 500 and a last accepted click at 1000, a click at 1400 is dropped and one
        // at 1600 passes; a Checkable target skips this check.
        val currentClickTime =
            System.currentTimeMillis() //记录当前系统的时间
        //判断距离上次的点击的时间间隔是否超过了设定的间隔，如果超过了，才执行点击的动作，从而实现不能多次连点
        if (currentClickTime - targetView.lastClickTime > interval || targetView is Checkable) {

            targetView.lastClickTime = currentClickTime
            // targetView must be an ImageView, otherwise this cast throws before the activity
            // starts.
            targetView as ImageView
            val intent = Intent()
            intent.setClass(fragment.requireContext(), SettingActivity::class.java)
            fragment.startActivity(intent)
        }
    }
}
