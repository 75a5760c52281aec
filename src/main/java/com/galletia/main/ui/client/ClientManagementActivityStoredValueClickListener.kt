/*
 * Puts the client list into selection mode once a click passes the throttle. Each row's isShow
 * flag turns on, the adapter redraws, and the bottom bars swap. tvSaveName receives the label that
 * the confirm listener compares against before starting StoredValueActivity for a single chosen
 * client.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

// 储值办理
class ClientManagementActivityStoredValueClickListener(
        private val clickedView: View,
        private val minInterval: Long,
        private val activity: ClientManagementActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime = clickedView.getLastClickTime()

        if (currentClickTime - lastClickTime > minInterval || clickedView is Checkable) {
            clickedView.setLastClickTime(currentClickTime)
            clickedView as TextView


            activity.listData.forEach {
                it.isShow = true
            }
            activity.adapter.notifyDataSetChanged()
            activity.binding.rlbottomInit.visibility = View.GONE
            activity.binding.rlbottomChoose.visibility = View.VISIBLE
            activity.binding.tvSaveName.text = "储值办理"
        }
    }
}
