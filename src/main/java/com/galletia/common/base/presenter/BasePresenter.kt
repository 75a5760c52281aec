/*
 * Links a view to a presenter and, on attach, builds the presenter's model by reflection. The view
 * field keeps a strong reference beside the soft one, so isAttached is false only before
 * attachView or after detachView.
 */
package com.galletia.common.base.presenter

import com.galletia.common.base.baseModel.MvpModel
import com.galletia.common.base.view.MvpView
import java.lang.ref.SoftReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BasePresenter<V : MvpView, M : MvpModel> : MvpPresenter {
    private var mReferenceView
            : SoftReference<V>? = null
    var model: M? = null
    var view: V? = null

    override fun attachView(view: MvpView) {
        mReferenceView = SoftReference<V>(view as V)

        this.view = mReferenceView!!.get()!!
        // Works only when the runtime class directly extends BasePresenter with concrete types.
        // For P : BasePresenter<LoginView, LoginModel>(), types[1] is LoginModel and is built by
        // its no-argument constructor. Otherwise, or when construction fails, model stays null.
        val type: Type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val types = type.actualTypeArguments
            try {
                model = (types[1] as Class<M>).newInstance()//创建Model
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }

    }

    override fun detachView() {
        mReferenceView?.clear()
        mReferenceView = null
        view = null
    }

    override fun isAttached(): Boolean {
        return mReferenceView != null && mReferenceView!!.get() != null
    }

}
