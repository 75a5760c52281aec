/*
 * Robolectric tests of 维修领料, reached from the home tile. pickingOn opens the first order's
 * details, waits for its button to read 领料, and opens PickingOnActivity with a picker set. Each
 * test first edits the seeded order's goods lines (number, ling_num) and its lingliao_status,
 * which decide what the details offer. The tests then check goods stock and each line's ling_num
 * in the store. Picking takes stock and raises ling_num. Giving back through 退料 and
 * PickingOffActivity reverses both.
 */
package com.galletia.main.ui.home

import android.widget.EditText
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 维修领料 from the home tile: an order's goods picked from stock in the quantities set and given back, with their records. */
@RunWith(RobolectricTestRunner::class)
class PickingTest {
    @get:Rule
    val app = AppRule()

    /** 维修领料 from its tile: the order's details, and its picking screen with the picker chosen. */
    private fun pickingOn(): Pair<PickingMaintenanceDetailsActivity, PickingOnActivity> {
        // The home tile rlwxlliao opens the list of orders that have goods to pick.
        val list = app.fromTile<PickingMaintenanceActivity> { it.rlwxlliao }
        app.clickRow(list.binding.recyclerView, 0)
        val details = app.startNext<PickingMaintenanceDetailsActivity>()
        // The button text comes from the loaded order and decides whether it opens picking (领料) or
        // giving back (退料).
        app.waitFor { details.binding.tvRightBtn.text.toString() == "领料" }
        details.binding.tvRightBtn.performClick()
        val picking = app.startNext<PickingOnActivity>()
        app.pick(picking.binding.llLLR)
        // The details are returned too, so a test can reload them and go on to 退料 or the records.
        return details to picking
    }

    @Test
    fun goodsArePickedForAnOrderReturnedAndRecorded() {
        app.server.customerWithCar()
        val oil = app.server.goods(stock = 10)
        val filter = app.server.goods("滤芯", stock = 10)
        val order = app.server.order(2)
        val lines = order.getAsJsonArray("goods")
        lines[0].asJsonObject.addProperty("number", 3)
        // The second line copies the first and overrides its id, goods, name and a need of 2.
        lines.add(lines[0].asJsonObject + json("id" to 903, "goods_id" to 2, "name" to "滤芯", "number" to 2))
        val (details, picking) = pickingOn()
        repeat(2) { app.clickInRow(picking.binding.recyclerView, 0, R.id.imgAdd) } // 3 of the oil
        app.inRow(picking.binding.recyclerView, 1, R.id.tvNum).let { it as EditText }.setText("2") // 2 of the filters, typed
        picking.binding.rrbottom.performClick()
        // Stock falls from 10 to 7 for 3 of the oil and from 10 to 8 for 2 filters.
        app.waitFor { oil.long("stock") == 7L && filter.long("stock") == 8L }
        // Each line's ling_num now equals what was picked from it.
        assertEquals(listOf(3L, 2L), lines.map { it.asJsonObject.long("ling_num") })

        // Reloading the details turns the button to 退料 now that goods have been picked.
        details.getData(details.id)
        app.waitFor { details.binding.tvRightBtn.text.toString() == "退料" }
        app.tapAgain(details.binding.tvRightBtn)
        val back = app.startNext<PickingOffActivity>()
        app.pick(back.binding.tvTLR)
        app.clickInRow(back.binding.recyclerView, 0, R.id.imgMin) // one back is the least
        back.binding.rrbottom.performClick()
        // One of each comes back: oil goes from 7 to 8 and filters from 8 to 9.
        app.waitFor { oil.long("stock") == 8L && filter.long("stock") == 9L }

        details.binding.rlLTLJL.performClick()
        val records = app.startNext<PickingMaintenanceRecordActivity>()
        app.waitFor { records.binding.recyclerView.adapter?.itemCount == 2 }
    }

    @Test
    fun aQuantityTypedOnALineWithNothingLeftToPickIsRefused() {
        app.server.customerWithCar()
        app.server.goods()
        val order = app.server.order(2)
        order.addProperty("lingliao_status", 2) // 部分领料: the details still offer 领料
        order.getAsJsonArray("goods")[0].asJsonObject.apply { addProperty("number", 2); addProperty("ling_num", 2) } // nothing left of it to pick
        val picking = pickingOn().second
        val num = app.inRow(picking.binding.recyclerView, 0, R.id.tvNum) as EditText
        // The typed 1 stays in the field, but a toast refuses it, because number − ling_num = 2 −
        // 2 leaves nothing to pick.
        num.setText("1")
        app.idle()
        assertEquals("1", num.text.toString())
        assertEquals("输入数量不得超过未领数量", app.lastToast())
    }

    @Test
    fun aLinePickedInFullIsLeftOutWhenTheRestIsPicked() {
        app.server.customerWithCar()
        val oil = app.server.goods(stock = 10)
        val filter = app.server.goods("滤芯", stock = 10)
        val order = app.server.order(2)
        order.addProperty("lingliao_status", 2) // 部分领料
        val lines = order.getAsJsonArray("goods")
        lines[0].asJsonObject.apply { addProperty("number", 2); addProperty("ling_num", 2) } // the oil picked in full
        // The filter line still needs 1.
        lines.add(lines[0].asJsonObject + json("id" to 903, "goods_id" to 2, "name" to "滤芯", "number" to 1, "ling_num" to 0))
        val picking = pickingOn().second
        // The picking screen is saved with its default quantities.
        picking.binding.rrbottom.performClick()
        app.waitFor { filter.long("stock") == 9L }
        assertEquals(listOf(2L, 1L), lines.map { it.asJsonObject.long("ling_num") })
        // The oil line, already picked in full, stays at ling_num 2 and its stock stays at 10, so
        // it was left out of the request.
        assertEquals(10L, oil.long("stock"))
    }

    @Test
    fun allOfALinePickedInFullIsGivenBack() {
        app.server.customerWithCar()
        val oil = app.server.goods(stock = 7)
        val order = app.server.order(2)
        order.addProperty("lingliao_status", 3) // 已领料: the details offer 退料
        // The whole need of 3 has been picked, so the stock of 7 is what is left after it.
        val line = order.getAsJsonArray("goods")[0].asJsonObject.apply { addProperty("number", 3); addProperty("ling_num", 3) }
        val list = app.fromTile<PickingMaintenanceActivity> { it.rlwxlliao }
        app.clickRow(list.binding.recyclerView, 0)
        val details = app.startNext<PickingMaintenanceDetailsActivity>()
        app.waitFor { details.binding.tvRightBtn.text.toString() == "退料" }
        details.binding.tvRightBtn.performClick()
        val back = app.startNext<PickingOffActivity>()
        app.pick(back.binding.tvTLR)
        repeat(2) { app.clickInRow(back.binding.recyclerView, 0, R.id.imgAdd) } // all 3 back
        back.binding.rrbottom.performClick()
        // Returning all 3 gives 7 + 3 = 10, and the line's ling_num drops to 0.
        app.waitFor { oil.long("stock") == 10L }
        assertEquals(0L, line.long("ling_num"))
    }

    @Test
    fun pickingMoreThanTheStockIsRefused() {
        app.server.customerWithCar()
        // With nothing in stock, saving the picking must fail.
        val goods = app.server.goods(stock = 0)
        app.server.order(2)
        val picking = pickingOn().second
        picking.binding.rrbottom.performClick()
        app.waitFor { app.lastToast()?.startsWith("库存不足") == true }
        // The refusal leaves the stock at 0, with no negative count.
        assertEquals(0L, goods.long("stock"))
    }
}
