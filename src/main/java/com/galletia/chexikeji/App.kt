package com.galletia.chexikeji

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.blankj.utilcode.util.Utils
import com.galletia.chexikeji.ui.CrashActivity
import com.galletia.chexikeji.ui.SplashActivity
import com.galletia.common.LibApp
import com.galletia.common.common.UserInfoMgr

/**
 * The app's Application (named in the manifest). In the main process it loads the saved user, so
 * that the token is sent again after a restart, then starts the common layer; a crash shows
 * CrashActivity, whose restart opens SplashActivity.
 */
class App : LibApp() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        if (isMainProcess()) {
            UserInfoMgr.loadUserInfo()
            initInMainProcess()
            CaocConfig.Builder.create()
                .errorActivity(CrashActivity::class.java)
                .restartActivity(SplashActivity::class.java)
                .apply()
        }
    }

    private fun isMainProcess(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == packageName
    }
}
