/*
 * Sends real requests through OkHttpUtils and checks how each answer reaches an OkHttpCallback. A
 * success arrives as the parsed bean, and another code goes to onError. A 505 also posts a sticky
 * MsgEvent. Common headers and body fields are added to later requests. Outcome records whichever
 * callback fired, and await idles the main looper until one has. setUp resets the shared headers,
 * body fields and sticky events so no test leaks into the next.
 */
package com.galletia.common

import android.os.Looper
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import shopserver.ShopServer

/**
 * The HTTP layer against the shop-server stand-in: what a request carries, how its answer reaches
 * the caller's callback, and the click guard the screens put on their buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class OkHttpUtilsTest {

    /** The login answer, as a screen's bean reads it. */
    data class LoginAnswer(val code: Int, val data: Staff) {
        /**
         * Only the fields the tests read are declared.
         */
        data class Staff(val admin_name: String, val token: String)
    }

    /** Records what reached a callback. */
    open class Outcome<T> : OkHttpCallback<T>() {
        var bean: T? = null
        var code: Int? = null
        var msg: String? = null
        var failure: Exception? = null
        /**
         * msg counts toward done only through code, since onError sets both.
         */
        val done get() = bean != null || code != null || failure != null

        override fun onSuccess(bean: T) { this.bean = bean }
        override fun onError(code: Int, msg: String) { this.code = code; this.msg = msg }
        override fun onFailure(e: Exception) { failure = e }
    }

    @Before
    fun setUp() {
        ShopServer.shared()
        OkHttpUtils.commonHeader.clear()
        OkHttpUtils.commonBody.clear()
        EventBus.getDefault().removeAllStickyEvents()
    }

    /**
     * Polls for at most 10 s. Each pass runs what the main looper has queued, then sleeps 10 ms. A
     * last idle runs anything queued after done became true. On timeout it still returns, so the
     * test's assertions fail rather than hang.
     */
    private fun <T> await(outcome: Outcome<T>): Outcome<T> {
        val end = System.currentTimeMillis() + 10_000
        while (!outcome.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    /**
     * An anonymous subclass is used, so the type argument LoginAnswer is kept in the class's
     * generic superclass at runtime.
     */
    private fun login(password: String) = await(object : Outcome<LoginAnswer>() {}.also {
        OkHttpUtils.post(URLConstants.login)
            .addBody("admin_name", "admin")
            .addBody("password", password)
            .build(it)
    })

    private fun menus() = await(object : Outcome<Any>() {}.also {
        // Sent without an Authorization header unless a test has added a common one.
        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.menuListInfo, "GET").addBody("flag", 3), it)
    })

    @Test
    fun answerIsParsedIntoTheCallersBean() {
        val outcome = login("123456")
        val answer: LoginAnswer = outcome.bean!!
        assertEquals("admin", answer.data.admin_name)
        assertTrue(answer.data.token.isNotEmpty())
    }

    @Test
    fun aCodeOtherThanOneGoesToOnError() {
        val outcome = login("wrong")
        assertEquals(null, outcome.bean)
        assertNotEquals(1, outcome.code)
        // The message is the server's own text, passed through unchanged.
        assertEquals("账号或密码错误", outcome.msg)
    }

    @Test
    fun anExpiredLoginAlsoPostsTheStickyEvent() {
        val outcome = menus()
        assertEquals(505, outcome.code)
        // The event is sticky, so getStickyEvent finds it after the request even with no
        // subscriber; setUp clears it again.
        assertEquals(2, EventBus.getDefault().getStickyEvent(MsgEvent::class.java).code)
    }

    @Test
    fun requestsCarryTheCommonHeaders() {
        // With this common header, the same request that gave 505 now gives no error code and a
        // bean.
        OkHttpUtils.addCommonHeader("Authorization", "Bearer " + login("123456").bean!!.data.token)
        val outcome = menus()
        assertEquals(null, outcome.code)
        assertTrue(outcome.bean != null)
    }

    @Test
    fun requestsCarryTheCommonBody() {
        // Here the token is sent as a common body field. Both a GET and a POST to the menu list
        // succeed with it.
        OkHttpUtils.addCommonBody("token", login("123456").bean!!.data.token)
        assertTrue(menus().bean != null)
        val posted = await(object : Outcome<Any>() {}.also {
            OkHttpUtils.post(URLConstants.menuListInfo).addBody("flag", 3).build(it)
        })
        assertEquals(null, posted.code)
    }

    @Test
    fun singleClickLetsOneClickThroughAWindow() {
        val view = TextView(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.singleClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // lastClickTime is moved 1000 ms back instead of sleeping, so the third click falls
        // outside the window and counts.
        view.lastClickTime -= 1000
        view.performClick()
        assertEquals(2, clicks)
    }
}
