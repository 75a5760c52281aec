/*
 * Tests for purchase orders and purchase returns, driven through Robolectric screens fixed at
 * w411dp by h891dp. shop seeds two suppliers and goods 1, whose stock is what stock-in raises and
 * stock-out lowers. purchase stores an order of 2 bottles at 60. The tests pair status 1 with
 * nothing stored, status 2 with part of it stored and status 3 with all of it stored. Each flow
 * opens a management screen, reaches a page with page, and goes from list rows to details,
 * stock-in, return and settle screens by startNext. After closed has seen each screen finish, the
 * flow reads the order, return or stock from the store. settleFilter applies the drawer filter and
 * waits for the list to show only the chosen settle state.
 */
package com.galletia.main.ui.info

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.ui.client.pick
import com.galletia.main.ui.home.clickInRow
import com.galletia.main.ui.home.clickRow
import com.galletia.main.ui.home.goods
import com.galletia.main.ui.home.inRow
import com.galletia.main.ui.home.json
import com.galletia.main.ui.home.long
import com.galletia.main.ui.home.page
import com.galletia.main.ui.home.records
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Purchase orders (filter, stock-in, details, settling) and purchase returns from the info menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PurchaseInfoTest {
    /**
     * JUnit applies this rule around each test; stock and orders are read from its server store.
     */
    @get:Rule
    val app = AppRule()

    /** Suppliers 1 博世配件 and 2 远大轮胎, goods 1 (机油, stock 10). */
    private fun shop() {
        // Suppliers get ids 1 and 2 from insertion order, and purchase and the returns refer to
        // them by those ids.
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        app.server.store.insert("supplier", json("name" to "远大轮胎", "status" to 1))
        app.server.goods()
    }

    /** A purchase order of 2 机油 from the supplier, stored as the server keeps it. */
    private fun purchase(supplier: Int, status: Int, stored: Int, settled: Int = 0) = app.server.store.insert("orderPurchase", json(
        "order_no" to "CG00$supplier", "status" to status, "settle_status" to settled, "supplier_id" to supplier, "staff_id" to 1,
        "staff_name" to "管理员", "purchase_time" to "2024-01-02", "sum" to 120, "sum_actual" to 120, "discount" to 0, "note" to "",
        "supplier_order_no" to "", "invoice_no" to "", "tax_rate" to "", "logistics_company" to "", "freight" to 0,
        "goods" to listOf(mapOf("id" to supplier, "order_no" to "CG00$supplier", "goods_id" to 1,
            "goods_name" to "机油", "unit" to "瓶", "number" to 2, "num_stored" to stored, "num_refunded" to 0, "price" to 60,
            "total_price" to 120)))).also { o -> o.getAsJsonArray("goods").forEach { it.asJsonObject.add("order_id", o["id"]) } }

    /**
     * Stock of goods 1; !! fails the test if the goods record is missing.
     */
    private fun stock() = app.server.store.get("goods", 1)!!["stock"].asInt

    /** Once the page's list has loaded, filters it by settle state in the drawer the button opens: it then shows two of that state. */
    private fun settleFilter(button: View, row: Int, list: RecyclerView, state: String) {
        // Collects the settle-state labels the list shows, in row order.
        fun states() = (app.findText(list, "未结算") + app.findText(list, "已结算")).map { it.text.toString() }
        // The first load must have come in before filtering; a late first answer would otherwise
        // replace the filtered list.
        app.waitFor { app.idle(20); states().isNotEmpty() }
        // The more button opens the filter drawer as a dialog, which is then taken as the latest
        // dialog.
        app.tapAgain(button)
        val drawer = ShadowDialog.getLatestDialog()
        // The settle-state row opens a picker in which the state is picked; tvSub submits the
        // filter.
        app.tapAgain(drawer.findViewById(row))
        app.pick(state)
        app.tapAgain(drawer.findViewById(R.id.tvSub))
        // Equality with two copies of the state means that exactly two rows show, both in that
        // state and none in the other.
        app.waitFor { app.idle(20); states() == listOf(state, state) }
    }

    @Test
    fun aPurchaseOrderIsFoundStockedInAndSettled() {
        shop()
        // Both orders have nothing stored yet, so both show on the all page.
        purchase(1, status = 1, stored = 0)
        purchase(2, status = 1, stored = 0)
        val screen = app.openInfo<PurchaseManagementActivity>()
        val all = app.page<PurchaseManagementAllFragment>(screen)
        app.waitForText(all.binding.recyclerView, "远大轮胎") // its first load is in, so no late answer undoes the filter
        screen.binding.titleConstructionGroup.moreText.performClick()
        // edtGYS filters by supplier name; 博世 matches only supplier 1.
        app.find<EditText>(screen, R.id.edtGYS).setText("博世")
        app.find<View>(screen, R.id.tvSub).performClick()
        // Once 远大轮胎 is gone, row 0 is the order of supplier 1.
        app.waitFor { app.idle(20); app.findText(all.binding.recyclerView, "远大轮胎", true).isEmpty() }

        // tvSave in the row opens the stock-in screen for that order.
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvSave)
        val stockIn = app.startNext<BePutInStorageActivity>()
        // After one tap on plus, the save stores 2 bottles: stock goes from 10 to 12.
        app.clickInRow(stockIn.binding.recyclerView, 0, R.id.imgAdd)
        stockIn.binding.rrbottom.performClick()
        app.closed(stockIn)
        assertEquals(12, stock())

        // The order, now fully stored, is looked for on the all-stored page.
        val stored = app.page<PurchaseManagementAllLibraryFragment>(screen)
        app.waitForText(stored.binding.recyclerView, "全部入库")
        app.clickRow(stored.binding.recyclerView, 0)
        val details = app.startNext<PurchaseOrderDetailsActivity>()
        // The details button reads 结算 only once the details have loaded for a stored, unsettled
        // order.
        app.waitFor { details.binding.tvRightBtn.text.toString() == "结算" }
        details.binding.tvRightBtn.performClick()
        val settle = app.startNext<SettlementOfPurchaseOrderActivity>()
        // A discount of 20 off 120 is to leave 100 as the amount actually paid.
        settle.binding.edtBCYH.setText("20")
        settle.binding.llJSSJ.performClick()
        // The time picker is confirmed with its default.
        app.clickText("确定")
        // Pay type and payer lists come from the server, so choose retries until the row shows.
        app.choose(settle.binding.tvZFFS, "现金")
        app.choose(settle.binding.tvFKR, "管理员")
        settle.binding.rrbottom.performClick()
        app.closed(settle)
        val order = app.server.store.get("orderPurchase", 1)!!
        // settle_status 1 marks the order settled; long reads the number as a Long.
        assertEquals(1L, order.long("settle_status"))
        // sum_actual is 120 - 20 = 100.
        assertEquals(100.0, order["sum_actual"].asDouble, 0.001)
        // The stored page reloads and shows the order as settled.
        app.waitForText(stored.binding.recyclerView, "已结算")
    }

    @Test
    fun aReturnIsMadeStockedOutAndSettled() {
        shop()
        // Supplier 2's order has both bottles stored and is already settled, so it can be
        // returned.
        purchase(2, status = 3, stored = 2, settled = 1)
        // This seeded return takes id 1, so the one the form saves gets id 2.
        app.server.store.insert("orderPurchaseRefund", json("order_no" to "TH900", "supplier_id" to 1, "status" to 3,
            "settle_status" to 1, "sum" to 10, "goods" to listOf<Any>()))
        val screen = app.openInfo<PurchaseRefundManagementActivity>()
        // img_more starts the form for a new return.
        screen.binding.titleConstructionGroup.findViewById<View>(R.id.img_more).performClick()
        val form = app.startNext<PurchaseReturnOrderActivity>()
        val left = app.page<PurchaseReturnOrderLeftFragment>(form)
        // The pickers' names come from the server; confirming before they load would leave the
        // fields empty.
        app.waitFor { left.purchaseName.isNotEmpty() && left.storeadminName.isNotEmpty() }
        left.binding.llTime.performClick()
        // Each picker is confirmed with its default row.
        app.clickText("确定")
        left.binding.llSupplier.performClick()
        app.clickText("确定")
        left.binding.tvTHR.performClick()
        app.clickText("确定")
        val right = app.page<PurchaseReturnOrderRightFragment>(form)
        right.binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChoosePurchaseOrdersActivity>()
        // The chooser's first row is ticked: the stored line of order CG002.
        app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn)
        chooser.binding.tvSave.performClick()
        app.closed(chooser)
        // The form's save stores the return; the form then finishes.
        form.binding.tvSave.performClick()
        app.closed(form)
        val back = app.server.store.get("orderPurchaseRefund", 2)!!
        // num_refund is 2, both stored bottles of the line.
        assertEquals(2L, back.getAsJsonArray("goods")[0].asJsonObject.long("num_refund"))

        val all = app.page<PurchaseRefundAllFragment>(screen)
        // 已保存 shows once the list has reloaded with the new return.
        app.waitForText(all.binding.recyclerView, "已保存")
        screen.binding.titleConstructionGroup.moreText.performClick()
        // The supplier filter 远大 keeps the new return and drops the seeded one of supplier 1.
        app.find<EditText>(screen, R.id.edtGYS).setText("远大")
        app.find<View>(screen, R.id.tvSub).performClick()
        app.waitFor { app.idle(20); app.findText(all.binding.recyclerView, "博世配件", true).isEmpty() }
        // The row's tvSave stocks the return out after 确定 is tapped in the confirm dialog.
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvSave)
        app.clickText("确定")
        // Stocking out takes the 2 bottles back: 10 - 2 = 8.
        app.waitFor { stock() == 8 }

        val out = app.page<PurchaseRefundAllOutboundFragment>(screen)
        // Two rows are fully stocked out: the seeded return and the new one.
        app.waitFor { app.idle(20); app.findText(out.binding.recyclerView, "全部出库").size == 2 }
        app.clickRow(out.binding.recyclerView, 0) // the newest first
        val details = app.startNext<PurchaseRefundDetailsActivity>()
        app.waitFor { details.binding.tvRightBtn.text.toString() == "结算" }
        details.binding.tvRightBtn.performClick()
        val settle = app.startNext<SettlementOfPurchaseRefundActivity>()
        // Settling needs the pay-type and staff lists loaded before their pickers are opened.
        app.waitFor { settle.paytypeName.isNotEmpty() && settle.storeadminName.isNotEmpty() }
        settle.binding.llJSSJ.performClick()
        app.clickText("确定")
        settle.binding.llJSFS.performClick()
        app.clickText("现金")
        settle.binding.llSKRY.performClick()
        app.clickText("管理员")
        settle.binding.rrbottom.performClick()
        app.closed(settle)
        // The new return, id 2, is marked settled.
        assertEquals(1L, app.server.store.get("orderPurchaseRefund", 2)!!.long("settle_status"))
    }

    /** Opens the stock-in screen of a partly stored order from its details, once its line shows. */
    private fun stockInPartlyStored(stored: Int): BePutInStorageActivity {
        shop()
        // Status 2 with part of the 2 bottles stored puts the order on the partly-stored page.
        purchase(1, status = 2, stored = stored)
        val screen = app.openInfo<PurchaseManagementActivity>()
        app.clickRow(app.page<PurchaseManagementPartLibraryFragment>(screen).binding.recyclerView, 0)
        val details = app.startNext<PurchaseOrderDetailsActivity>()
        // The details button reads 入库 once the details have loaded for an order with bottles left
        // to store.
        app.waitFor { details.binding.tvRightBtn.text.toString() == "入库" }
        details.binding.tvRightBtn.performClick()
        // The stock-in line must show its stored count before the tests press or type anything.
        return app.startNext<BePutInStorageActivity>().also { app.waitForText(it.binding.recyclerView, "已入库数量：$stored") }
    }

    @Test
    fun aPartlyStockedOrderIsStockedInFromItsDetails() {
        // One of the 2 bottles is stored, so the line offers the one that is left.
        val stockIn = stockInPartlyStored(stored = 1)
        stockIn.binding.rrbottom.performClick()
        app.closed(stockIn)
        // Saving stores the one bottle left: 10 + 1 = 11.
        assertEquals(11, stock())
    }

    @Test
    fun aCountTypedForALineStoredInFullGoesBackToOne() {
        val stockIn = stockInPartlyStored(stored = 2) // its one line: 2 bought, 2 stored
        val count = app.inRow(stockIn.binding.recyclerView, 0, R.id.tvNum) as EditText
        // Typing 3 where no bottle is left to store sets the count back to 1.
        count.setText("3")
        assertEquals("1", count.text.toString())
        // The refusal is shown as a toast.
        assertEquals("数量不足", app.lastToast())
    }

    @Test
    fun theSettleFiltersListUnsettledAndSettledOrdersAndReturns() {
        shop()
        // Each round stores one order and one return with the same settle state, so each list
        // holds two unsettled and two settled entries.
        for (settled in listOf(0, 1, 0, 1)) {
            purchase(1, status = 3, stored = 2, settled = settled)
            // order_no is "TH90" plus the state, so two returns share each number; the filter goes
            // by state, not by number.
            app.server.store.insert("orderPurchaseRefund", json("order_no" to "TH90$settled", "supplier_id" to 1, "status" to 3,
                "settle_status" to settled, "sum" to 10, "goods" to listOf<Any>()))
        }
        // One main screen is used to open both management screens from the menu.
        val main = app.loginToMain()
        val purchases = app.openInfo<PurchaseManagementActivity>(main)
        val orders = app.page<PurchaseManagementAllFragment>(purchases).binding.recyclerView
        // The two states are filtered one after the other on the same list; the order drawer's row
        // id is rlJSZT.
        for (state in listOf("未结算", "已结算")) settleFilter(purchases.binding.titleConstructionGroup.moreText, R.id.rlJSZT, orders, state)
        val returns = app.openInfo<PurchaseRefundManagementActivity>(main)
        val back = app.page<PurchaseRefundAllFragment>(returns).binding.recyclerView
        // The return drawer's settle-state row has its own id, rrJSZT.
        for (state in listOf("未结算", "已结算")) settleFilter(returns.binding.titleConstructionGroup.moreText, R.id.rrJSZT, back, state)
    }

    @Test
    fun aSettlementTakesABeganDiscountAndAPayTypeChangedAgain() {
        shop()
        // A fully stored, unsettled order, so its row opens settling directly.
        purchase(1, status = 3, stored = 2)
        val stored = app.page<PurchaseManagementAllLibraryFragment>(app.openInfo<PurchaseManagementActivity>()).binding.recyclerView
        app.waitForText(stored, "全部入库")
        app.clickInRow(stored, 0, R.id.tvSave)
        val settle = app.startNext<SettlementOfPurchaseOrderActivity>()
        settle.binding.edtBCYH.setText(".") // the first key of ".5"
        // A discount of "." counts as nothing, so the amount paid stays equal to the amount due.
        assertEquals(settle.binding.tvYFJE.text.toString(), settle.binding.tvSFJE.text.toString())
        app.choose(settle.binding.tvZFFS, "微信")
        // The dialog of the first choice is kept, to tell whether the second choice opens a new
        // one.
        val first = ShadowDialog.getLatestDialog()
        app.choose(settle.binding.tvZFFS, "现金")
        // A different latest dialog shows that the pay-type list opened again after a type had
        // been picked.
        assertNotSame(first, ShadowDialog.getLatestDialog()) // the list opened again
        // The second pick, 现金, replaces 微信 in the field.
        assertEquals("现金", settle.binding.tvZFFS.text.toString())
    }

    @Test
    fun goodsAddedToASavedReturnCountInItsTotal() {
        shop()
        // One of the order's 2 bottles has already been returned, so 1 bottle is left to return.
        purchase(2, status = 3, stored = 2, settled = 1).getAsJsonArray("goods")[0].asJsonObject.addProperty("num_refunded", 1)
        // The saved return holds 1 bottle at 60 from order CG002 and is not yet stocked out.
        app.server.store.insert("orderPurchaseRefund", json("order_no" to "TH900", "supplier_id" to 2, "status" to 1, "settle_status" to 0,
            "sum" to 60, "goods" to listOf(mapOf("order_id" to 1, "goods_id" to 1, "goods_name" to "机油", "unit" to "瓶", "number" to 2,
                "num_refund" to 1, "num_refunded" to 0, "price" to 60, "total_price" to 60, "order_no" to "CG002"))))
        val screen = app.openInfo<PurchaseRefundManagementActivity>()
        app.clickRow(app.page<PurchaseRefundAllFragment>(screen).binding.recyclerView, 0)
        // Opening a saved return first fetches it, so the form starts only after the answer.
        app.waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null } // once the return is fetched
        val form = app.startNext<PurchaseReturnOrderActivity>()
        // A saved return's form shows this value page, from which more goods are chosen.
        app.page<PurchaseReturnOrderRightValueFragment>(form).binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChoosePurchaseOrdersActivity>()
        // The one bottle left of the order is added to the return.
        app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn) // 1 bottle at 60 is left to return of the 2 bought for 120
        chooser.binding.tvSave.performClick()
        app.closed(chooser)
        // The return's total becomes 60 from the saved line plus 60 from the added one, shown as
        // "120.0".
        assertEquals("120.0", form.binding.tvPrice.text.toString())
    }
}
