/*
 * Base screen that inflates its ViewBinding from the type argument, styles the system bars
 * whenever content is set, and offers a shared loading popup, toasts and keyboard hiding. onCreate
 * registers the activity with ActivityStackManager, injects ARouter fields, sets binding.root and
 * hooks keyboard dismissal. onDestroy cancels the screen's OkHttpUtils and EasyHttp requests,
 * unregisters the activity and drops the popup. Every Resources lookup passes through
 * Utils.FontCompatUtils.
 */
package com.galletia.common.base.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.ViewBindingUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.zackratos.ultimatebarx.library.UltimateBarX
import com.zhouyou.http.EasyHttp
import com.galletia.common.R
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.extentions.singleClick as singleClickOf
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.Utils
import io.reactivex.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

open class BaseActivity<T : ViewBinding> : AppCompatActivity(),
    MvpView, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Filled only by onRestoreInstanceState and reset to null in onSaveInstanceState; onCreate
     * does not store its bundle here.
     */
    var savedInstanceState: Bundle? = null


    /**
     * Inflated on first access from the subclass's ViewBinding type argument; onCreate is that
     * first access.
     */
    val binding: T by lazy {
        ViewBindingUtil.inflateWithGeneric(this, layoutInflater)
    }


    /**
     * The stack manager records the activity before super.onCreate. Injection follows super so
     * routed extras are filled before subclass code runs. initSoftKeyboard comes after
     * setContentView because it looks up the content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityStackManager.getInstance().onCreated(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        setContentView(binding.root)
        initSoftKeyboard()
    }


    /**
     * Calls super directly, so the bar styling in setStatusBarColor is skipped.
     */
    fun setContentViewWithoutChangeBarStatus(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        setStatusBarColor()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        setStatusBarColor()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        setStatusBarColor()
    }

    private fun setStatusBarColor() {

        UltimateBarX.with(this)
            .fitWindow(true)
            .light(true)
            .apply {
                // Below API 23 (M) the status bar gets alphaBlack, otherwise transparent. colorRes
                // is then reset to transparent for the navigation bar, so applyStatusBar must run
                // before that second call.
                when {
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> colorRes(R.color.alphaBlack)
                    else -> colorRes(R.color.transparent)
                }
                applyStatusBar()
                colorRes(R.color.transparent)
                applyNavigationBar()
            }
    }

    private var loadingDialog: LoadingPopupView? = null
    private fun initLoadingView() {
        loadingDialog = XPopup.Builder(this)
            .asLoading("请稍候...")
    }

    /**
     * The popup is built on first use and then reused for every later call.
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
            // An empty message keeps whatever title the popup already has.
            if (msg.isNotEmpty()) {
                loadingDialog!!.setTitle(msg)
            }
            loadingDialog!!.show()
        } else {
            initLoadingView()
            if (msg.isNotEmpty()) {
                loadingDialog!!.setTitle(msg)
            }
            loadingDialog!!.show()
        }
    }

    override fun hideLoading() {
        // After dismissal the title goes back to the default text, so a later showLoading()
        // without a message does not show an old one.
        if (loadingDialog != null && loadingDialog!!.isShow) {
            loadingDialog!!.dismissWith {
                loadingDialog?.setTitle("请稍候...")
            }
        }
    }

    /**
     * toast
     */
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
     * request
     */
    val requestList: ArrayList<Disposable> by lazy {
        ArrayList<Disposable>()
    }



    override fun onDestroy() {
        //cancel request
        OkHttpUtils.cancelTag(this)
        // Each Disposable that a subclass added to requestList is cancelled, and the list is
        // emptied before the popup and the activity are torn down.
        for (c in requestList) {
            EasyHttp.cancelSubscription(c)
        }
        requestList.clear()

        ActivityStackManager.getInstance().onDestroyed(this)
        if (loadingDialog != null && loadingDialog!!.isShow) loadingDialog!!.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        savedInstanceState = null
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }


    /**
     * Only clicks that reach the content root hide the keyboard; a child view that consumes the
     * click keeps the keyboard open.
     */
    protected open fun initSoftKeyboard() {
        //点击空白区域 自动隐藏软键盘
        contentView.setOnClickListener { hideSoftKeyboard() }
    }

    //隐藏软键盘
    open fun hideSoftKeyboard() {
        // Without a focused view there is no window token to use, so nothing is hidden.
        if (this.currentFocus != null) {
            val inputMethodManager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources goes through the getResources override before super handles the new
        // configuration.
        if (Utils.FontCompatUtils.shouldChangeFontScale(newConfig)) {
            resources //见 getResources 的覆写
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        return Utils.FontCompatUtils.getResources(super.getResources())
    }


    /**
     * Looks up the android.R.id.content frame again on each access.
     */
    val contentView: ViewGroup
        get() = findViewById<View>(android.R.id.content) as ViewGroup

    /**
     * 屏幕是否关闭或者正在关闭
     *
     * @return 若主面板已经被关闭，返回true
     */
    fun isFinished(): Boolean {
        // True as soon as finishing has begun, not only after destruction.
        return (isFinishing || isDestroyed)
    }


    /**
     * The click guard of com.galletia.common.extentions, for the screens that call it unimported.
     */
    fun <V : View> V.singleClick(time: Long = 800, block: (V) -> Unit) = singleClickOf(time, block)

    /**
     * Wraps a body fragment in a page with a no-zoom, device-width viewport and images capped at
     * 100% width. For "<p>x</p>" the result ends in "<body><p>x</p></body></html>", with the
     * fragment inserted as given.
     */
    open fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + bodyHTML + "</body></html>"
    }

}
