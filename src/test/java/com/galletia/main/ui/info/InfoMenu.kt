package com.galletia.main.ui.info

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.ui.fragment.InfoFragment
import com.galletia.testing.AppRule

/**
 * Opens a screen of the info menu as a user does: log in, the 资料 tab, the item whose route is the
 * screen's (the menus are the server's); given the main screen, from it again.
 */
inline fun <reified T : Activity> AppRule.openInfo(main: com.galletia.main.ui.MainActivity = loginToMain()): T {
    main.binding.bottomNavigationView.selectedItemId = R.id.navigation_info
    idle()
    val list = main.supportFragmentManager.fragments.first { it is InfoFragment }.requireView()
        .findViewById<RecyclerView>(R.id.recyclerView)
    val route = "/main/ui/info/" + T::class.java.simpleName
    val groups = server.store.all("menu").filter { it["flag"].asInt == 2 }
    val group = groups.indexOfFirst { g -> g["children"].asJsonArray.any { it.asJsonObject["url_android"].asString == route } }
    val item = groups[group]["children"].asJsonArray.indexOfFirst { it.asJsonObject["url_android"].asString == route }
    waitFor { list.adapter?.itemCount == groups.size }
    // the menu sits in a scroll view: lay all its groups out, as scrolling down would
    list.measure(exactly(list.width), exactly(20000))
    list.layout(0, 0, list.width, 20000)
    val grid = list.layoutManager!!.findViewByPosition(group)!!.findViewById<RecyclerView>(R.id.recyclerView)
    grid.layoutManager!!.findViewByPosition(item)!!.performClick()
    return startNext()
}

/** Waits for a screen to finish and destroys it, as the system soon does. */
fun AppRule.closed(activity: Activity) {
    waitFor(30_000) { activity.isFinishing }
    val field = AppRule::class.java.getDeclaredField("controllers").apply { isAccessible = true }
    (field.get(this) as List<*>).map { it as org.robolectric.android.controller.ActivityController<*> }
        .single { it.get() === activity }.pause().stop().destroy()
    idle()
}

fun exactly(size: Int) = android.view.View.MeasureSpec.makeMeasureSpec(size, android.view.View.MeasureSpec.EXACTLY)

/** Waits until the list shows a text containing part (each check lets a frame pass). */
fun AppRule.waitForText(list: RecyclerView, part: String) = waitFor { idle(20); list.texts().any { it.contains(part) } }

/** Taps the view until the list it opens shows the text (its rows come from the server), then picks it. */
fun AppRule.choose(view: android.view.View, text: String) {
    waitFor {
        tapAgain(view)
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        list.window!!.decorView.texts().contains(text).also { if (!it) list.dismiss() }
    }
    clickText(text)
}

/** The texts a list shows once it has laid out its rows. */
fun android.view.View.texts(): List<String> {
    val out = ArrayList<String>()
    fun collect(v: android.view.View) {
        if (v is android.widget.TextView) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
    }
    collect(this)
    return out
}
