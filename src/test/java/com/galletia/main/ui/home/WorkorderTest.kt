/*
 * Drives the home tab and the work-order screens through AppRule, which seeds a fake server and
 * opens pages under Robolectric. Each test first seeds server records, then opens a screen, then
 * polls with waitFor, because answers reach the views asynchronously. The JsonObjects returned by
 * app.server.order are the records the server itself reads and edits. Data added to them before
 * login shows up on screen, and their order_status after a tap shows what the app sent. The last
 * test holds the server's lock so that a load-more answer and a refresh race in a fixed order.
 */
package com.galletia.main.ui.home

import android.widget.EditText
import android.widget.TextView
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's figures and today's orders, and the work-order management screen's rows. */
@RunWith(RobolectricTestRunner::class)
class WorkorderTest {
    /**
     * JUnit builds a new test instance, and with it a new AppRule, for each test.
     */
    @get:Rule
    val app = AppRule()

    @Test
    fun homeShowsTodaysFiguresGreetingStoreAndOrders() {
        app.server.customerWithCar()
        app.server.order(1)
        val home = app.home(app.loginToMain())

        // Waits for the three header fields together, so the assertions below never read a
        // half-filled header.
        app.waitFor { home.binding.tvAdress.text.isNotEmpty() && home.binding.tvJRJC.text == "1" && home.binding.tvYGMC.text.isNotEmpty() }
        assertEquals("示例汽车服务中心", home.binding.tvAdress.text.toString())
        assertTrue(home.binding.tvYGMC.text.startsWith("管理员,"))
        assertEquals("1", home.binding.tvJRXKS.text.toString())
        assertEquals("1", home.binding.tvJRZCCS.text.toString())
        // Today's orders live in their own fragment inside the home activity, and its list fills
        // after its own request, hence the separate wait.
        val today = app.page<WorkorderAllTodayFragment>(home.requireActivity())
        app.waitFor { today.binding.recyclerView.adapter?.itemCount == 1 }
    }

    @Test
    fun todaysOrderWithoutACarShowsNoneForItsCar() {
        app.server.customerWithCar()
        // Removing car_id from the seeded record before any screen loads it makes both the title
        // and the plate fall back to the 暂无 text.
        app.server.order(1).remove("car_id")
        val today = app.page<WorkorderAllTodayFragment>(app.home(app.loginToMain()).requireActivity())
        assertEquals("暂无", (app.inRow(today.binding.recyclerView, 0, R.id.tvTitle) as TextView).text.toString())
        assertEquals("车牌：暂无", (app.inRow(today.binding.recyclerView, 0, R.id.tvCarNum) as TextView).text.toString())
    }

    @Test
    fun aCheckedOrdersDetailsShowItsQualityNoteBesideItsNote() {
        app.server.customerWithCar()
        val order = app.server.order(5)
        // Fields added to the live record before login are part of the order the details screen
        // later fetches.
        order.addProperty("quality_note", "漆面需补")
        order.addProperty("note", "换机油")
        val today = app.page<WorkorderAllTodayFragment>(app.home(app.loginToMain()).requireActivity())
        // Tapping the first row starts WorkorderDetailsActivity, and startNext takes over the
        // activity that was started.
        app.clickRow(today.binding.recyclerView, 0)
        val details = app.startNext<WorkorderDetailsActivity>()
        app.waitFor { details.binding.tvZJBZ.text.toString() == "漆面需补" }
        assertEquals("换机油", details.binding.tvBZ.text.toString())
    }

    @Test
    fun aCheckedOrdersDetailsShowItsProjectTotalInCents() {
        app.server.customerWithCar()
        // Two projects are priced at 10.1 and 20.2. A plain double sum of these need not print as
        // 30.30, so the expected ￥30.30 checks that the total is shown to two decimals.
        val projects = app.server.order(5).getAsJsonArray("project")
        projects[0].asJsonObject.addProperty("sum_actual", 10.1)
        // The second project is built from the first, with id 904 and its own sum_actual of 20.2.
        projects.add(projects[0].asJsonObject + json("id" to 904, "sum_actual" to 20.2))
        val today = app.page<WorkorderAllTodayFragment>(app.home(app.loginToMain()).requireActivity())
        app.clickRow(today.binding.recyclerView, 0)
        val details = app.startNext<WorkorderDetailsActivity>()
        // The count reaching 2 shows that both projects have arrived before the amount is
        // compared.
        app.waitFor { details.binding.tvXMHJSL.text.toString() == "合计数量：2" }
        assertEquals("￥30.30", details.binding.tvXMHJJE.text.toString())
    }

    @Test
    fun managementRowsDispatchFinishAndCheckQuality() {
        app.server.customerWithCar()
        val order = app.server.order(1)
        order.addProperty("lingliao_status", 4) // its goods already picked
        val all = app.workorders()

        app.clickInRow(all.binding.recyclerView, 0, R.id.tvRightBtn) // 派工
        // The tap goes to the server, and polling the live record shows that the dispatch was
        // stored as status 2.
        app.waitFor { order.long("order_status") == 2L }

        // The right button relabels only after the list reloads, so the label is read from the
        // bound view holder. The elvis turns a row that is not yet bound into an empty label, so
        // the wait keeps polling.
        app.waitFor { all.allList.size == 1 && (all.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tvRightBtn)?.text ?: "") == "完工" }
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvRightBtn) // 完工
        app.waitFor { order.long("order_status") == 4L }

        app.waitFor { all.allList.size == 1 && (all.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tvRightBtn)?.text ?: "") == "质检" }
        app.clickInRow(all.binding.recyclerView, 0, R.id.tvRightBtn) // 质检
        // The quality check opens a form on the activity, so its remark field and confirm button
        // are found there by id, not inside the row.
        app.find<EditText>(all.requireActivity(), R.id.edtBZ).setText("合格")
        app.find<TextView>(all.requireActivity(), R.id.tvQD).performClick()
        app.waitFor { order.long("order_status") == 5L }
        assertEquals(1L, order.long("quality_status"))
    }

    @Test
    fun aFinishedOrderIsTakenBackAndANewOneCancelled() {
        app.server.customerWithCar()
        val finished = app.server.order(4)
        val fresh = app.server.order(1)
        val all = app.workorders()
        // Looks up a record's current row by id on each call, because the test does not fix the
        // list order after reloads; it returns -1 if the record is absent.
        val row = { o: com.google.gson.JsonObject -> all.allList.indexOfFirst { it.id.toLong() == o.long("id") } }
        app.waitFor { all.allList.size == 2 }
        app.clickInRow(all.binding.recyclerView, row(finished), R.id.tvLeftBtn) // 撤销完工
        // Taking back a finished order asks for confirmation first.
        app.clickText("确定")
        // Waiting on the app's own list, not only the record, ensures the list has reloaded before
        // row(fresh) is looked up again.
        app.waitFor { all.allList.any { it.order_status == 3 } }
        assertEquals(3L, finished.long("order_status"))

        app.clickInRow(all.binding.recyclerView, row(fresh), R.id.tvLeftBtn) // 取消
        app.waitFor { fresh.long("order_status") == -1L }
    }

    @Test
    fun statusChangesTheOrderDoesNotAllowAreRefused() {
        app.server.customerWithCar()
        val order = app.server.order(1)
        val all = app.workorders()

        // Calling the screen's method directly sends a change the row buttons would not offer. The
        // refusal surfaces only as a toast, and the record keeps status 1.
        all.changeOrderRepairStatus(order.long("id").toInt(), 4) // finish an order not yet dispatched
        app.waitFor { app.lastToast() == "工单当前状态不能执行该操作" }
        assertEquals(1L, order.long("order_status"))
    }

    @Test
    fun aLoadMoreAnswerOvertakenByARefreshLeavesTheListAlone() {
        app.server.customerWithCar()
        // Fifteen records give a first page of 10 (asserted below), leaving 5 for page 2.
        repeat(15) { app.server.order(6) }
        val over = app.page<WorkorderOverFragment>(app.fromTile<WorkorderManagementActivity> { it.rlgdgli })
        val calls = OkHttpUtils.client.dispatcher
        // Also waits until OkHttp has no call in flight, so the page-2 request below is the only
        // one running.
        app.waitFor { over.allList.size == 10 && calls.runningCallsCount() == 0 }
        // Reuses the fragment's current filters, so the two requests differ only in the load-more
        // flag.
        val load = { more: Boolean -> over.getData(more, over.keywords, over.sender, over.order_time, over.settle_status, over.settle_time) }
        load(true) // scrolled to the end: page 2
        // Polling OkHttp's dispatcher until no call runs means page 2's answer is already received
        // and only its main-thread delivery is pending.
        while (calls.runningCallsCount() > 0) Thread.sleep(5) // its answer waits for the main thread
        synchronized(app.server) { // the server answers under its own lock: the refresh waits
            load(false) // pulled to refresh
            // Page 2 may arrive only after the refresh was requested, and it must not grow the
            // list to 15.
            app.idle() // page 2 arrives after the refresh was asked for
            assertEquals(10, over.allList.size)
        }
        // Once the lock is released the refresh completes, and the adapter shows the 10 records of
        // page 1.
        app.waitFor { calls.runningCallsCount() == 0 && over.adapter.data.size == 10 }
    }
}
