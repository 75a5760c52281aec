/*
 * Validates a registration form. The get-code label checks the phone number against country code
 * 86 before starting a countdown on itself, and otherwise shows a long toast. The register button
 * checks, in order, that a phone number is entered and is 11 characters long, then the code,
 * password and repeated password, and finally that both passwords match. It stops with a toast at
 * the first failure. The to-login label closes this screen.
 */
package com.galletia.user.ui

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.Utils
import com.galletia.user.R
import com.galletia.user.databinding.ActivityRegisterBinding
import com.galletia.user.presenter.LoginPresenter

class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {
    lateinit var loginPresenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.tvGetCode.singleClick {
            if (Utils.validPhoneNumber("86", binding.edtPhone.text.toString())) {

                Utils.startTimer(binding.tvGetCode, "获取验证码", "重新获取", 60, 1)
            } else {
                showToastLong(R.string.please_input_valid_phone_no)
            }
        }
        binding.btnRegister.singleClick {
            if (binding.edtPhone.text?.isNotEmpty() == true) {
                // Length test on the raw text: "138 0013 800" is 12 characters with spaces and is
                // rejected, even though it holds only 10 digits.
                if (binding.edtPhone.text.toString().length != 11) {
                    ToastUtils.showShort("请您输入正确的11位手机号")
                    return@singleClick
                }
                if (binding.edtCode.text?.isNotEmpty() == true) {
                    if (binding.edtLoginPwd.text?.isNotEmpty() == true) {
                        if (binding.edtLoginPwdAgain.text?.isNotEmpty() == true) {
                            // Reached only when all four fields are non-empty; the mismatch toast
                            // is the last check.
                            if (binding.edtLoginPwd.text.toString() != binding.edtLoginPwdAgain.text.toString()) {
                                ToastUtils.showShort("您输入的两次登录密码不一致")
                            }
                        } else {
                            ToastUtils.showShort("请再次输入登录密码")
                            return@singleClick
                        }
                    } else {
                        ToastUtils.showShort("请您输入登录密码")
                        return@singleClick
                    }
                } else {
                    ToastUtils.showShort("请输入验证码")
                    return@singleClick
                }
            } else {
                ToastUtils.showShort("请您输入手机号")
            }
        }
        binding.tvToLogin.singleClick {
            // Closes only this activity, so the user returns to whatever screen started
            // registration.
            finish()
        }
    }
}
