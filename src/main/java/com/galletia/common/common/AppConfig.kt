/*
 * Exposes package name, version name and version code, each read through AppUtils on every access,
 * plus two build flags that return false.
 */
package com.galletia.common.common

import com.blankj.utilcode.util.AppUtils

object AppConfig {

    val packageName: String
        get() = AppUtils.getAppPackageName()

    /**
     * 版本名称
     */
    val versionName: String
        get() = AppUtils.getAppVersionName()

    /**
     * 版本号
     */
    val versionCode: Int
        get() = AppUtils.getAppVersionCode()

    val isDebug: Boolean
        get() = false
    //是否是正式发布的release版本
    val isPublishRelease: Boolean get() = false
}
