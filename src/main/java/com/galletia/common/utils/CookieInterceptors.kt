/*
 * Keeps one cookie string in the "cookies" preferences under the key "cookie".
 * SaveCookiesInterceptor merges each answer's set-cookie values into it. AddCookiesInterceptor
 * sends it as a Cookie header on every request. They share the store only through these two
 * constants.
 */
package com.galletia.common.utils

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

private const val COOKIE_PREFS = "cookies"
private const val COOKIE_KEY = "cookie"

/** Sends the cookie SaveCookiesInterceptor kept with every request. */
class AddCookiesInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookie = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE).getString(COOKIE_KEY, "")
        val request = chain.request()
        if (cookie.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        // addHeader adds to a Cookie header the request may already carry rather than replacing
        // it.
        return chain.proceed(request.newBuilder().addHeader("Cookie", cookie).build())
    }
}

/** Keeps the name=value parts of an answer's set-cookie headers for AddCookiesInterceptor. */
class SaveCookiesInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val cookies = response.headers("set-cookie")
        if (cookies.isNotEmpty()) {
            val prefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
            val merged = LinkedHashMap<String, String>()
            // Stored pairs are keyed by name, so a new value replaces the old in place while other
            // names stay, in first-seen order.
            prefs.getString(COOKIE_KEY, "").orEmpty().split("; ").filter { it.isNotEmpty() }
                .forEach { merged[it.substringBefore('=').trim()] = it }
            // Only the part before the first ';' is kept, so "sid=abc; Path=/" is stored as
            // "sid=abc".
            cookies.forEach { val pair = it.substringBefore(';').trim(); merged[pair.substringBefore('=').trim()] = pair }
            val cookie = merged.values.joinToString("; ")
            // apply writes to disk asynchronously, but the next request already reads the new
            // value.
            prefs.edit().putString(COOKIE_KEY, cookie).apply()
        }
        return response
    }
}
