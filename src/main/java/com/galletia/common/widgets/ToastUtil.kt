/*
 * Shows toast messages through one shared Toast. It drops repeats of the same text while that text
 * would still be on screen, and it swaps the text in place when a new message arrives.
 */
package com.galletia.common.widgets

import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.galletia.common.LibApp

object ToastUtil {

    val TAG = "ToastUtil"
    private var oneTime: Long = 0
    private var twoTime: Long = 0
    var toast: Toast? = null
    private var oldMsg: String? = null

    private fun showToast(s: String, duration: Int) {
        // The window approximates each toast's display time: 2000 ms for short and 3500 ms for
        // anything else. For example, the same short text at t=0 and t=1500 shows once, and at
        // t=2500 it shows again.
        val mDur=if(duration==Toast.LENGTH_SHORT) 2000 else 3500
        if (toast == null) {
            toast = Toast.makeText(LibApp.context, s, duration)
            oldMsg = s
            toast?.show()
            oneTime = System.currentTimeMillis()
        } else {
            twoTime = System.currentTimeMillis()
            if (s == oldMsg) {
                if ((twoTime - oneTime) > mDur) {
                    toast?.show()
                    oneTime = twoTime
                }
            } else {
                // A different message inside the window cancels the toast still showing before its
                // text is replaced and it is shown again.
                if ((twoTime - oneTime) < mDur) {
                    toast?.cancel()
                }
                oldMsg = s
                toast?.setText(s)
                toast?.show()
                oneTime = twoTime
            }
        }
    }

    fun showShort(msg: String) {
        // An empty message hides the current toast instead of showing anything, and the id
        // overloads skip this check.
        if (TextUtils.isEmpty(msg)) {
            toast?.cancel()
            return
        }
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showShort(id: Int) {
        val msg = LibApp.context.getString(id)
        showToast(msg, Toast.LENGTH_SHORT)
    }

    fun showLong(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            toast?.cancel()
            return
        }
        showToast(msg, Toast.LENGTH_LONG)
    }

    /**
     * A failure note in the middle of the screen.
     */
    fun showCenterFail(msg: String) {
        if (TextUtils.isEmpty(msg)) return
        // This is a separate Toast, so it bypasses the repeat check and the shared toast's cancel
        // calls never reach it.
        val centered = Toast.makeText(LibApp.context, msg, Toast.LENGTH_SHORT)
        centered.setGravity(Gravity.CENTER, 0, 0)
        centered.show()
    }

    fun showLong(id: Int) {
        val msg = LibApp.context.getString(id)
        showToast(msg, Toast.LENGTH_LONG)
    }
}
