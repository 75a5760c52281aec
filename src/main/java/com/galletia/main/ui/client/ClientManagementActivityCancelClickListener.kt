/*
 * Leaves selection mode for the client list. Once a click passes the time throttle, it shows the
 * initial bottom bar and hides the choose bar. It also clears every row's isShow flag, empties the
 * chosen IDs and phone numbers, and has the adapter redraw.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

// 取消
class ClientManagementActivityCancelClickListener(
        private val clickedView: View,
        private val minInterval: Long,
        private val activity: ClientManagementActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()

        // Proceeds only when more than minInterval ms have passed since the time stored on
        // clickedView, or always when that view is Checkable.
        if (currentClickTime - lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            clickedView as TextView


            activity.binding.rlbottomInit.visibility = View.VISIBLE
            activity.binding.rlbottomChoose.visibility = View.GONE
            activity.listData.forEach {
                it.isShow = false
            }
            //清空选择表的ID和手机号
            activity.isChooseID.clear()
            activity.isChooseTel.clear()
            activity.adapter.notifyDataSetChanged()
        }
    }
}
