/*
 * Empties the fragment's edtInfo text field when the view is clicked, using the same time-window
 * check on repeat clicks.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.galletia.common.extentions.lastClickTime

/**
 * 自定义 单击监听器
 */
class MaintenanceClearInputClickListener(
    private val singleClickView: View,
    private val time: Long,
    private val fragment: MaintenanceLeftFragment
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        //判断当前的时间与设置点击事件的时间差
        val currentTimeMillis = System.currentTimeMillis()
        // Checkable views skip the time check, so every click on them clears the field.
        if (currentTimeMillis - singleClickView.lastClickTime > time || singleClickView is Checkable) { //特殊控件频繁点击
            //修改时间
            singleClickView.lastClickTime = currentTimeMillis
            // This cast throws unless the view is an ImageView.
            val view = singleClickView as ImageView
            fragment.binding
                .edtInfo.setText("")
        }
    }
}
