/*
 * Contract for loading popups and short or long toasts, given as text or string resource id.
 */
package com.galletia.common.base.view

interface MvpView {
    fun showLoading()

    fun showLoading(msg: String)

    fun hideLoading()

    fun showToastLong(msg: String)

    fun showToastLong(id: Int)

    fun showToastShort(msg: String)

    fun showToastShort(id: Int)
}
