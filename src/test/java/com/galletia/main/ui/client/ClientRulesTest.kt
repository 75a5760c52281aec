/*
 * Drives client screens under Robolectric against an in-process server whose store each test seeds
 * first and reads back at the end. Each test opens a screen from the 客户 menu through AppRule and
 * works its views. It then waits on a toast, a finishing activity or a store collection, because
 * server replies are handled later on the main looper. A refused action is proven by the store,
 * not by the message alone: the refused tests assert that no record was written or changed.
 */
package com.galletia.main.ui.client

import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the client jobs rest on: what the server refuses and what the screens require. */
@RunWith(RobolectricTestRunner::class)
class ClientRulesTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own rule and
     * its own server.
     */
    @get:Rule
    val app = AppRule()
    /**
     * This is a getter, so it reads app.server each time it is used rather than once when the
     * instance is built, which happens before the rule runs.
     */
    private val store get() = app.server.store

    @Test
    fun aRefundAboveTheBalanceIsRefusedAndLeavesTheSaleAsItWas() {
        val c = store.customer("张三", "13800000011")
        // The sale has balance 500 and is_refund 0, and the refund below asks for 600. Because 600
        // > 500, the request must be refused.
        store.put("comboStoredRecord", "customer_id" to c.id, "customer_name" to "张三", "customer_mobile" to "13800000011",
            "order_no" to "CZ001", "amount" to 500, "balance" to 500, "real_balance" to 500, "is_refund" to 0)
        val refund = app.openMenu<StoredValueRefundActivity>(R.id.navigation_client, "储值退款")
        // The loaded lambda holds the order pick back until jctcName and paytypeName have been
        // filled. The trailing lambda runs after order CZ001 is chosen and before cash is picked,
        // and it is where the amount is typed.
        app.refund(refund.binding.edtInfo, { refund.jctcName.isNotEmpty() && refund.paytypeName.isNotEmpty() }, refund.binding.tvGLDH, "CZ001",
            refund.binding.tvZFFS, refund.binding.tvSave) { refund.binding.edtTKJE.setText("600") }
        app.waitFor { app.lastToast() == "退款金额不能大于余额" }
        // After the refusal there is no refund record and the sale still has is_refund 0. The
        // screen also stays open, so the amount can be corrected.
        assertTrue(store.all("comboStoredRefund").isEmpty())
        assertEquals(0, store.all("comboStoredRecord")[0].get("is_refund").asInt)
        assertTrue(!refund.isFinishing)
    }

    @Test
    fun aReturnVisitRuleNamingNoEmployeeIsNotSaved() {
        val rule = app.openMenu<ReturnVisitRuleActivity>(R.id.navigation_client, "回访设置")
        // A checked rbtnZDYG marks the screen as loaded; clicking earlier could be undone by its
        // own setup.
        app.waitFor { rule.binding.rbtnZDYG.isChecked }
        rule.binding.rbtnJSH.performClick()
        rule.binding.edtTS.setText("3")
        rule.binding.rbtnABL.performClick()
        rule.binding.edtABL.setText("1")
        rule.binding.tvSave.performClick()
        // No server reply is awaited here, so a fixed idle is enough for the local check's toast
        // to show.
        app.idle(500)
        assertEquals("指定员工不能为空！", app.lastToast())
        // An empty returnConf shows the check stopped the save before any record reached the
        // store.
        assertTrue(store.all("returnConf").isEmpty())
    }

    @Test
    fun aReturnVisitRuleCountedFromTheVisitKeepsItsDaysWhenReopened() {
        // Logging in once and passing the same main screen to both openMenu calls makes the
        // reopened screen load within the same session.
        val main = app.loginToMain()
        val rule = app.openMenu<ReturnVisitRuleActivity>(R.id.navigation_client, "回访设置", main)
        app.waitFor { rule.binding.rbtnZDYG.isChecked }
        rule.binding.rbtnYDJDRY.performClick()
        rule.binding.rbtnCYHF.performClick()
        rule.binding.edtTS.setText("5")
        rule.binding.edtABL.setText("1")
        rule.binding.tvSave.performClick()
        app.waitFor { rule.isFinishing }
        // With rbtnYDJDRY and 5 days chosen, the stored rule is expected to read create_time_type
        // 2 and create_time_value 5.
        assertEquals(listOf(2, 5), store.all("returnConf")[0].let { listOf(it.get("create_time_type").asInt, it.get("create_time_value").asInt) })
        val reopened = app.openMenu<ReturnVisitRuleActivity>(R.id.navigation_client, "回访设置", main)
        // Once rbtnCYHF is checked, the reopened screen has applied the saved rule, and only then
        // is edtTS compared.
        app.waitFor { reopened.binding.rbtnCYHF.isChecked }
        assertEquals("5", reopened.binding.edtTS.text.toString())
    }

    @Test
    fun couponsAreIssuedOnlyWhenOneIsTicked() {
        val c = store.customer("张三", "13800000011")
        // One coupon with status 1 is expected to give the issue screen exactly one row.
        store.put("coupon", "name" to "洗车券", "money" to "20", "condition" to 0, "term_day" to 30, "circulation" to 10, "status" to 1)
        val list = app.clientList(1)
        app.batch(list, list.binding.tvFFYHQ)
        val issue = app.startNext<LssueCouponsActivity>()
        app.waitFor { issue.adapter.data.size == 1 }
        issue.binding.tvSave.performClick()
        // Saving with nothing ticked only toasts.
        assertEquals("请选择优惠券", app.lastToast())
        issue.binding.recyclerView.rows()[0].findViewById<android.view.View>(R.id.checkbox).performClick()
        app.tapAgain(issue.binding.tvSave)
        // After one coupon is ticked, the save writes a customerCoupon tied to the seeded
        // customer's id.
        app.waitFor { store.all("customerCoupon").isNotEmpty() }
        assertEquals(c.id, store.all("customerCoupon")[0].get("customer_id").asLong)
        assertEquals(1, store.all("customerCoupon")[0].get("status").asInt) // 未使用, as his coupon page lists them
    }
}
