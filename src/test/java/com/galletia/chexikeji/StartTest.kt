package com.galletia.chexikeji

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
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
        SPUtils.putPrivacy(context, Constants.PREF_KEY_IS_FIRST_ENTER_APP, true)
        SPUtils.putString(context, Constants.PREF_KEY_TOKEN, "saved")
        app.launch(SplashActivity::class.java)
        app.idle(1000)
        assertEquals("com.galletia.main.ui.MainActivity", app.nextStartedIntent()?.component?.className)
    }

    @Test
    fun disagreeingToThePrivacyPolicyClosesTheApp() {
        val splash = app.launch(SplashActivity::class.java)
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
        ShadowDialog.reset()
        app.launch(SplashActivity::class.java)
        assertNull("asked again", ShadowDialog.getLatestDialog())
    }

    @Test
    fun aCrashShowsItsDetailsAndRestartsWithTheSplash() {
        val config = CustomActivityOnCrash.getConfig()
        assertEquals(CrashActivity::class.java, config.errorActivityClass)
        assertEquals(SplashActivity::class.java, config.restartActivityClass)
        val intent = Intent(context, CrashActivity::class.java)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_STACK_TRACE", "java.lang.IllegalStateException: boom")
        val crash = app.launch(CrashActivity::class.java, intent)
        assertFalse(crash.isFinishing)
        crash.binding.btnCrashLog.performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertTrue(message.text.contains("boom"))
    }
}
