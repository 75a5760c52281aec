package com.galletia.common.utils

import com.galletia.common.LibApp

object FileUtil {
    /** The app's cache folder, for files made on the way (compressed pictures). */
    fun getCacheFileDirPath(): String = LibApp.context.cacheDir.absolutePath
}
