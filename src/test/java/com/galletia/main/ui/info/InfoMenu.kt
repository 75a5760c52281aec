package com.galletia.main.ui.info

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.testing.AppRule

/**
 * Opens a screen of the info menu as a user does (AppRule.openMenu): log in, the 资料 tab, the item
 * whose route is the screen's (the menus are the server's); given the main screen, from it again.
 */
inline fun <reified T : Activity> AppRule.openInfo(main: com.galletia.main.ui.MainActivity = loginToMain()): T {
    val route = "/main/ui/info/" + T::class.java.simpleName
    val item = server.store.all("menu").flatMap { it["children"].asJsonArray }.first { it.asJsonObject["url_android"].asString == route }
    return openMenu(R.id.navigation_info, item.asJsonObject["title"].asString, main)
}

/** Waits for a screen to finish and destroys it, as the system soon does. */
fun AppRule.closed(activity: Activity) {
    waitFor(30_000) { activity.isFinishing }
    leave(activity)
    idle()
}

/** Waits until the list shows a text containing part (each check lets a frame pass). */
fun AppRule.waitForText(list: RecyclerView, part: String) = waitFor { idle(20); findText(list, part, true).isNotEmpty() }

/** Taps the view until the list it opens shows the text (its rows come from the server), then picks it. */
fun AppRule.choose(view: android.view.View, text: String) {
    waitFor {
        tapAgain(view)
        val list = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        findText(list.window!!.decorView, text).isNotEmpty().also { if (!it) list.dismiss() }
    }
    clickText(text)
}

/** The system recreates a screen, as when the phone is turned: its state is saved and a new one is made from it. */
fun <T : Activity> AppRule.recreated(activity: T): T {
    waitFor { com.galletia.common.utils.OkHttpUtils.client.dispatcher.runningCallsCount() == 0 } // what it asked for has come
    return recreate(activity).also { idle() }
}
