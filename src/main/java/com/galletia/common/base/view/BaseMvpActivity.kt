/*
 * After BaseActivity's setup, wraps this activity in an MvpProxyActivity and calls bindPresenter.
 * In onDestroy it calls unbindPresenter before super. The cast to MvpView throws
 * ClassCastException if the subclass is not one.
 */
package com.galletia.common.base.view

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galletia.common.proxy.MvpProxyActivity

abstract class BaseMvpActivity<VB : ViewBinding> : BaseActivity<VB>() {

    lateinit var proxyActivity: MvpProxyActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        proxyActivity = createProxyActivity()
        proxyActivity.bindPresenter()
    }

    /**
     * Reuses the existing proxy, otherwise creates one bound to this view.
     */
    private fun createProxyActivity() =
        if (this::proxyActivity.isInitialized) proxyActivity else MvpProxyActivity(this as MvpView)

    override fun onDestroy() {
        proxyActivity.unbindPresenter()
        super.onDestroy()
    }
}
