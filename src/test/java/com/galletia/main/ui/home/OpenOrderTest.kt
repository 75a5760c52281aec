/*
 * Robolectric tests of work orders opened from the work-order list, driven through the AppRule
 * helper. Each test seeds the rule's server with a customer, a car and an order, then opens the
 * order. Orders made with 1 are opened from their row into BillingDetailsActivity for editing.
 * Orders made with 5 are opened from their 结算 button into SettlementActivity. The tests then act
 * on views, wait for the server's replies with app.waitFor, and read the stored JSON back.
 * Settlement needs a fixed order of calls, which payInCash follows: pay types loaded, a settle
 * time picked, 保存, 现金, then 保存 again.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.EditText
import com.galletia.main.R
import com.google.gson.JsonObject
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** An open order edited from its row, and a checked order settled with a discount, credit and a pay type. */
@RunWith(RobolectricTestRunner::class)
class OpenOrderTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own AppRule,
     * and every server and screen call below goes through it.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun anOpenOrderIsEditedAndSavedOntoItself() {
        app.server.customerWithCar()
        val order = app.server.order(1)
        // Gives the seeded order the fields the editor's pages load: receiver, business, mobile,
        // model, mileage and the two times. Wrapping each value with json("v" to v).get("v") turns
        // an Int into a JSON number and a String into a JSON string.
        for ((k, v) in listOf("receiver_id" to 1, "business_id" to 2, "sender_mobile" to "13900000001", "models" to "大众速腾",
            "last_mileage" to "12000", "pick_time" to "2024-01-01 09:00", "estimate_deliver_time" to "2024-01-01 18:00")) {
            order.add(k, json("v" to v).get("v"))
        }
        val all = app.workorders()
        app.clickRow(all.binding.recyclerView, 0)
        val screen = app.startNext<BillingDetailsActivity>()
        val middle = app.page<BillingDetailsMiddleFragment>(screen)
        // The remark is typed only after the middle page has shown the receiver name.
        app.waitFor { middle.binding.tvReceiverName.text.isNotEmpty() }
        middle.binding.edtRemark.setText("换机油")
        val left = app.page<BillingDetailsLeftFragment>(screen)
        val right = app.page<BillingDetailsRightFragment>(screen)
        app.waitFor { left.clientId.isNotEmpty() && right.list1Data.isNotEmpty() } // sent again with the edit

        screen.binding.tvLeftBtn.performClick()
        // single() fails if the save made a second orderRepair record. The seeded order object
        // must itself carry the new note, so the edit lands on the existing record.
        app.waitFor { app.server.records("orderRepair").single().has("note") && order.text("note") == "换机油" }
        assertEquals(1, app.server.records("orderRepair").size)
    }

    @Test
    fun aProjectsDiscountChangedTwiceOnAnOpenOrderCountsOnlyTheLastRate() {
        app.server.customerWithCar()
        val order = app.server.order(1)
        order.getAsJsonArray("project")[0].asJsonObject.addProperty("type", 0) // a plain project, which the editor lets be discounted
        val all = app.workorders()
        app.clickRow(all.binding.recyclerView, 0)
        val screen = app.startNext<BillingDetailsActivity>()
        val right = app.page<BillingDetailsRightFragment>(screen)
        app.waitFor { right.list1Data.isNotEmpty() }
        for (rate in listOf("90", "80")) { // the project's 100 at 90%, then at 80%: the order's 200 becomes 180
            app.tapAgain(app.inRow(right.binding.recyclerView1, 0, R.id.rlZK))
            // Each rate goes into the latest dialog and is confirmed. app.idle() then lets the
            // pending work run, so the total is updated before the next round.
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText(rate)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
            app.idle()
        }
        // The total is 200 − 100 + 80 = 180, so the 80% replaced the 90%. Compounding the two
        // rates would give 100 × 0.9 × 0.8 = 72 and a total of 172.
        assertEquals("180.0", screen.binding.tvHJJE.text.toString())
    }

    @Test
    fun aCheckedOrderIsSettledWithAPayType() {
        app.server.customerWithCar()
        val order = app.server.order(5)
        val all = app.workorders()
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvRightBtn) // 结算
        val screen = app.startNext<SettlementActivity>()
        // Both the receivable and the credit-limit label must have loaded before the amounts are
        // typed.
        app.waitFor { screen.binding.tvYS.text.toString() == "200.0" && screen.binding.tvXYED.text.startsWith("信用额度：￥") }
        screen.binding.edtYHJE.setText("20") // the discount first, then the credit
        screen.binding.edtGZJE.setText("50")
        // The receivable is 200 − 20 discount − 50 credit = 130.
        assertEquals("130.0", screen.binding.tvYS.text.toString())

        payInCash(screen, order)
        // Settling moves order_status to 6. The order stores 现金 as its first pay type, with
        // discounts 20 and sum_credit 50.
        assertEquals(6L, order.long("order_status"))
        assertEquals("现金", order.getAsJsonArray("paytypes")[0].asJsonObject.text("type"))
        assertEquals(listOf(20.0, 50.0), listOf(order.get("discounts").asDouble, order.get("sum_credit").asDouble))
    }

    @Test
    fun aCouponTickedAndUntickedIsNeitherTakenOffNorUsed() {
        app.server.customerWithCar()
        // The coupon belongs to customer 1, has status 1 and expires far ahead, so the settlement
        // list offers it as row 0.
        val coupon = app.server.store.insert("customerCoupon", json("customer_id" to 1, "name" to "洗车券", "money" to "20",
            "status" to 1, "expires_time" to "2099-01-01 23:59:59"))
        val order = app.server.order(5)
        val all = app.workorders()
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvRightBtn) // 结算
        val screen = app.startNext<SettlementActivity>()
        app.waitFor { screen.binding.tvYS.text.toString() == "200.0" }
        repeat(2) { app.clickInRow(screen.binding.recyclerView, 0, R.id.rbtnChoose) } // ticked, then unticked
        // Unticking gives the 20 back, so the receivable is again the full 200.
        assertEquals("200.0", screen.binding.tvYS.text.toString())

        payInCash(screen, order)
        // The coupon keeps status 1 after payment, so it was not used up.
        assertEquals(1L, coupon.long("status"))
    }

    @Test
    fun aSettlementIsNotPostedBeforeItsTimeIsPicked() {
        app.server.customerWithCar()
        val order = app.server.order(5)
        app.clickInRow(app.workorders().binding.recyclerView, 0, R.id.tvRightBtn) // 结算
        val screen = app.startNext<SettlementActivity>()
        // The pay types must be loaded, because 保存 lists them for 现金 to be chosen.
        app.waitFor { screen.binding.tvYS.text.toString() == "200.0" && screen.paytypeName.isNotEmpty() }
        screen.binding.tvSave.performClick()
        app.clickText("现金")
        app.tapAgain(screen.binding.tvSave) // no settle time picked yet
        // A 现金 payment without a settle time is refused with this toast. settle_status is not set.
        assertEquals("请选择结算时间", app.lastToast())

        app.pick(screen.binding.llJSTime)
        app.tapAgain(screen.binding.tvSave)
        app.waitFor { order.long("settle_status") == 1L }
        // The posted settle_time is exactly the text the time picker put into tvJSTime.
        assertEquals(screen.binding.tvJSTime.text.toString(), order.text("settle_time"))
    }

    /** 保存 with the settle time picked and 现金 chosen once the pay types are there, and wait until the order is settled. */
    private fun payInCash(screen: SettlementActivity, order: JsonObject) {
        // The pay type list must exist before the first 保存 shows it for clickText to find 现金.
        app.waitFor { screen.paytypeName.isNotEmpty() }
        app.pick(screen.binding.llJSTime)
        screen.binding.tvSave.performClick()
        app.clickText("现金")
        // This second tap posts the settlement, now that both the time and the pay type are set.
        app.tapAgain(screen.binding.tvSave)
        app.waitFor { order.long("settle_status") == 1L }
    }
}
