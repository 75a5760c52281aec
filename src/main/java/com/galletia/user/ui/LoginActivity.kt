/*
 * Login screen: checks that the account and password are non-empty and hands both EditTexts to
 * UserLoginMgr.msgLogin. On success it opens the main screen and closes itself.
 */
package com.galletia.user.ui

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.user.UserLoginMgr
import com.galletia.user.databinding.ActivityLoginBinding

/**
 * ARouter path string; callers navigate here by this exact path, so renaming it breaks those
 * routes.
 */
@Route(path = "/user/ui/LoginActivity")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        binding.btnLogin.singleClick {
            val user = binding.edtUser.text.toString()
            val pwd = binding.edtPwd.text.toString()
            // TextUtils.isEmpty only tests for null or zero length, so an all-space account or
            // password passes.
            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
                UserLoginMgr.getInstance().msgLogin(binding.edtUser,binding.edtPwd, object : UserLoginMgr.LoginCallback {
                    override fun onSuccess() {
                        ARouter.getInstance().build("/main/ui/MainActivity").navigation()
                        // Finishing after navigation removes login from the back stack, so Back
                        // does not return here.
                        finish()
                    }

                    override fun onFailure(msg: String) {

                    }

                })
            } else {
                showToastShort("账号或密码不能为空")
            }
        }

    }
}
