package com.galletia.main.ui.home

import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 采购开单 from the home tile: time, supplier and buyer picked, goods chosen, saved. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aPurchaseOrderIsSavedWithTheChosenGoods() {
        app.server.store.insert("supplier", json("name" to "博世配件", "status" to 1))
        app.server.goods()
        val home = app.home(app.loginToMain())
        home.binding.rlcgkdan.performClick()
        val screen = app.startNext<PurchaseOrderActivity>()
        val left = app.page<PurchaseOrderLeftFragment>(screen)
        left.binding.llTime.performClick()
        app.clickText("确定")
        left.binding.llSupplier.performClick()
        app.clickText("确定")
        left.binding.tvCGR.performClick()
        app.clickText("确定")

        val right = app.page<PurchaseOrderRightFragment>(screen)
        right.binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChoosePurchaseOrderGoodsActivity>()
        app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn)
        chooser.binding.tvSave.performClick()
        app.idle()

        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("orderPurchase").isNotEmpty() }
        val order = app.server.records("orderPurchase").single()
        assertEquals(1L, order.long("supplier_id"))
        assertEquals("机油", order.getAsJsonArray("goods")[0].asJsonObject.text("goods_name"))
    }

    @Test
    fun aPurchaseOrderWithoutASupplierIsNotSaved() {
        val home = app.home(app.loginToMain())
        home.binding.rlcgkdan.performClick()
        val screen = app.startNext<PurchaseOrderActivity>()
        val left = app.page<PurchaseOrderLeftFragment>(screen)
        left.binding.llTime.performClick()
        app.clickText("确定")
        app.page<PurchaseOrderRightFragment>(screen)

        screen.binding.tvSave.performClick()
        app.waitFor { app.lastToast() == "请选择供应商" }
        assertEquals(0, app.server.records("orderPurchase").size)
    }
}
