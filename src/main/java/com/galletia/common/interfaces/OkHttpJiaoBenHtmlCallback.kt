package com.galletia.common.interfaces

/**
 * Answer of a cookie-keeping request whose body is a page: the body as text and the kept cookie.
 */
interface OkHttpJiaoBenHtmlCallback {
    fun onSuccess(html: Any?, cookie: String)

    fun onFailure(e: Exception)
}
