/*
 * Builds an MvpProxyFragment around this fragment and calls bindPresenter in onCreateView, before
 * BaseFragment inflates the binding. It calls unbindPresenter in onDestroyView, ahead of
 * BaseFragment's request and popup cleanup. The proxy field outlives the view, so a recreated view
 * binds the same proxy again.
 */
package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galletia.common.proxy.MvpProxyFragment

abstract class BaseMvpFragment<VB : ViewBinding> : BaseFragment<VB>() {

    lateinit var proxyFragment: MvpProxyFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        proxyFragment = createProxyActivity()
        proxyFragment.bindPresenter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reuses the existing proxy, otherwise creates one bound to this view.
     */
    private fun createProxyActivity() =
        if (this::proxyFragment.isInitialized) proxyFragment else MvpProxyFragment(this as MvpView)

    override fun onDestroyView() {
        proxyFragment.unbindPresenter()
        super.onDestroyView()
    }
}
