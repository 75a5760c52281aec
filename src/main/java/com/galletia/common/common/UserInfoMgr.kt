/*
 * Keeps the signed-in user's profile in mutable in-memory fields and mirrors them to preferences
 * through SPUtils under the Constants keys. loadUserInfo fills every field from storage, so it
 * must run once LibApp.context is usable and before the getters are read. Code that changes the
 * fields calls saveUserInfo to persist them. logout blanks the fields and then clears storage.
 */
package com.galletia.common.common

import com.galletia.common.LibApp
import com.galletia.common.widgets.SPUtils

object UserInfoMgr {
    const val TAG = "UserInfoMgr"

    @JvmField
    var userId = ""//用户ID
    var account = ""//账号
    var userPwd = ""//密码
    @JvmField
    var userName = ""
    @JvmField
    var userIcon = ""
    @JvmField
    var token = ""//用户Token
    @JvmField
    var phone = ""//手机号码
    var sex = ""//性别
    var birthday = ""//生日

    var deviceID = ""

    fun getUserId() = userId

    fun getUserName() = userName

    fun getUserIcon() = userIcon

    fun getToken() = token

    fun getPhone() = phone


    /**
     * Overwrites all ten fields, userPwd included, with whatever SPUtils holds for each key.
     */
    fun loadUserInfo() {
        userId = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_ID)
        account = SPUtils.getString(LibApp.context, Constants.PREF_KEY_ACCOUNT)
        userPwd = SPUtils.getString(LibApp.context, Constants.PREF_KEY_PWD)
        userName = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_NAME)
        userIcon = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_ICON)
        token = SPUtils.getString(LibApp.context, Constants.PREF_KEY_TOKEN)
        deviceID = SPUtils.getString(LibApp.context, Constants.PREF_KEY_DEV_ID)
        phone = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_PHONE)
        sex = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_SEX)
        birthday = SPUtils.getString(LibApp.context, Constants.PREF_KEY_USER_BIRTHDAY)
    }


    /**
     * The password key is always written as an empty string, so a later loadUserInfo leaves
     * userPwd empty.
     */
    fun saveUserInfo() {
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_ID, userId)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_ACCOUNT, account)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_PWD, "")
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_DEV_ID, deviceID)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_NAME, userName)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_ICON, userIcon)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_PHONE, phone)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_TOKEN, token)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_SEX, sex)
        SPUtils.putString(LibApp.context, Constants.PREF_KEY_USER_BIRTHDAY, birthday)
    }


    private fun clearUserInfo() {
        SPUtils.clear(LibApp.context)
    }

    /**
     * userId becomes "0" in memory rather than empty; the stored values are then removed through
     * clearUserInfo.
     */
    fun logout() {
        userId = "0"
        account = ""
        userPwd = ""
        deviceID = ""
        phone = ""
        userName = ""
        userIcon = ""
        token = ""
        sex = ""
        birthday = ""
        clearUserInfo()
    }
}
