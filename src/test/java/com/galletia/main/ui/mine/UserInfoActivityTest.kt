package com.galletia.main.ui.mine

import android.app.Activity
import android.widget.EditText
import com.galletia.main.R
import com.galletia.testing.AppRule
import com.luck.picture.lib.PictureSelectorActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 个人信息, from the mine menu: the profile shown, the name and sex changed. */
@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theProfileIsShownAndItsNameAndSexAreChanged() {
        val screen = app.openMenu<UserInfoActivity>(R.id.navigation_mine, "个人信息")
        // The phone number is waited for as the sign that the profile answer has arrived; the
        // other fields are then read at once.
        app.waitFor { screen.binding.tvPhone.text == "13800000000" }
        assertEquals("管理员", screen.binding.edtName.text.toString())
        assertEquals("1990-01-01", screen.binding.tvBroth.text.toString())
        assertEquals("admin", screen.binding.tvLoginNum.text.toString())

        screen.binding.edtName.performClick()
        // An empty name must be refused with a toast while the dialog stays, so the same dialog's
        // fields are used again below.
        dialogView<EditText>(R.id.edtName).setText("")
        dialogView<android.view.View>(R.id.tvConfirm).performClick()
        assertEquals("请输入姓名", app.lastToast())
        dialogView<EditText>(R.id.edtName).setText("张三")
        // tapAgain is needed because the confirm view was tapped only a moment before.
        app.tapAgain(dialogView(R.id.tvConfirm))
        app.waitFor { screen.binding.edtName.text == "张三" }
        assertEquals("张三", app.stored("staff")[0]["name"].asString)

        screen.binding.rlSex.performClick()
        // A single tap on the sex row is expected to switch it to 女 with no picker in between.
        app.waitFor { screen.binding.tvSex.text == "女" }
        assertEquals("女", app.stored("staff")[0]["sex"].asString)
    }

    @Test
    fun anAvatarPickedJustBeforeLeavingIsStillSaved() {
        val screen = app.openMenu<UserInfoActivity>(R.id.navigation_mine, "个人信息")
        app.settle()
        screen.binding.avHeadImg.performClick()
        // Robolectric only records the request for a result. The test therefore launches
        // PictureSelectorActivity itself with the same intent, taps 拍照 and hands the picker's
        // result back to the profile screen.
        val request = shadowOf(screen).nextStartedActivityForResult
        val picker = app.launch(PictureSelectorActivity::class.java, request.intent)
        app.findText(picker.window.decorView, "拍照").first().performClick()
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        app.leave(screen) // before the upload is answered
        // The ?. chain makes a missing head field count as "not yet" instead of failing, until the
        // stored path starts with /uploads/.
        app.waitFor { app.stored("staff")[0]["head"]?.asString?.startsWith("/uploads/") == true }
    }
}
