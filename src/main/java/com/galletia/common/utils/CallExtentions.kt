package com.galletia.common.utils

import okhttp3.Call

/** OkHttp's isCanceled() in the property form the request callbacks here read. */
val Call.isCanceled: Boolean
    get() = isCanceled()
