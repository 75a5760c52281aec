package com.galletia.main.ui.mine

import android.view.View
import com.galletia.common.common.Constants
import com.galletia.common.widgets.SPUtils
import com.galletia.main.R
import com.galletia.main.ui.MainActivity
import com.galletia.testing.AppRule
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings, opened from the mine tab: log out, change the password, about, the privacy policy, check for an update. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule
    val app = AppRule()

    /**
     * The mine tab must be selected and the looper idled before imgSetting is looked up, since the
     * icon belongs to that tab's page. The click only records an intent, which startNext then
     * launches as a SettingActivity.
     */
    private fun openSettings(main: MainActivity): SettingActivity {
        main.binding.bottomNavigationView.selectedItemId = R.id.navigation_mine
        app.idle()
        main.findViewById<android.view.View>(R.id.imgSetting).performClick()
        return app.startNext()
    }

    @Test
    fun loggingOutEndsTheSessionAndShowsTheLoginScreen() {
        val main = app.loginToMain()
        app.settle() // the main screen's own requests, so none comes back after the logout
        // The token is read before logging out so that the server can afterwards be asked with it
        // directly.
        val token = SPUtils.getString(main, Constants.PREF_KEY_TOKEN)
        val settings = openSettings(main)
        settings.binding.rlQuit.performClick()
        app.clickText("确定")
        app.waitFor { settings.isFinishing }
        assertTrue(main.isFinishing)
        assertEquals("com.galletia.user.ui.LoginActivity", app.nextStartedIntent()?.component?.className)
        assertEquals("", SPUtils.getString(main, Constants.PREF_KEY_TOKEN))
        // The default given is false, so this passes only if the logout wrote the first-entry flag
        // as true.
        assertTrue(SPUtils.getPrivacy(main, Constants.PREF_KEY_IS_FIRST_ENTER_APP, false) as Boolean)
        val info = URL(app.server.baseUrl + "/api/user/info").openConnection() as HttpURLConnection
        info.setRequestProperty("Authorization", "Bearer $token")
        assertTrue(info.inputStream.reader().readText().contains("\"code\":505"))
    }

    @Test
    fun thePasswordIsChangedAfterTheOldOneIsChecked() {
        val settings = openSettings(app.loginToMain())
        settings.binding.rlChangePassWord.performClick()
        val screen = app.startNext<ChangePassWordActivity>()
        screen.binding.edtYuanMima.setText("wrong")
        screen.binding.edtXinMima.setText("654321")
        screen.binding.edtQueRenMima.setText("654321")
        screen.binding.tvSave.performClick()
        // The first save, with a wrong old password, must be refused with a toast while the form
        // stays open, so the same form takes the second try.
        app.waitFor { app.lastToast() == "原密码错误" }
        screen.binding.edtYuanMima.setText(AppRule.PASSWORD)
        app.tapAgain(screen.binding.tvSave)
        app.waitFor { screen.isFinishing }
        // The new password is compared as plain text on the first staff record of the store.
        assertEquals("654321", app.server.store.all("staff")[0]["password"].asString)
    }

    @Test
    fun theUpdateCheckOffersANewerVersion() {
        val settings = openSettings(app.loginToMain())
        assertEquals("1.0.2", settings.binding.tvVersions.text.toString())
        settings.binding.rlAbout.performClick()
        assertEquals("1.0.2", app.startNext<AboutUsActivity>().binding.tvVersions.text.toString())
        settings.binding.rlYSZC.performClick()
        // startNext only checks that the privacy row starts PrivacyPolicyctivity; nothing on that
        // screen is examined.
        app.startNext<PrivacyPolicyctivity>()
        settings.binding.rlUpData.performClick()
        // With the seeded version record unchanged, the check must report that no update exists.
        app.waitFor { app.lastToast() == "已是最新版本" }
        val version = app.server.store.all("version")[0]
        // Raising android_no from the shown 1.0.2 to 1.0.3, with a download URL on the same
        // server, makes the next check offer an update.
        version.addProperty("android_no", "1.0.3")
        version.addProperty("androiddownurl", app.server.baseUrl + "/uploads/app.apk")
        app.tapAgain(settings.binding.rlUpData)
        // find throws when the view is absent, so runCatching turns "the update dialog's button is
        // shown" into a condition that waitFor can poll.
        app.waitFor { runCatching { app.find<View>(settings, R.id.tv_update_update) }.isSuccess }
    }

    @Test
    fun theUpdateIsPutOffWithLater() {
        val settings = openSettings(app.loginToMain())
        val version = app.server.store.all("version")[0]
        version.addProperty("android_no", "1.0.3")
        version.addProperty("androiddownurl", app.server.baseUrl + "/uploads/app.apk")
        settings.binding.rlUpData.performClick()
        app.waitFor { runCatching { app.find<View>(settings, R.id.tv_cancel) }.isSuccess }
        // The dialog is captured before the tap, so isShowing is read on that dialog even if
        // another one is shown later.
        val update = ShadowDialog.getLatestDialog()
        app.find<View>(settings, R.id.tv_cancel).performClick()
        app.idle()
        assertFalse(update.isShowing)
    }
}
