/*
 * Sets up process-wide state for the app. onCreate stores the application and its context in
 * companion fields, and a subclass then calls initInMainProcess to configure routing, popups,
 * notifications, the HTTP clients and keep-alive. The HTTP setup reads the saved token from
 * preferences and sends it as an Authorization header. The cookie interceptors and the keep-alive
 * receiver use the stored context, so onCreate must have run first.
 */
package com.galletia.common

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.cactus.Cactus
import com.lxj.xpopup.XPopup
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.SerializableDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.model.HttpHeaders
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.sp
import com.galletia.common.receivers.KeepAliveEventReceiver
import com.galletia.common.utils.AddCookiesInterceptor
import com.galletia.common.utils.AndroidKTX
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.SaveCookiesInterceptor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class LibApp : Application() {
    companion object {
        @JvmStatic
        lateinit var context: Context //全局context
        /**
         * Set only in onCreate; reading it or context before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var app: LibApp //全局 application
        private const val TAG: String = "LibApp"
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        context = applicationContext

    }

    /**
     * Not called from onCreate here, so a subclass must call it after super.onCreate, because
     * initEasyHttp and initCactus read the companion context.
     */
    protected fun initInMainProcess() {
        AndroidKTX.init(this, false, "zjkj", "zjkj")
        // Times ARouter.init alone and logs the elapsed milliseconds at debug level.
        val start = System.currentTimeMillis()
        ARouter.init(this)
        val current = System.currentTimeMillis()
        LogUtil.d(TAG, " ARouter.init(this) cost = ${current - start}")
        XPopup.setPrimaryColor(resources.getColor(R.color.colorAccent));
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, on each startup.
        mNotificationManager.cancelAll()

        initEasyHttp()

        // A missing key yields the empty default, so no token means the header block below is
        // skipped.
        val token = sp().getString("pref_key_token", "").toString()

        if (!TextUtils.isEmpty(token)) {
            val mHeaders: HttpHeaders = HttpHeaders()
            mHeaders.put("Authorization", UserInfoMgr.token)
            EasyHttp.getInstance().addCommonHeaders(mHeaders)
            OkHttpUtils.addCommonHeader("Authorization", token)
            LogUtil.e("Headers-Authorization:", token)
        }


        // Runs initCactus on Dispatchers.Default, off the main thread, in a scope that is not tied
        // to any lifecycle.
        GlobalScope.launch {
            initCactus(this@LibApp)
        }

    }

    /**
     * EasyHttp.init must run before getInstance is configured. Requests time out after 60 s for
     * connect, read and write, retry up to 3 times 500 ms apart, and skip the cache. Here the
     * Authorization header carries the saved token even when it is empty.
     */
    private fun initEasyHttp() {
        //必须调用初始化
        EasyHttp.init(this)

        val mHeaders = HttpHeaders()
        val token = sp().getString("pref_key_token", "").toString()
        mHeaders.put("Authorization", token)
        // 全局请求头
        EasyHttp.getInstance().debug("EasyHttp", false)
            .setReadTimeOut(60 * 1000L).setWriteTimeOut(60 * 1000L)
            .setConnectTimeout(60 * 1000L).setRetryCount(3) //默认网络不好自动重试3次
            .setRetryDelay(500) //每次延时500ms重试
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setCacheDiskConverter(SerializableDiskConverter())
            .setCacheMaxSize(100 * 1024 * 1024L)  //默认缓存大小100M
            .setCacheVersion(1)    //缓存版本为1
            .addCommonHeaders(mHeaders)
            .addInterceptor(
                AddCookiesInterceptor(
                    context
                )
            ).addInterceptor(
                SaveCookiesInterceptor(
                    context
                )
            )
    }

    /**
     * Registers a new KeepAliveEventReceiver on the given context for the Cactus work, stop,
     * background and foreground actions, so each call adds one more registration.
     */
    fun initCactus(context: Context) {
        val intent: Intent? = Intent()
        intent!!.setClass(LibApp.context, KeepAliveEventReceiver::class.java)
        intent.action = "action_clicked"
        PendingIntent.getBroadcast(LibApp.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val cactusReceiver: BroadcastReceiver? = KeepAliveEventReceiver()
        val intentFilter: IntentFilter? = IntentFilter()

        //开启后台保活
        intentFilter!!.addAction(Cactus.CACTUS_WORK)
        //关闭后台保活
        intentFilter.addAction(Cactus.CACTUS_STOP)
        //开启后台播放
        intentFilter.addAction(Cactus.CACTUS_BACKGROUND)
        //关闭后台播放
        intentFilter.addAction(Cactus.CACTUS_FOREGROUND)
        context.registerReceiver(cactusReceiver, intentFilter)
    }

}
