package com.galletia.main.ui.info

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * A tap on the metering package list (SetmealMeteringManagementActivity) that acts at most once in
 * time ms, as singleClick does; a Checkable view acts on every tap.
 */
abstract class MeteringListClickListener(private val clickView: View, private val time: Long) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - clickView.lastClickTime > time || clickView is Checkable) {
            clickView.lastClickTime = now
            onSingleClick()
        }
    }

    abstract fun onSingleClick()
}
