package com.galletia.testing

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.OkHttpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer
import java.time.Duration

/**
 * The app under Robolectric against the shop-server stand-in, for a test that starts "from the
 * app's start". The server runs in-process on a free loopback port (ShopServer.shared(): one for
 * the sandbox, its store reset for each test), and the system property autoservice.base_url points
 * URLConstants at it before the app first reads it (so every test that reaches URLConstants uses
 * this rule). Per test: the manifest's content providers are created, as a device does at the app's
 * start and Robolectric doesn't (CustomActivityOnCrash's init provider installs its crash handler; the
 * thread's default uncaught-exception handler is put back afterwards), ARouter is re-initialised, sticky
 * EventBus events and the common Authorization header and body are dropped, and the activities launched
 * through the rule are destroyed afterwards.
 *
 *     @get:Rule val app = AppRule()
 *     val main = app.loginToMain()            // Splash → privacy → Login → MainActivity
 *     app.waitFor { list.adapter?.itemCount ?: 0 > 0 }
 *     val screen = app.startNext<SomeActivity>()
 */
class AppRule : TestRule {
    companion object {
        /** The login account that stubs/server seeds. */
        const val ACCOUNT = ShopServer.ACCOUNT
        const val PASSWORD = ShopServer.PASSWORD
    }

    /** The server stand-in of this test, with a fresh seeded store (server.store holds the records). */
    lateinit var server: ShopServer

    private val controllers = ArrayList<ActivityController<*>>()

    override fun apply(base: Statement, description: Description): Statement =
        RuleChain.outerRule(ARouterRule()).apply(object : Statement() {
            override fun evaluate() {
                val handler = Thread.getDefaultUncaughtExceptionHandler()
                val context = RuntimeEnvironment.getApplication()
                context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                    Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
                }
                server = ShopServer.shared()
                server.reset()
                EventBus.getDefault().removeAllStickyEvents()
                OkHttpUtils.commonHeader.clear()
                OkHttpUtils.commonBody.clear()
                try {
                    base.evaluate()
                } finally {
                    controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
                    controllers.clear()
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
        }, description)

    /** Creates, starts and resumes an activity (destroyed after the test). */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent)
        controllers.add(controller)
        return controller.setup().get()
    }

    /** Leaves an activity launched through the rule: it is paused, stopped and destroyed. */
    fun leave(activity: Activity) {
        controllers.single { it.get() === activity }.pause().stop().destroy()
    }

    /** Recreates an activity launched through the rule, as the system does when the phone turns; gives the new one. */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.single { it.get() === activity }
        controller.recreate()
        @Suppress("UNCHECKED_CAST")
        return controller.get() as T
    }

    /** Launches the activity the app started last (by startActivity or ARouter), checking its class. */
    inline fun <reified T : Activity> startNext(): T = startNext(T::class.java.name) as T

    /** Launches the activity the app started last, which must be of the named class. */
    fun startNext(className: String): Activity {
        val intent = nextStartedIntent() ?: throw AssertionError("no activity was started")
        val name = intent.component?.className
        if (name != className) throw AssertionError("started $name, expected $className")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(name) as Class<Activity>, intent)
    }

    /** The next Intent the app started, or null. */
    fun nextStartedIntent(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Runs what is due on the main looper, then lets the given time pass there. */
    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis))
    }

    /** Idles the main looper until cond holds (answers of the server arrive through it). */
    fun waitFor(timeoutMillis: Long = 20_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** The text of the last toast (ToastUtils' own view or a plain Toast). */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        val view = toast.view?.findViewById<TextView>(android.R.id.message)
        return view?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** A view shown by the activity or by a popup or dialog over it. */
    fun <V : View> find(activity: Activity, id: Int): V {
        activity.window.decorView.findViewById<V>(id)?.let { return it }
        ShadowDialog.getLatestDialog()?.findViewById<V>(id)?.let { return it }
        throw AssertionError("no view ${activity.resources.getResourceEntryName(id)} shown")
    }

    /** Taps a view again as after a pause (the app ignores a second tap within 800 ms of the first). */
    fun tapAgain(view: View) {
        view.lastClickTime = 0
        view.performClick()
        idle()
    }

    /** The view and every view inside it. */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf()

    /** The views under root showing exactly this text (or, partly, containing it). */
    fun findText(root: View, text: String, partly: Boolean = false): List<TextView> =
        views(root).filterIsInstance<TextView>().filter { if (partly) it.text.contains(text) else it.text.toString() == text }

    /** The view itself or the nearest of its parents that takes taps. */
    fun clickTarget(view: View): View? = if (view.hasOnClickListeners()) view else (view.parent as? View)?.let(::clickTarget)

    /**
     * Clicks the view showing exactly this text in the dialog shown last (a popup's buttons have no
     * ids), once it shows: a picker's rows may come with the server's answer.
     */
    fun clickText(text: String) {
        var found: View? = null
        waitFor { found = ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, text).firstOrNull() }; found != null }
        found!!.performClick()
        idle()
    }

    /**
     * Logs in (unless the main screen is given), shows the bottom tab of this id, taps the item of its
     * menu that shows this title once it shows (the menus are the server's), and launches the screen it opens.
     */
    inline fun <reified T : Activity> openMenu(tab: Int, title: String, main: com.galletia.main.ui.MainActivity = loginToMain()): T {
        main.binding.bottomNavigationView.selectedItemId = tab
        val page = (main.binding.myPager.adapter as FragmentPagerAdapter).getItem(main.binding.myPager.currentItem)
        var item: View? = null
        waitFor {
            // the menus sit in scroll views: lay all their rows out, as scrolling down would
            main.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            main.window.decorView.layout(0, 0, 1080, 20000)
            // a group's heading stands above its items and may show an item's title: the item is the last
            item = page.view?.let { findText(it, title) }?.lastOrNull()?.let(::clickTarget)
            item != null
        }
        tapAgain(item!!)
        return startNext()
    }

    /** Starts the app from its launcher activity and agrees to the privacy policy when asked. */
    fun startApp(): Activity {
        val splash = launch(com.galletia.chexikeji.ui.SplashActivity::class.java)
        idle()
        runCatching { find<View>(splash, com.galletia.common.R.id.tvAgree) }.getOrNull()?.performClick()
        idle(1000)
        return splash
    }

    /** Starts the app, logs in on the login screen with the given account, and opens the main screen. */
    fun loginToMain(account: String = ACCOUNT, password: String = PASSWORD): com.galletia.main.ui.MainActivity {
        startApp()
        return logIn(account, password)
    }

    /** Logs in on the login screen that the app started last, and opens the main screen. */
    fun logIn(account: String = ACCOUNT, password: String = PASSWORD): com.galletia.main.ui.MainActivity {
        val login = startNext<com.galletia.user.ui.LoginActivity>()
        login.binding.edtUser.setText(account)
        login.binding.edtPwd.setText(password)
        login.binding.btnLogin.performClick()
        waitFor { login.isFinishing }
        val main = startNext<com.galletia.main.ui.MainActivity>()
        idle()
        return main
    }
}
