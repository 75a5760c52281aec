package com.galletia.main.ui.home

import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 维修领料 from the home tile: an order's goods picked from stock and given back, with their records. */
@RunWith(RobolectricTestRunner::class)
class PickingTest {
    @get:Rule
    val app = AppRule()

    /** 维修领料 from its tile: the order's details, and its picking screen with the picker chosen. */
    private fun pickingOn(): Pair<PickingMaintenanceDetailsActivity, PickingOnActivity> {
        val list = app.fromTile<PickingMaintenanceActivity> { it.rlwxlliao }
        app.clickRow(list.binding.recyclerView, 0)
        val details = app.startNext<PickingMaintenanceDetailsActivity>()
        app.waitFor { details.binding.tvRightBtn.text.toString() == "领料" }
        details.binding.tvRightBtn.performClick()
        val picking = app.startNext<PickingOnActivity>()
        app.pick(picking.binding.llLLR)
        return details to picking
    }

    @Test
    fun goodsArePickedForAnOrderReturnedAndRecorded() {
        app.server.customerWithCar()
        val goods = app.server.goods(stock = 10)
        val order = app.server.order(2)
        val (details, picking) = pickingOn()
        picking.binding.rrbottom.performClick()
        app.waitFor { goods.long("stock") == 9L }
        assertEquals(1L, order.getAsJsonArray("goods")[0].asJsonObject.long("ling_num"))

        details.getData(details.id)
        app.waitFor { details.binding.tvRightBtn.text.toString() == "退料" }
        app.tapAgain(details.binding.tvRightBtn)
        val back = app.startNext<PickingOffActivity>()
        app.pick(back.binding.tvTLR)
        back.binding.rrbottom.performClick()
        app.waitFor { goods.long("stock") == 10L }

        details.binding.rlLTLJL.performClick()
        val records = app.startNext<PickingMaintenanceRecordActivity>()
        app.waitFor { records.binding.recyclerView.adapter?.itemCount == 2 }
    }

    @Test
    fun pickingMoreThanTheStockIsRefused() {
        app.server.customerWithCar()
        val goods = app.server.goods(stock = 0)
        app.server.order(2)
        val picking = pickingOn().second
        picking.binding.rrbottom.performClick()
        app.waitFor { app.lastToast()?.startsWith("库存不足") == true }
        assertEquals(0L, goods.long("stock"))
    }
}
