package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * Runs block on a click of the view it is set on, unless that view's last accepted click was within
 * 800 milliseconds (Checkable views always pass).
 */
class SingleClickDelegate(private val block: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - v.lastClickTime > 800 || v is Checkable) {
            v.lastClickTime = now
            block(v)
        }
    }
}
