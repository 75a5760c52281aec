package com.galletia.user

import com.galletia.common.common.Constants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SPUtils
import com.galletia.testing.AppRule
import com.galletia.user.ui.ForgetPasswordActivity
import com.galletia.user.ui.LoginActivity
import com.galletia.user.ui.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Logging in on the login screen against the server stand-in; the register and reset screens' checks. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun loggingInSavesTheTokenAndOpensTheMainScreen() {
        app.loginToMain()
        val token = SPUtils.getString(RuntimeEnvironment.getApplication(), Constants.PREF_KEY_TOKEN)
        // The token must be non-empty and identical in all three places, so later requests carry
        // exactly what was saved.
        assertNotEquals("", token)
        assertEquals(token, UserInfoMgr.token)
        // The common header holds the token itself, with nothing added before it.
        assertEquals(token, OkHttpUtils.commonHeader["Authorization"])
        assertEquals(AppRule.ACCOUNT, UserInfoMgr.account)
    }

    @Test
    fun aRefusedLoginShowsTheServersMessage() {
        app.startApp()
        val login = app.startNext<LoginActivity>()
        login.binding.edtUser.setText(AppRule.ACCOUNT)
        login.binding.edtPwd.setText("wrong")
        login.binding.btnLogin.performClick()
        app.waitFor { app.lastToast() == "账号或密码错误" }
        // A refused login keeps the screen open, starts no activity and leaves the saved token
        // empty.
        assertFalse(login.isFinishing)
        assertNull(app.nextStartedIntent())
        assertEquals("", SPUtils.getString(login, Constants.PREF_KEY_TOKEN))
    }

    @Test
    fun anEmptyFieldIsCheckedBeforeAsking() {
        app.startApp()
        val login = app.startNext<LoginActivity>()
        login.binding.edtUser.setText(AppRule.ACCOUNT)
        login.binding.btnLogin.performClick()
        // With the password left empty, the toast is read at once without waitFor, so the check
        // happens before any request.
        assertEquals("账号或密码不能为空", app.lastToast())
    }

    @Test
    fun registerChecksThePhoneAndCountsDown() {
        val screen = app.launch(RegisterActivity::class.java)
        screen.binding.edtPhone.setText("123")
        screen.binding.tvGetCode.performClick()
        // "123" is rejected as a phone number, with the message taken from the string resource.
        assertEquals(screen.getString(R.string.please_input_valid_phone_no), app.lastToast())
        screen.binding.edtPhone.setText("13800000000")
        app.tapAgain(screen.binding.tvGetCode)
        // A second later the code button no longer reads 获取验证码, which shows that the countdown has
        // started.
        app.idle(1000)
        assertNotEquals("获取验证码", screen.binding.tvGetCode.text.toString())
        screen.binding.btnRegister.performClick()
        // Registering without a code is refused with its own toast.
        assertEquals("请输入验证码", app.lastToast())
    }

    @Test
    fun forgottenPasswordChecksTheFieldsAndCountsDown() {
        val screen = app.launch(ForgetPasswordActivity::class.java)
        // With every field empty, the phone number is the first one reported.
        screen.binding.btnForget.performClick()
        assertEquals("请您输入手机号", app.lastToast())
        screen.binding.edtPhone.setText("13800000000")
        screen.binding.edtCode.setText("1234")
        screen.binding.edtLoginPwd.setText("a")
        screen.binding.edtLoginPwdAgain.setText("b")
        // The passwords "a" and "b" differ, so the mismatch toast is expected before any code
        // check.
        app.tapAgain(screen.binding.btnForget)
        assertEquals("您两次输入的新登录密码不一致", app.lastToast())
        // This is the code button's first tap, so a plain performClick is not held back by the 800
        // ms guard.
        screen.binding.tvGetCode.performClick()
        app.idle(1000)
        assertNotEquals("获取验证码", screen.binding.tvGetCode.text.toString())
    }
}
