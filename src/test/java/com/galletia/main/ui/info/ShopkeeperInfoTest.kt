package com.galletia.main.ui.info

import android.widget.TextView
import com.galletia.main.R
import com.galletia.main.ui.home.json
import com.galletia.main.ui.home.page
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

    @Test
    fun aShopkeeperIsAnalysedRankedAndListedToWakeUp() {
        app.server.store.insert("operationManager", json("name" to "王掌柜", "mobile" to "13911112222", "status" to 1,
            "consume_customers" to 3, "consume_amount" to 300, "award" to 50, "contribute_turnover" to "300.00",
            "turnover_rate" to 30, "customers" to 5, "unconsume_customers" to 2, "unconsume_rate" to "40"))
        val main = app.loginToMain()
        val analysis = app.openInfo<ShopkeeperDataAnalysisActivity>(main)
        val year = app.page<ShopkeeperDataAnalysisLeftFragment>(analysis)
        val month = app.page<ShopkeeperDataAnalysisMiddleFragment>(analysis)
        val today = app.page<ShopkeeperDataAnalysisRightFragment>(analysis)
        for (page in listOf(year, month, today).map { it.requireView() }) {
            app.waitForText(page.findViewById(R.id.recyclerView), "王掌柜 13911112222")
            assertEquals("300.0", page.findViewById<TextView>(R.id.tvXFJE).text.toString())
        }

        val ranking = app.openInfo<ShopkeeperContributionRankingActivity>(main)
        app.waitForText(ranking.binding.recyclerView, "30.0%")
        val toWakeUp = app.openInfo<ToWakeupTheShopkeeperActivity>(main)
        app.waitForText(toWakeUp.binding.recyclerView, "40%")
    }
}
