package com.galletia.common.utils

import android.os.Build

object SystemUtil {
    /** The Android version the device runs, e.g. "10". */
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}
