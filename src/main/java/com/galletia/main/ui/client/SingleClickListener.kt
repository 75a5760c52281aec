package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * Runs block on a click of view, unless the last accepted click was within time milliseconds
 * (Checkable views always pass).
 */
class SingleClickListener(private val view: View, private val time: Long = 800, private val block: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = now
            block(v)
        }
    }
}
