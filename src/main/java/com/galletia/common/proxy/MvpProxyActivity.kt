package com.galletia.common.proxy

import com.galletia.common.base.presenter.MvpPresenter
import com.galletia.common.base.view.MvpView

/**
 * Gives the view's presenters (its fields of an MvpPresenter type, created when still empty) the
 * view on bind, and takes it back on unbind.
 */
open class MvpProxyActivity(private val view: MvpView) {
    private val presenters = ArrayList<MvpPresenter>()

    fun bindPresenter() {
        var c: Class<*>? = view.javaClass
        while (c != null && c != Any::class.java) {
            for (field in c.declaredFields) {
                if (!MvpPresenter::class.java.isAssignableFrom(field.type)) continue
                field.isAccessible = true
                var presenter = field.get(view) as MvpPresenter?
                if (presenter == null) {
                    presenter = field.type.getDeclaredConstructor().newInstance() as MvpPresenter
                    field.set(view, presenter)
                }
                presenter.attachView(view)
                presenters.add(presenter)
            }
            c = c.superclass
        }
    }

    fun unbindPresenter() {
        for (presenter in presenters) {
            presenter.detachView()
        }
        presenters.clear()
    }
}
