package com.galletia.main.ui.info

import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.ui.home.clickRow
import com.galletia.main.ui.home.json
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stock-in and stock-out records of the info menu, with their details. */
@RunWith(RobolectricTestRunner::class)
class StockInfoTest {
    @get:Rule
    val app = AppRule()

    /** A record as the server writes one when goods move (two bottles of oil). */
    private fun record(coll: String, orderNo: String, type: Int, typeText: String) = app.server.store.insert(coll, json(
        "order_no" to orderNo, "type" to type, "type_text" to typeText, "relation_order_no" to "CG001", "operator_name" to "管理员",
        "total_number" to 2, "total_cost" to "80.00", "note" to "", "goods" to listOf(mapOf("goods_id" to 1, "goods_name" to "机油",
            "goods_code" to "JY01", "goods_unit" to "瓶", "number" to 2, "cost" to "40.00", "total_cost" to "80.00"))))

    /** Opens the first row of a record list and gives its details screen once it shows the goods. */
    private inline fun <reified D : InventoryManagementInDetailsActivity> details(list: RecyclerView, kind: String, line: String): D {
        app.waitForText(list, kind)
        app.clickRow(list, 0)
        return app.startNext<D>().also { app.waitForText(it.binding.recyclerView1, line) }
    }

    @Test
    fun stockInAndStockOutRecordsAreListedWithTheirGoods() {
        record("stockIn", "RK001", 4, "采购入库")
        record("stockOut", "CK001", 3, "采购退货")
        val main = app.loginToMain()
        val stockIn = details<InventoryManagementInDetailsActivity>(app.openInfo<InventoryManagementInActivity>(main).binding.recyclerView, "采购入库", "入库数量：2瓶")
        assertEquals("RK001", stockIn.binding.tvDH.text.toString())
        val stockOut = details<InventoryManagementOutDetailsActivity>(app.openInfo<InventoryManagementOutActivity>(main).binding.recyclerView, "采购退货", "出库数量：2瓶")
        assertEquals("CK001", stockOut.binding.tvDH.text.toString())
    }
}
