/*
 * Logs out by clearing the user through UserInfoMgr, then requesting garbage collection.
 */
package com.galletia.common.widgets

import com.galletia.common.common.UserInfoMgr

object AppUtils {

    /**
     * 退出登录
     */
    fun logout() {
        UserInfoMgr.logout()
        System.gc()
    }
}
