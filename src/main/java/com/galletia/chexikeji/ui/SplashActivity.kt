/*
 * Runs the app's launch flow. A launch where this activity is not the task root closes at once,
 * and a user who has not yet accepted the privacy dialog must accept it first. init then waits one
 * second and routes by the stored token: login when it is empty or missing, otherwise the main
 * screen. Either way the splash finishes, so it is not left in the back stack.
 */
package com.galletia.chexikeji.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.galletia.chexikeji.databinding.ActivitySplashBinding
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.dialog.PrivacyDialog
import com.galletia.common.widgets.SPUtils

@Route(path = "/app/ui/SplashActivity")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the task already holds activities under this one, the splash closes instead of
        // rerunning the startup flow.
        if (!isTaskRoot) {
            finish()
            return
        }
        // 没有同意隐私政策,弹框
        if (!(SPUtils.getPrivacy(this, "pref_key_is_first_enter_app", false) as Boolean)) {
            // With a default of false, the dialog appears until the privacy flag is stored as
            // true. It cannot be dismissed by touch or back, so the user must choose: disagreeing
            // closes the splash, agreeing continues to init.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                PrivacyDialog(this, object : PrivacyDialog.OnChangeClickListener {
                    override fun onDisagreeClick(v: View) {
                        finish()
                    }

                    override fun onAgreementClick(v: View) {
                        init()
                    }
                })
            ).show()
        } else {
            init()
        }
    }


    /**
     * 检查权限
     */
    private fun checkPermission() {
        // 先判断有没有权限
        if (XXPermissions.isGrantedPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            init()
        } else {
            XXPermissions.with(this)
                .permission(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        init()
                    }

                    // Denial leads to the same path as a grant.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // 不管用户最终有没有授权，继续执行
                        init()
                    }
                })
        }
    }

    /**
     * 初始化
     */
    private fun init() {
        //判断有没有登录,没登录跳转登陆,已登录,跳转主页
        if (TextUtils.isEmpty(SPUtils.getString(this, "pref_key_token"))) {
            // Handler() binds to the calling thread's looper, here the main thread, so navigation
            // runs there after 1000 ms.
            Handler().postDelayed({ navToLogin() }, 1000L)
        } else {
            Handler().postDelayed({ navToMain() }, 1000L)
        }
    }

    private fun navToMain() {
        ARouter.getInstance().build("/main/ui/MainActivity").navigation()
        finish()
    }

    private fun navToLogin() {
        ARouter.getInstance().build("/user/ui/LoginActivity").navigation()
        finish()
    }
}
