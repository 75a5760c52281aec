/*
 * Tests for the shopkeeper screens of the info menu: analysis by year, month and today, the
 * contribution ranking and the list of shopkeepers to wake up. The test seeds three shopkeepers as
 * "operationManager" records tied to customers 1 to 3, four customers whose parent_id points at
 * those shopkeepers, and settled repair orders for three of them. It then opens each screen from
 * one main screen. shown keeps only the texts with 掌柜 or ending in "%", so rows can be compared as
 * shopkeeper and share pairs.
 */
package com.galletia.main.ui.info

import android.widget.TextView
import com.galletia.main.R
import com.galletia.main.ui.home.json
import com.galletia.main.ui.home.page
import com.galletia.main.ui.mine.rows
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shopkeepers' screens of the info menu: analysis by year, month and today, contribution ranking, to wake up. */
@RunWith(RobolectricTestRunner::class)
class ShopkeeperInfoTest {
    @get:Rule
    val app = AppRule()

    /** The shopkeepers and shares a list (or row) shows, in their order. */
    private fun shown(list: android.view.View) = app.views(list).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.contains("掌柜") || it.endsWith("%") }

    @Test
    fun aShopkeeperIsAnalysedRankedAndListedToWakeUp() {
        // The server's store, where the shopkeepers, customers and repair orders are seeded.
        val store = app.server.store
        // shopkeepers 1-3 are customers 1-3; customers 4-7 are theirs: 王's spent 300, 赵's 200, 李's 100 and nothing
        for ((i, name) in listOf("王掌柜", "赵掌柜", "李掌柜").withIndex()) {
            store.insert("customer", json("name" to name))
            // Mobiles end in the index, 13911112220 to 13911112222; only 李's record gets a
            // create_time, the other two get null.
            store.insert("operationManager", json("name" to name, "mobile" to "1391111222$i", "customer_id" to i + 1, "status" to 1,
                "consume_customers" to 1, "consume_amount" to 100, "award" to 50, "create_time" to if (i == 2) "2020-01-02 09:00:00" else null))
        }
        // Customers 4 to 7 get parents 1, 1 to 3 and 3; 李 has two, one with 100 spent and one with
        // nothing.
        for ((parent, spent) in listOf(1 to 300, 2 to 200, 3 to 100, 3 to 0)) {
            val customer = store.insert("customer", json("name" to "客户", "parent_id" to parent))
            // Only settled orders with a positive amount are stored, so the customer with 0 has no
            // order at all.
            if (spent > 0) store.insert("orderRepair", json("customer_id" to customer["id"].asInt, "settle_status" to 1, "sum_actual" to spent,
                "create_time" to "2020-01-03 09:00:00"))
        }
        val main = app.loginToMain()
        val analysis = app.openInfo<ShopkeeperDataAnalysisActivity>(main)
        val year = app.page<ShopkeeperDataAnalysisLeftFragment>(analysis)
        val month = app.page<ShopkeeperDataAnalysisMiddleFragment>(analysis)
        val today = app.page<ShopkeeperDataAnalysisRightFragment>(analysis)
        // The year, month and today pages are checked alike; each has its own list and tvXFJE.
        for (page in listOf(year, month, today).map { it.requireView() }) {
            app.waitForText(page.findViewById(R.id.recyclerView), "王掌柜 13911112220")
            // The first tvXFJE on each page shows 300.0, what 王's customer spent.
            assertEquals("300.0", page.findViewById<TextView>(R.id.tvXFJE).text.toString())
        }

        val ranking = app.openInfo<ShopkeeperContributionRankingActivity>(main)
        app.waitForText(ranking.binding.recyclerView, "50.0%")
        // Shares of the 600 spent in all: 300 gives 50.0%, 200 gives 33.33% and 100 gives 16.67%,
        // ranked from the highest.
        assertEquals(listOf("王掌柜 13911112220", "50.0%", "赵掌柜 13911112221", "33.33%", "李掌柜 13911112222", "16.67%"),
            rows(ranking.binding.recyclerView).flatMap { shown(it) })
        val toWakeUp = app.openInfo<ToWakeupTheShopkeeperActivity>(main) // 李 joined long ago and its customers came no more
        app.waitForText(toWakeUp.binding.recyclerView, "李掌柜")
        // The list holds 李 alone, with a share of 50%.
        assertEquals(listOf("李掌柜 13911112222", "50%"), shown(toWakeUp.binding.recyclerView))
    }
}
