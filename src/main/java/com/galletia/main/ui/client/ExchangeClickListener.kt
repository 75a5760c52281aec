/*
 * Debounces clicks: the activity's gift exchange runs only when more than time milliseconds have
 * passed since the target's stored last click, or always if the target is Checkable.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * Description      :积分兑换礼品
 */
class ExchangeClickListener(
    private val target: View,
    private val time: Long,
    private val activity: IntegralChangeActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // 判断两次点击的间隔，如果小于这个间隔，那么就不执行事件
        if (currentTimeMillis - target.lastClickTime > time || target is Checkable) {
            // Stored before the exchange runs, so a second tap within the interval is ignored.
            target.lastClickTime = currentTimeMillis
            activity.gifExchange()
        }
    }
}
