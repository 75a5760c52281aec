package com.galletia.common.utils

import android.content.Context

/**
 * The app-wide settings LibApp starts with: the debug switch of LogUtil, the default log tag and
 * the name of the preferences store that sp() and SPUtils use.
 */
object AndroidKTX {
    lateinit var context: Context
    var isDebug = false
    var defaultLogTag = "zjkj"
    var sharedPrefName = "zjkj"

    fun init(context: Context, isDebug: Boolean, defaultLogTag: String, sharedPrefName: String) {
        this.context = context.applicationContext
        this.isDebug = isDebug
        this.defaultLogTag = defaultLogTag
        this.sharedPrefName = sharedPrefName
    }
}
