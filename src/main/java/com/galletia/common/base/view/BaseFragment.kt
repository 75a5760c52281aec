/*
 * Gives fragments a view binding inflated from the subclass's type argument, a loading popup,
 * toast helpers and a coroutine scope on the main thread, and implements MvpView with them.
 * onCreateView inflates the binding and builds the popup. onDestroyView undoes this in order: it
 * cancels OkHttp calls tagged with this fragment and the EasyHttp subscriptions in requestList,
 * dismisses and drops the popup, then clears the binding. Subclasses must read binding only
 * between those two callbacks.
 */
package com.galletia.common.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zhouyou.http.EasyHttp
import com.galletia.common.extentions.singleClick as singleClickOf
import com.galletia.common.utils.OkHttpUtils
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

open class BaseFragment<T : ViewBinding> : Fragment(), MvpView, CoroutineScope {

    private var _binding: T? = null

    /**
     * The !! throws NullPointerException before onCreateView and after onDestroyView, when
     * _binding is null.
     */
    public val binding: T
        get() = _binding!!

    private var loadingDialog: LoadingPopupView? = null

    /**
     * Subclasses add their EasyHttp subscriptions here so they are cancelled with the view; the
     * lazy list is only allocated on first use.
     */
    val requestList: ArrayList<Disposable> by lazy { arrayListOf() }

    /**
     * Coroutines launched from this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // inflateWithGeneric picks the binding class from the generic argument T that the concrete
        // subclass declares.
        _binding = ViewBindingUtil.inflateWithGeneric(this, inflater)
        // The popup needs a context, which requireContext can supply here.
        initLoadingView()
        return binding.root
    }

    override fun onDestroyView() {
        // Requests are cancelled before _binding is nulled below, so their callbacks are stopped
        // before binding would throw.
        OkHttpUtils.cancelTag(this)
        for (d in requestList) { //cancel request
            EasyHttp.cancelSubscription(d)
        }
        requestList.clear()

        if (loadingDialog != null && loadingDialog!!.isShow) {
            loadingDialog!!.dismiss()
        }
        // Nulling the popup lets showLoading build a fresh one if the view is created again.
        loadingDialog = null

        super.onDestroyView()
        // Cleared after super so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    private fun initLoadingView() {
        loadingDialog = XPopup.Builder(requireContext())
            .asLoading("请稍候...")
    }

    /**
     * The fallback rebuilds the popup after onDestroyView dropped it; requireContext throws if the
     * fragment is no longer attached.
     */
    override fun showLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.show()
        } else {
            initLoadingView()
            loadingDialog!!.show()
        }
    }

    override fun showLoading(msg: String) {
        if (loadingDialog != null) {
            // An empty msg leaves the current title, normally the default one that hideLoading
            // restores.
            if (msg.isNotEmpty()) loadingDialog!!.setTitle(msg)
            loadingDialog!!.show()
        } else {
            initLoadingView()
            if (msg.isNotEmpty()) loadingDialog!!.setTitle(msg)
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        if (loadingDialog != null && loadingDialog!!.isShow) {
            // The default title is restored only after dismissal completes, so the next
            // showLoading() without a message shows it.
            loadingDialog!!.dismissWith {
                loadingDialog?.setTitle("请稍候...")
            }
        }
    }

    override fun showToastLong(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun showToastLong(id: Int) {
        ToastUtils.showLong(id)
    }

    override fun showToastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    override fun showToastShort(id: Int) {
        ToastUtils.showShort(id)
    }

    /**
     * The click guard of com.galletia.common.extentions, for the screens that call it unimported.
     */
    fun <V : View> V.singleClick(time: Long = 800, block: (V) -> Unit) = singleClickOf(time, block)

    /**
     * Wraps the body in a full page whose viewport meta disables zooming and whose style caps
     * images at the screen width; for example "<p>x</p>" becomes
     * "<html><head>...</head><body><p>x</p></body></html>".
     */
    open fun getHtmlData(bodyHTML: String): String {
        val head =
            "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head>"
        return "<html>$head<body>$bodyHTML</body></html>"
    }
}
