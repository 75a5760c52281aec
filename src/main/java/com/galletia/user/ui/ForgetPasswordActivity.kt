/*
 * Validates a password-reset form. Tapping the get-code label checks the phone number against
 * country code 86. If it is valid, a countdown starts on that same label; otherwise a long toast
 * appears. Tapping the submit button checks the fields in a fixed order: phone present, phone
 * exactly 11 characters, code, new password, repeated password, and finally whether the two
 * passwords match. A toast reports the first problem found.
 */
package com.galletia.user.ui

import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.singleClick
import com.galletia.common.utils.Utils
import com.galletia.user.R
import com.galletia.user.databinding.ActivityForgetPasswordBinding
import com.galletia.user.presenter.LoginPresenter

/**
 * Screen for resetting the login password via phone number and verification code.
 */
class ForgetPasswordActivity : BaseActivity<ActivityForgetPasswordBinding>() {


    lateinit var loginPresenter: LoginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.tvGetCode.singleClick {
            if (Utils.validPhoneNumber("86", binding.edtPhone.text.toString())) {

                // Runs only after the phone check passes, so an invalid number never starts the
                // countdown or changes the label text.
                Utils.startTimer(binding.tvGetCode, "获取验证码", "重新获取", 60, 1)
            } else {
                showToastLong(R.string.please_input_valid_phone_no)
            }
        }
        binding.btnForget.singleClick {
            if (binding.edtPhone.text?.isNotEmpty() == true) {
                // Counts characters only: a 10-digit entry such as 1380013800 is rejected here,
                // but any 11 characters pass this step.
                if (binding.edtPhone.text.toString().length != 11) {
                    ToastUtils.showShort("请您输入正确的11位手机号")
                    return@singleClick
                }
                if (binding.edtCode.text?.isNotEmpty() == true) {
                    if (binding.edtLoginPwd.text?.isNotEmpty() == true) {
                        if (binding.edtLoginPwdAgain.text?.isNotEmpty() == true) {
                            // Compares the text as plain strings, so trailing spaces make
                            // otherwise equal passwords differ.
                            if (binding.edtLoginPwd.text.toString() != binding.edtLoginPwdAgain.text.toString()) {
                                ToastUtils.showShort("您两次输入的新登录密码不一致")
                            }
                        } else {
                            ToastUtils.showShort("请再次输入新的登录密码")
                            return@singleClick
                        }
                    } else {
                        ToastUtils.showShort("请您输入新的登录密码")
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
    }


}
