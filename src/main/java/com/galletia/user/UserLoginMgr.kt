package com.galletia.user

import android.widget.EditText
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.user.bean.LoginMessageBean
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders

/**
 * Logs in with the account and password typed into the two fields. The server answers
 * LoginMessageBean, whose data is the token; it is kept in UserInfoMgr and saved to the
 * preferences (pref_key_token) that SplashActivity and LibApp read, and sent from now on.
 */
class UserLoginMgr private constructor() {

    interface LoginCallback {
        fun onSuccess()
        fun onFailure(msg: String)
    }

    fun msgLogin(userEdit: EditText, pwdEdit: EditText, callback: LoginCallback) {
        val account = userEdit.text.toString().trim()
        val pwd = pwdEdit.text.toString()
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.login, "POST")
                .withTag(userEdit.context)
                .addBody("admin_name", account)
                .addBody("password", pwd),
            object : OkHttpCallback<LoginMessageBean>() {
                override fun onSuccess(bean: LoginMessageBean) {
                    val token = bean.data
                    UserInfoMgr.token = token
                    UserInfoMgr.account = account
                    UserInfoMgr.userPwd = pwd
                    UserInfoMgr.saveUserInfo()
                    OkHttpUtils.addCommonHeader("Authorization", token)
                    val headers = HttpHeaders()
                    headers.put("Authorization", token)
                    EasyHttp.getInstance().addCommonHeaders(headers)
                    callback.onSuccess()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                    callback.onFailure(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                    callback.onFailure("网络连接失败")
                }
            })
    }

    companion object {
        private val instance by lazy { UserLoginMgr() }

        @JvmStatic
        fun getInstance(): UserLoginMgr = instance
    }
}
