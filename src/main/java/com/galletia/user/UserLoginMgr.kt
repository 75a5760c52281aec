/*
 * Sends the login form as a POST. On success it copies the answer into UserInfoMgr, persists it,
 * and sets the token as a common Authorization header for both OkHttpUtils and EasyHttp, all
 * before telling the caller. The class is a lazily built singleton with no state of its own; the
 * session lives in UserInfoMgr. Both failure paths show a toast and pass the same message to the
 * callback.
 */
package com.galletia.user

import android.widget.EditText
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.user.bean.LoginBean
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpHeaders

/**
 * Logs in with the account and password typed into the two fields. The server answers the staff
 * account with its token; both are kept in UserInfoMgr and saved to the preferences
 * (pref_key_token) that SplashActivity and LibApp read, and the token is sent from now on.
 */
class UserLoginMgr private constructor() {

    /**
     * Each login answer calls exactly one of these methods; on failure the toast comes first.
     */
    interface LoginCallback {
        fun onSuccess()
        fun onFailure(msg: String)
    }

    fun msgLogin(userEdit: EditText, pwdEdit: EditText, callback: LoginCallback) {
        // The account is trimmed, but the password is sent exactly as typed.
        val account = userEdit.text.toString().trim()
        val pwd = pwdEdit.text.toString()
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.login, "POST")
                .withTag(userEdit.context)
                .addBody("admin_name", account)
                .addBody("password", pwd),
            object : OkHttpCallback<LoginBean>() {
                override fun onSuccess(bean: LoginBean) {
                    val user = bean.data
                    val token = user.token
                    UserInfoMgr.token = token
                    UserInfoMgr.account = account
                    UserInfoMgr.userPwd = pwd
                    // The numeric id is stored as a string.
                    UserInfoMgr.userId = user.id.toString()
                    UserInfoMgr.userName = user.name
                    UserInfoMgr.userIcon = user.head
                    UserInfoMgr.phone = user.mobile
                    UserInfoMgr.sex = user.sex
                    UserInfoMgr.birthday = user.birthday
                    // Saving writes to the preferences that are read on the next start, before the
                    // headers are set for this session.
                    UserInfoMgr.saveUserInfo()
                    // The header value is the token itself. Both HTTP clients get it, so requests
                    // from either one carry it from now on.
                    OkHttpUtils.addCommonHeader("Authorization", token)
                    val headers = HttpHeaders()
                    headers.put("Authorization", token)
                    EasyHttp.getInstance().addCommonHeaders(headers)
                    // The caller is told only after every field and header is in place, so it can
                    // move on to the next screen at once.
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
        /**
         * by lazy builds the instance on first use, synchronized by default, so getInstance always
         * returns that one instance.
         */
        private val mgr by lazy { UserLoginMgr() }

        @JvmStatic
        fun getInstance(): UserLoginMgr = mgr
    }
}
