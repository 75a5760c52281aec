/*
 * Contract for presenters to attach a view, detach it and report attachment.
 */
package com.galletia.common.base.presenter

import com.galletia.common.base.view.MvpView

interface MvpPresenter {
    fun attachView(view: MvpView)
    fun detachView()
    fun isAttached(): Boolean
}
