/*
 * Tests 商城订单 from the info menu with two seeded shop orders, both at status 2: type 1 holds goods
 * and type 2 a service. Picking up the goods, and writing off the service by its code, each move
 * the order to status 3. The order then leaves the waiting tab and appears in the done tab; a
 * wrong code leaves status 2. Scanning is played by launching the scan screen by hand, typing into
 * its box and handing its result back to the details screen.
 */
package com.galletia.main.ui.home

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import com.galletia.main.R
import com.galletia.main.ui.info.OrderManagementActivity
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** 商城订单 from the info menu: goods picked up from the list, a service written off by its scanned code, the tabs reloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's height: the list sits below the search bars
class OnlineShopOrderTest {
    @get:Rule
    val app = AppRule()

    /**
     * The type decides whether goods or project gets the single line, and CODE<type> is the code a
     * write-off must match.
     */
    private fun shopOrder(type: Int) = app.server.store.insert("orderShop", json("order_no" to "SC$type", "type" to type,
        "status" to 2, "scan_code" to "CODE$type", "customer_id" to 1, "total_price" to "99",
        "goods" to if (type == 1) listOf(mapOf("goods_name" to "机油", "goods_price" to "99", "number" to 1)) else listOf<Any>(),
        "project" to if (type == 2) listOf(mapOf("project_name" to "洗车", "project_price" to "99", "number" to 1)) else listOf<Any>()))

    @Test
    fun goodsArePickedUpAndAServiceIsWrittenOffByItsCode() {
        app.server.customerWithCar()
        val goods = shopOrder(1)
        val service = shopOrder(2)
        val screen = app.openMenu<OrderManagementActivity>(R.id.navigation_info, "商城订单")
        val waiting = app.page<OrderManagementWaitChargeOffFragment>(screen)
        app.waitFor { waiting.binding.recyclerView.adapter?.itemCount == 2 }

        // The goods row is found by type, because the list order is not assumed.
        val row = waiting.allList.indexOfFirst { it.type == 1 }
        app.clickInRow(waiting.binding.recyclerView, row, R.id.tvRightBtn) // 提货
        app.waitFor { goods.long("status") == 3L }

        // After pickup only the service order still waits, so row 0 is that order.
        app.waitFor { waiting.allList.size == 1 }
        app.clickRow(waiting.binding.recyclerView, 0)
        val details = app.startNext<OrderManagementDetailsActivity>()
        details.binding.imgSM.performClick()
        val scanIntent = app.nextStartedIntent()!!
        val scan = app.launch(ScanQrCodeActivity::class.java, scanIntent)
        // The scanner view's first child holds an EditText at index 0 and a Button at index 1.
        // Typing CODE2 and pressing the button sets the scan screen's result.
        val box = scan.binding.scannerView.getChildAt(0) as android.view.ViewGroup
        (box.getChildAt(0) as EditText).setText("CODE2")
        (box.getChildAt(1) as Button).performClick()
        // Handing the scan result back fills in the code before tvRightBtn writes the order off.
        shadowOf(details).receiveResult(scanIntent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        details.binding.tvRightBtn.performClick()
        app.waitFor { service.long("status") == 3L }
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // Both orders are now at status 3, so the reloaded done tab is expected to list 2.
        val done = app.page<OrderManagementDoneFragment>(screen) // 已完成: the tabs reload
        app.waitFor { done.allList.size == 2 }
    }

    @Test
    fun aWrongCodeDoesNotWriteOff() {
        app.server.customerWithCar()
        val service = shopOrder(2)
        val waiting = app.page<OrderManagementWaitChargeOffFragment>(app.openMenu<OrderManagementActivity>(R.id.navigation_info, "商城订单"))
        app.clickRow(waiting.binding.recyclerView, 0)
        val details = app.startNext<OrderManagementDetailsActivity>()
        // The code is typed instead of scanned; WRONG does not match CODE2.
        details.binding.edtFWM.setText("WRONG")
        details.binding.tvRightBtn.performClick()
        app.waitFor { app.lastToast() == "核销码错误" }
        assertEquals(2L, service.long("status"))
    }
}
