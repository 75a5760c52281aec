/*
 * Shows a fixed privacy policy page in a WebView set to skip the cache, with DOM storage and
 * JavaScript on and file access off.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.webkit.WebSettings
import com.galletia.common.base.view.BaseActivity
import com.galletia.main.databinding.ActivityPrivacyPolicyctivityBinding

class PrivacyPolicyctivity : BaseActivity<ActivityPrivacyPolicyctivityBinding>(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.apply {
            settings.run {
                cacheMode = WebSettings.LOAD_NO_CACHE
                // 关闭应用缓存
                setAppCacheEnabled(false)
                // 开启 DOM storage API 功能
                domStorageEnabled = true
                // Called with no argument, so it only returns the current setting and changes
                // nothing.
                supportMultipleWindows()
                setAllowFileAccess(false) //不允许访问文件
                setAllowContentAccess(true)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS//支持内容重新布局
                // Together with overview mode, the page lays out at its viewport width and starts
                // zoomed out to fit the screen.
                useWideViewPort = true
                loadWithOverviewMode = true
                savePassword = true
                saveFormData = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
            }
            // Loaded after the settings block, so the first request already uses them.
            loadUrl("https://www.app-host.example/index/policy/privacy.html")
        }
    }
}
