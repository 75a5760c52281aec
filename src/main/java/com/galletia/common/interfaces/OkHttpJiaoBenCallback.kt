package com.galletia.common.interfaces

/**
 * Answer of a cookie-keeping (JiaoBen) request: the parsed body and the cookie kept from the
 * answer's set-cookie headers.
 */
interface OkHttpJiaoBenCallback {
    fun onSuccess(result: Any?, cookie: String)

    fun onFailure(e: Exception)
}
