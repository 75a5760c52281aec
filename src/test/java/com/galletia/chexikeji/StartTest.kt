/*
 * Drives the launcher under Robolectric through AppRule. Each test seeds the preferences, launches
 * SplashActivity, idles the main looper and reads which activity was started next.
 * PREF_KEY_IS_FIRST_ENTER_APP decides whether the consent dialog appears, and PREF_KEY_TOKEN
 * decides whether the main or the login screen follows. The last test raises an uncaught exception
 * and walks through the crash screen's log and restart buttons.
 */
package com.galletia.chexikeji

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.galletia.chexikeji.ui.CrashActivity
import com.galletia.chexikeji.ui.SplashActivity
import com.galletia.common.common.Constants
import com.galletia.common.widgets.PrivacyStatementActivity
import com.galletia.common.widgets.SPUtils
import com.galletia.testing.AppRule
import com.galletia.user.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The launcher: privacy consent, then login or main by the saved token; the crash screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val app = AppRule()
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aSavedTokenOpensTheMainScreen() {
        // Consent is already stored, so the dialog is skipped and the token alone picks the next
        // screen.
        SPUtils.putPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, true)
        SPUtils.putString(context, Constants.PREF_KEY_TOKEN, "saved")
        app.launch(SplashActivity::class.java)
        // Idling 1000 ms runs whatever the splash posts within that time, before the started
        // intent is read.
        app.idle(1000)
        assertEquals("com.galletia.main.ui.MainActivity", app.nextStartedIntent()?.component?.className)
    }

    @Test
    fun disagreeingToThePrivacyPolicyClosesTheApp() {
        val splash = app.launch(SplashActivity::class.java)
        // tvCancel refuses consent: no intent may be started, and the flag must read false, which
        // is also the default when it is absent.
        app.find<View>(splash, com.galletia.common.R.id.tvCancel).performClick()
        app.idle(1000)
        assertTrue(splash.isFinishing)
        assertNull(app.nextStartedIntent())
        assertFalse(SPUtils.getPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false) as Boolean)
    }

    @Test
    fun thePolicyOpensAndAgreeingIsStoredThenWithoutTokenTheLoginScreenOpens() {
        val splash = app.launch(SplashActivity::class.java)
        val text = app.find<TextView>(splash, com.galletia.common.R.id.tv_1)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[0].onClick(text)
        assertEquals(PrivacyStatementActivity::class.java.name, app.nextStartedIntent()?.component?.className)
        app.find<View>(splash, com.galletia.common.R.id.tvAgree).performClick()
        app.idle(1000)
        app.startNext<LoginActivity>()
        assertTrue(SPUtils.getPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false) as Boolean)
        // The dialog record is reset, so a second launch can show that stored consent keeps the
        // dialog from appearing.
        ShadowDialog.reset()
        app.launch(SplashActivity::class.java)
        assertNull("asked again", ShadowDialog.getLatestDialog())
    }

    @Test
    fun aCrashShowsItsDetailsAndRestartsWithTheSplash() {
        val main = app.loginToMain()
        // An exception that escapes the main looper goes to the thread's default handler, as on a device.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        assertTrue(main.isFinishing)
        val crash = app.startNext<CrashActivity>()
        crash.binding.btnCrashLog.performClick()
        // android.R.id.message is where an AlertDialog puts its text.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertTrue(message.text.contains("java.lang.IllegalStateException: boom"))
        crash.binding.btnCrashRestart.performClick()
        assertTrue(crash.isFinishing)
        app.startNext<SplashActivity>()
    }
}
