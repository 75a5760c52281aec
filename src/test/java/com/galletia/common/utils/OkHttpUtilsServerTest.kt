/*
 * Runs one flow against ShopServer: log in, save a customer source, then list the sources. The new
 * record is checked both in the listed answer and in the server's own store. send turns the
 * callback API into a blocking call.
 */
package com.galletia.common.utils

import android.os.Looper
import com.galletia.common.LibApp
import com.galletia.common.common.URLConstants
import com.galletia.common.interfaces.OkHttpCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/** The app's HTTP layer against the shop-server stand-in: log in, save a record, list it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class OkHttpUtilsServerTest {
    /**
     * Only the fields the test reads are declared.
     */
    class Login(val data: Staff) {
        class Staff(val token: String, val admin_name: String)
    }
    class Sources(val data: List<Source>) {
        class Source(val id: Int, val name: String)
    }

    private val server = ShopServer.shared()

    /** Sends the request and idles the main looper until its answer (or error) has arrived. */
    private inline fun <reified T> send(params: OkHttpUtils.RequestParams): T {
        var answer: T? = null
        var error: String? = null
        params.build(object : OkHttpCallback<T>() {
            override fun onSuccess(bean: T) { answer = bean }
            override fun onError(code: Int, msg: String) { error = "$code $msg" }
            override fun onFailure(e: Exception) { error = e.toString() }
        })
        // The loop idles the main looper on each pass so the callback can run, for at most 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // An error code becomes the failure message, as code then message. With no answer at all
        // the message is "no answer".
        return answer ?: throw AssertionError(error ?: "no answer")
    }

    @Test
    fun logsInSavesARecordAndListsIt() {
        val login = send<Login>(OkHttpUtils.RequestParams(URLConstants.login, "POST")
            .addBody("admin_name", ShopServer.ACCOUNT).addBody("password", ShopServer.PASSWORD))
        assertEquals(ShopServer.ACCOUNT, login.data.admin_name)
        val auth = "Bearer ${login.data.token}"

        // The result is discarded. send still throws if the save fails, which fails the test.
        send<Any>(OkHttpUtils.RequestParams(URLConstants.clientSourceEdit, "POST")
            .addHeader("Authorization", auth).addBody("name", "朋友介绍"))
        val sources = send<Sources>(OkHttpUtils.RequestParams(URLConstants.clientSourceList, "GET")
            .addHeader("Authorization", auth).addBody("page", 1).addBody("size", 20))

        assertTrue(sources.data.any { it.name == "朋友介绍" })
        // server.store shows the record persisted on the server side, not only echoed in the
        // answer.
        assertTrue(server.store.all("customerSource").any { it.get("name").asString == "朋友介绍" })
    }
}
