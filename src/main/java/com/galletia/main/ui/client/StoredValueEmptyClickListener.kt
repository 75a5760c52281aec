/*
 * Throttles clicks on a target view. A click passes only if more than time milliseconds have
 * passed since the last click stamped on that target, or if the target is Checkable.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime

class StoredValueEmptyClickListener(
    private val target: View, private val time: Long
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentClickTime = System.currentTimeMillis()
        val lastClickTime: Long = getLastClickTime(target)

        // Example with time = 500: clicks at 1000 and 1300 are 300 apart, so the second one is
        // ignored unless the target is Checkable.
        if (currentClickTime - lastClickTime > time || target is Checkable) {
            setLastClickTime(target, currentClickTime)
            val ll_empty = target as LinearLayout

        }
    }
}
