package com.galletia.common.base

import com.google.gson.annotations.SerializedName

/** An answer whose data the caller does not read: its code and message. */
data class BaseBean(val code: Int, @SerializedName("message") val msg: String?, val data: Any?)
