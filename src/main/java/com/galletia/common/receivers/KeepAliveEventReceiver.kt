package com.galletia.common.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galletia.common.utils.LogUtil

/** Receives the keep-alive service's events (started, stopped, back- and foreground) and logs them. */
class KeepAliveEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        LogUtil.d("KeepAliveEventReceiver", "onReceive: ${intent.action}")
    }
}
