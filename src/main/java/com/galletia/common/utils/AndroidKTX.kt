package com.galletia.common.utils

import android.content.Context

/**
 * The app-wide setting LibApp starts with that the app reads: the name of the preferences store
 * that sp() and SPUtils use ("zjkj").
 */
object AndroidKTX {
    var sharedPrefName = "zjkj"

    fun init(context: Context, isDebug: Boolean, defaultLogTag: String, sharedPrefName: String) {
        this.sharedPrefName = sharedPrefName
    }
}
