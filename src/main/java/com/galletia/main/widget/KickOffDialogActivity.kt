/*
 * Shows a dialog-styled activity, not closable by touching outside, saying the account signed in
 * elsewhere. Both buttons log out and finish all activities through ActivityStackManager; only the
 * confirm button then opens the login screen.
 */
package com.galletia.main.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.AppUtils
import com.galletia.main.R
import com.galletia.user.ui.LoginActivity

/**
 账号在其他设备登录提示
 */
class KickOffDialogActivity : Activity( ) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_kick_off_dialog)
        setFinishOnTouchOutside(false)
        val tvCancel=findViewById<TextView>(R.id.tvCancel )
        val tvSure=findViewById<TextView>(R.id.tvSure)
        // Cancel ends the session and closes the screens without opening login.
        tvCancel.singleClick {
            AppUtils.logout()
            ActivityStackManager.getInstance().finishAllActivities()
            finish()
        }

        // Logs out too, so the expired token is not kept, then opens login and closes itself.
        tvSure.singleClick {
            AppUtils.logout()
            var intent = Intent(this@KickOffDialogActivity, LoginActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing login activity in the task, clearing
            // those above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityStackManager.getInstance().finishAllActivities()
            startActivity(intent)
            finish()
        }
    }

}
