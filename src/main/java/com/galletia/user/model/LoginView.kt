/*
 * Callback contract for a login screen: verification-code results, a generic request failure, and
 * login, password-reset and registration outcomes. Most of these callbacks also receive a
 * BasePopupView loading dialog.
 */
package com.galletia.user.model

import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.base.view.MvpView

interface LoginView : MvpView {
    fun onGetVerificationCodeSuccess()
    fun onGetVerificationCodeError(code: Int, msg: String)
    fun onRequestFailed()
    fun onLoginSuccess( loadingDialog: BasePopupView)
    fun onLoginFailed(msg: String, loadingDialog: BasePopupView)
    fun onForgetFailed(loadingDialog: BasePopupView)
    fun onForgetFailed(msg: String, loadingDialog: BasePopupView)
    fun onRegisterSuccess(loadingDialog: BasePopupView)
    fun onRegisterFailed(msg: String, loadingDialog: BasePopupView)
}
