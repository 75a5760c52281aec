/*
 * Robolectric tests of purchase orders reached three ways: the 采购开单 tile, a saved order from the
 * purchase management tile, and the stock warnings. The left page's time, supplier and buyer are
 * filled with app.pick. The goods are chosen on the right page or its chooser. Each test then
 * reads the orderPurchase records from the rule's server. The phone-height qualifier keeps the
 * chooser's rows laid out below its search bars, where row clicks and scrolling reach them.
 */
package com.galletia.main.ui.home

import android.view.View
import com.galletia.main.R
import com.galletia.main.ui.info.InventoryWarningActivity
import com.galletia.main.ui.info.PurchaseManagementActivity
import com.galletia.main.ui.info.PurchaseManagementAllFragment
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 采购开单 from the home tile: time, supplier and buyer picked, goods chosen, saved; a saved order
 * edited from the purchase management tile; an order made from the stock warnings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the list sits below the search bars
class PurchaseOrderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aPurchaseOrderIsSavedWithTheChosenGoods() {
        // A supplier with status 1 can be picked. As the only one, it is stored as supplier_id 1.
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        app.server.goods() // ￥60
        // The filter is bought at 30, against the oil's 60.
        app.server.goods("滤芯").addProperty("purchase_price", 30.0)
        val screen = app.fromTile<PurchaseOrderActivity> { it.rlcgkdan }
        val left = app.page<PurchaseOrderLeftFragment>(screen)
        app.pick(left.binding.llTime, left.binding.llSupplier, left.binding.tvCGR)

        val right = app.page<PurchaseOrderRightFragment>(screen)
        right.binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChoosePurchaseOrderGoodsActivity>()
        app.waitFor { chooser.listBean.size == 2 }
        // The filter is found by name, because the chooser's row order is not fixed by insertion.
        app.clickInRow(chooser.binding.recyclerView, chooser.listBean.indexOfFirst { it.name == "滤芯" }, R.id.imgAdd) // 2 × ￥30
        // Ticks row 1 before chooseFirst takes the first row and saves.
        app.clickInRow(chooser.binding.recyclerView, 1, R.id.rbtn)
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave)
        // 合计 is 2 × 30 for the filters plus 60 for one oil, giving 120.
        assertEquals("120.0", screen.binding.tvPrice.text.toString()) // 合计

        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("orderPurchase").isNotEmpty() }
        val order = app.server.records("orderPurchase").single()
        assertEquals(1L, order.long("supplier_id"))
        assertEquals(setOf("机油", "滤芯"), order.getAsJsonArray("goods").map { it.asJsonObject.text("goods_name") }.toSet())
        // The stored sum matches the 合计 shown on screen.
        assertEquals(120.0, order.get("sum").asDouble, 0.001)
    }

    @Test
    fun aCountRaisedInTheChooserStaysWhenItsRowIsBoundAgain() {
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        // Nine more goods make ten rows, enough to scroll row 0 out of view.
        repeat(9) { app.server.goods("滤芯$it") }
        app.server.goods() // stock 10, listed first (the newest)
        val screen = app.fromTile<PurchaseOrderActivity> { it.rlcgkdan }
        val left = app.page<PurchaseOrderLeftFragment>(screen)
        app.pick(left.binding.llTime, left.binding.llSupplier, left.binding.tvCGR)
        app.page<PurchaseOrderRightFragment>(screen).binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChoosePurchaseOrderGoodsActivity>()
        app.waitFor { chooser.listBean.size == 10 }
        repeat(2) { app.clickInRow(chooser.binding.recyclerView, 0, R.id.imgAdd) } // 3
        for (row in 1..9) app.inRow(chooser.binding.recyclerView, row, R.id.tvNum) // scrolled down to the end
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave) // and back up: the row is bound again

        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("orderPurchase").isNotEmpty() }
        // The first goods line keeps the number 3 raised before scrolling, not the row's fresh
        // default.
        assertEquals(3L, app.server.records("orderPurchase").single().getAsJsonArray("goods")[0].asJsonObject.long("number"))
    }

    @Test
    fun aPurchaseOrderWithoutASupplierIsNotSaved() {
        val screen = app.fromTile<PurchaseOrderActivity> { it.rlcgkdan }
        val left = app.page<PurchaseOrderLeftFragment>(screen)
        // Only the time is picked. The supplier and buyer are left empty.
        app.pick(left.binding.llTime)
        app.page<PurchaseOrderRightFragment>(screen)

        screen.binding.tvSave.performClick()
        app.waitFor { app.lastToast() == "请选择供应商" }
        // The missing supplier stops the save before any record is written.
        assertEquals(0, app.server.records("orderPurchase").size)
    }

    @Test
    fun aSavedPurchaseOrderIsEditedFromPurchaseManagement() {
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        // A saved order CG001 for supplier 1 with one line of 2 × 60 = 120.
        app.server.store.insert("orderPurchase", json("order_no" to "CG001", "status" to 1, "settle_status" to 0,
            "supplier_id" to 1, "staff_id" to 1, "staff_name" to "管理员", "purchase_time" to "2024-01-02",
            "create_time" to "2024-01-02 09:00", "sum" to 120, "note" to "",
            "goods" to listOf(mapOf("id" to 1, "goods_id" to 1, "goods_name" to "机油", "unit" to "瓶", "number" to 2,
                "price" to 60, "total_price" to 120))))
        val management = app.fromTile<PurchaseManagementActivity> { it.rlcgdgli }
        app.clickRow(app.page<PurchaseManagementAllFragment>(management).binding.recyclerView, 0)
        val screen = app.startNext<PurchaseOrderValuesActivity>()
        val left = app.page<PurchaseOrderValuesLeftFragment>(screen)
        // The buyer's name shows once the order has loaded into the left page.
        app.waitFor { left.binding.tvCGR.text.toString() == "管理员" }
        left.binding.edtBZ.setText("改过的备注")
        val right = app.page<PurchaseOrderValuesRightFragment>(screen)
        app.waitFor { right.mPorListData.isNotEmpty() } // its goods, sent again with the edit

        screen.binding.tvBC.performClick()
        // The one existing record now has the new note. No second record was made.
        app.waitFor { app.server.records("orderPurchase").single().text("note") == "改过的备注" }
        // Its goods are still one line, so sending them again with the edit did not duplicate
        // them.
        assertEquals(1, app.server.records("orderPurchase").single().getAsJsonArray("goods").size())
    }

    @Test
    fun aPurchaseOrderIsMadeFromTheStockWarnings() {
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        // One goods with 1 in stock, the row the warning list shows first.
        app.server.goods(stock = 1)
        val main = app.loginToMain()
        // fabTest opens the panel that holds the stock-warning row rlKCYJ.
        main.findViewById<View>(R.id.fabTest).performClick()
        app.find<View>(main, R.id.rlKCYJ).performClick()
        val warnings = app.startNext<InventoryWarningActivity>()
        // Ticks the warned goods before tvYJSCSGD turns the ticked rows into a purchase order.
        app.clickInRow(warnings.binding.recyclerView, 0, R.id.rbtn)
        warnings.binding.tvYJSCSGD.performClick()
        val screen = app.startNext<PurchaseOrderValuesOfKCYJActivity>()
        val left = app.page<PurchaseOrderYJSCLeftFragment>(screen)
        app.pick(left.binding.llTime, left.binding.llSupplier, left.binding.tvCGR)
        app.page<PurchaseOrderYJSCRightFragment>(screen)

        screen.binding.tvBC.performClick()
        app.waitFor { app.server.records("orderPurchase").isNotEmpty() }
        val order = app.server.records("orderPurchase").single()
        assertEquals(1L, order.long("supplier_id"))
        // The ticked goods reach the saved order as its goods line.
        assertEquals("机油", order.getAsJsonArray("goods")[0].asJsonObject.text("goods_name"))
    }
}
