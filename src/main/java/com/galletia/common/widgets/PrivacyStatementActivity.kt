/*
 * Shows the privacy statement inside the activity's bound WebView. onCreate first configures the
 * view's settings: no caching, DOM storage and JavaScript turned on, and file and content access
 * turned off. The page is also laid out to fit the screen width. Only after that does it load a
 * fixed remote page.
 */
package com.galletia.common.widgets

import android.os.Bundle
import android.webkit.WebSettings
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.databinding.ActivityPrivacyStatementBinding

class PrivacyStatementActivity : BaseActivity<ActivityPrivacyStatementBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
            domStorageEnabled = true
            supportMultipleWindows()
            // With both of these off, file and content URLs are refused.
            allowFileAccess = false
            allowContentAccess = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
            useWideViewPort = true
            loadWithOverviewMode = true //缩放至屏幕的大小
            savePassword = true
            saveFormData = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        // The settings above are applied before this call, so the first load already uses them.
        binding.webView.loadUrl("https://www.app-maker.example/index/policy/privacy.html")
    }
}
