/*
 * Drives the logged-in main screen under Robolectric through AppRule. AppRule supplies the fake
 * server store, login helpers and a queue of started intents that each test reads with
 * nextStartedIntent. One test switches each bottom-navigation tab, checks the pager position and
 * the resumed fragment, then opens the first grid item on the two menu tabs. Another seeds a car
 * record before login and follows the reminder button. The last plants a token the server does not
 * know, then checks the single kick-off prompt and a clean re-login.
 */
package com.galletia.main.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.common.Constants
import com.galletia.common.widgets.SPUtils
import com.galletia.main.R
import com.galletia.main.ui.fragment.ClientFragment
import com.galletia.main.ui.fragment.HomeFragment
import com.galletia.main.ui.fragment.InfoFragment
import com.galletia.main.ui.fragment.MineFragment
import com.galletia.main.ui.mine.settle
import com.galletia.main.widget.KickOffDialogActivity
import com.galletia.testing.AppRule
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen: its four tabs, the menus' items, the reminder button, "log in again". */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theTabsShowHomeTheTwoMenusAndMine() {
        val main = app.loginToMain()
        // tabs and pages are parallel: entry i of each must match, and the pager's currentItem is
        // expected to equal i as well.
        val tabs = intArrayOf(R.id.navigation_home, R.id.navigation_client, R.id.navigation_info, R.id.navigation_mine)
        val pages = listOf(HomeFragment::class, ClientFragment::class, InfoFragment::class, MineFragment::class)
        for (i in tabs.indices) {
            main.binding.bottomNavigationView.selectedItemId = tabs[i]
            // Idling lets the selection reach the pager and the fragment lifecycle before
            // currentItem and the resumed fragment are read.
            app.idle()
            assertEquals(i, main.binding.myPager.currentItem)
            // The resumed fragment is taken as the visible page; first throws if none is resumed
            // yet.
            val page = main.supportFragmentManager.fragments.first { it.isResumed }
            assertEquals(pages[i], page::class)
        }
        // Each pair maps a menu flag to a tab index: rows with flag 1 are expected on the second
        // tab and rows with flag 2 on the third.
        for ((flag, tab) in listOf(1 to 1, 2 to 2)) {
            main.binding.bottomNavigationView.selectedItemId = tabs[tab]
            val list = main.supportFragmentManager.fragments.first { it.isResumed }.requireView()
                .findViewById<RecyclerView>(R.id.recyclerView)
            val groups = app.server.store.all("menu").filter { it["flag"].asInt == flag }
            // Waits until the outer list has one row per menu group of that flag and has laid out
            // a child, because child 0's inner grid is read next.
            app.waitFor { list.adapter?.itemCount == groups.size && list.childCount > 0 }
            val item = groups[0]["children"].asJsonArray[0].asJsonObject
            val grid = list.getChildAt(0).findViewById<RecyclerView>(R.id.recyclerView)
            app.waitFor { grid.childCount > 0 }
            grid.getChildAt(0).performClick()
            // Only the last path segment of url_android is compared with the simple class name of
            // the next started intent: a url ending in "/FooActivity" must start a class ending in
            // ".FooActivity".
            val target = item["url_android"].asString.substringAfterLast('/')
            assertEquals(target, app.nextStartedIntent()?.component?.className?.substringAfterLast('.'))
        }
    }

    @Test
    fun theButtonCountsUnreadRemindersAndOpensTheirCentre() {
        // The car is seeded before login so the reminder count loaded by the main screen includes
        // it; its upkeep date three days ahead makes the button read "1".
        app.server.store.insert("car", JsonObject().apply {
            addProperty("plate_no", "粤A12345")
            addProperty("next_upkeep_date", LocalDate.now().plusDays(3).toString())
        })
        val main = app.loginToMain()
        app.waitFor { main.binding.fabTest.text == "1" }
        main.binding.fabTest.performClick()
        assertEquals("1", app.find<TextView>(main, R.id.tag4).text.toString())
        app.find<View>(main, R.id.rlBYTX).performClick()
        assertEquals("RemindOfMaintainActivity", app.nextStartedIntent()?.component?.className?.substringAfterLast('.'))
    }

    @Test
    fun anExpiredLoginAsksOnceAndLoggingInAgainStays() {
        // The token is stored before startApp, so MainActivity's first requests carry a token the
        // fake server rejects as an expired login.
        SPUtils.putString(RuntimeEnvironment.getApplication(), Constants.PREF_KEY_TOKEN, "unknown to the server")
        app.startApp()
        app.startNext<MainActivity>()
        app.settle()
        // Every queued intent is drained, so the assertion below proves that exactly one
        // KickOffDialogActivity was started, not one per failed request.
        val started = generateSequence { app.nextStartedIntent()?.component?.className }.toList()
        assertEquals(listOf(KickOffDialogActivity::class.java.name), started)
        val prompt = app.launch(KickOffDialogActivity::class.java)
        prompt.findViewById<View>(R.id.tvSure).performClick()
        assertTrue(prompt.isFinishing)
        val main = app.logIn()
        app.settle()
        // Back on the fresh main screen must finish it and start nothing, so no second prompt is
        // left queued from the expired session.
        main.onBackPressed()
        assertTrue(main.isFinishing)
        assertNull(app.nextStartedIntent())
        // After logging in again, the saved token must be the one the server holds for the AppRule
        // account.
        val admin = app.server.store.all("staff").first { it["admin_name"].asString == AppRule.ACCOUNT }
        assertEquals(admin["token"].asString, SPUtils.getString(main, Constants.PREF_KEY_TOKEN))
    }
}
