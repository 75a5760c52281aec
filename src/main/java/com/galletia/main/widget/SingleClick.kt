package com.galletia.main.widget

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * A click listener that passes on one click per interval: clicks within interval ms of the last
 * accepted one on the same view are dropped, except on Checkable views.
 */
abstract class SingleClick(private val interval: Long) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - v.lastClickTime > interval || v is Checkable) {
            v.lastClickTime = currentTime
            onSingleClick(v)
        }
    }

    abstract fun onSingleClick(view: View?)
}
