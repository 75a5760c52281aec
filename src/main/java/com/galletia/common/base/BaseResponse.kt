package com.galletia.common.base

/** An answer's envelope: code, message and data. */
data class BaseResponse(val code: Int, val message: String?, val data: Any?)
