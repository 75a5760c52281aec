/*
 * Seeds each kind of dividend record, opens its list from the mine menu and checks a label on the
 * first row, and filters the withdrawals by name. Two more tests cover paging. A withdrawal list
 * of exactly one full page must stay shown when the next page brings nothing. The butler reward
 * filter must still hold on the next page.
 */
package com.galletia.main.ui.mine

import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shopkeepers' dividend, introduction-dividend, withdrawal and butler reward records. */
@RunWith(RobolectricTestRunner::class)
class DividendRecordsTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun eachRecordListShowsItsRecords() {
        // A type 1 award. Its sub_customer is shown as the 下线 on the shopkeeper dividend list.
        app.seed("operationAward", """{"type":1,"name":"王掌柜","order_no":"WX001","plate_no":"粤A12345","order_amount":"300",
            "share_amount":"30","share_rate":"10","sub_customer":{"id":1,"name":"李会员","mobile":"13700000002"}}""")
        // A type 2 award. Its sub_manager is shown on the introduction list.
        app.seed("operationAward", """{"type":2,"name":"赵介绍人","order_no":"WX002","plate_no":"粤A54321","order_amount":"200",
            "intro_amount":"4","rate":"2","sub_manager":{"id":1,"name":"王掌柜","mobile":"13900000001"}}""")
        app.seed("operationWithdraw", """{"name":"王掌柜","mobile":"13900000001","amount":"50","status":1}""")
        app.seed("operationWithdraw", """{"name":"孙掌柜","mobile":"13900000003","amount":"20","status":1}""")
        app.seed("stewardAward", """{"steward_name":"周管家","manager_name":"王掌柜","order_no":"CZ001","rate":"1","amount":"3",
            "manager_amount":"1","status":0}""")
        val main = app.loginToMain()

        val dividends = app.openMenu<DividendShopkeeperRecordActivity>(R.id.navigation_mine, "掌柜分红记录", main)
        // Only one of the two award rows is listed, so this list must keep to type 1.
        app.waitFor { dividends.adapter.data.size == 1 }
        assertEquals("下线：李会员", rows(dividends.binding.recyclerView)[0].text(R.id.tvNameDown))

        val introduced = app.openMenu<IntroduceDividendRecordActivity>(R.id.navigation_mine, "介绍分红记录", main)
        // The introduction list must likewise take only the type 2 award.
        app.waitFor { introduced.adapter.data.size == 1 }
        assertEquals("下线掌柜：王掌柜", rows(introduced.binding.recyclerView)[0].text(R.id.tvXXZG))

        val withdrawals = app.openMenu<DividendWithdrawRecordActivity>(R.id.navigation_mine, "提现记录", main)
        app.waitFor { withdrawals.adapter.data.size == 2 }
        // Of the two withdrawals, only one has a name with 孙.
        app.filterByName(withdrawals.binding.titleDividendWithdrawRecord.moreText, "孙")
        app.waitFor { withdrawals.adapter.data.size == 1 }
        assertEquals("孙掌柜", rows(withdrawals.binding.recyclerView)[0].text(R.id.tvName))

        val rewards = app.openMenu<ShopkeeperButlerRewardRecordActivity>(R.id.navigation_mine, "管家奖励记录", main)
        app.waitFor { rewards.adapter.data.size == 1 }
        // A status of 0 is expected to read 未发放.
        assertEquals("未发放", rows(rewards.binding.recyclerView)[0].text(R.id.tvStatus))
    }

    @Test
    fun aFullPageOfWithdrawalsStaysShownWhenNoMoreCome() {
        // Exactly 20 withdrawals, one full page, with amounts 0 to 19.
        repeat(20) { app.seed("operationWithdraw", """{"name":"王掌柜","mobile":"13900000001","amount":"$it","status":1}""") }
        val withdrawals = app.openMenu<DividendWithdrawRecordActivity>(R.id.navigation_mine, "提现记录")
        app.waitFor { withdrawals.adapter.data.size == 20 }
        rows(withdrawals.binding.recyclerView) // scrolled to the end: the next page is asked for
        app.settle()
        // An empty next page must not switch the list to its empty view while 20 rows are loaded.
        assertEquals(android.view.View.VISIBLE, withdrawals.binding.recyclerView.visibility)
        assertEquals(android.view.View.GONE, withdrawals.binding.emptyView.visibility)
    }

    @Test
    fun theNextPageOfFilteredRewardsKeepsTheFilter() {
        // There are 5 rewards for one steward and 20 for the other. Filtering by 周 leaves exactly
        // one full page of 20.
        repeat(5) { app.seed("stewardAward", """{"steward_name":"吴管家","manager_name":"王掌柜","order_no":"CZ$it","rate":"1","amount":"3",
            "manager_amount":"1","status":0}""") }
        repeat(20) { app.seed("stewardAward", """{"steward_name":"周管家","manager_name":"王掌柜","order_no":"CZ1$it","rate":"1","amount":"3",
            "manager_amount":"1","status":0}""") }
        val rewards = app.openMenu<ShopkeeperButlerRewardRecordActivity>(R.id.navigation_mine, "管家奖励记录")
        app.settle()
        // The reward filter dialog opens from the title's more text, and its edtFHYG field takes
        // the steward name.
        rewards.binding.titleStoredValueRecord.moreText.performClick()
        dialogView<android.widget.EditText>(R.id.edtFHYG).setText("周")
        dialogView<android.view.View>(R.id.tvSub).performClick()
        app.settle()
        rows(rewards.binding.recyclerView) // scrolled to the end: the next page is asked for
        app.settle()
        // If the next page lost the filter, it would bring the 5 rewards of the other steward.
        assertEquals(listOf("周管家"), rewards.adapter.data.map { it.steward_name }.distinct())
    }
}
