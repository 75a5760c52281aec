/*
 * Tests bookings made from the home tile and then handled in 预约管理. From the asserted numbers, a
 * new booking has status 1, confirming sets 2, turning it into a work order sets 3 and adds an
 * orderRepair record, and cancelling sets -1. Bookings are inserted straight into the store, so
 * the list, filter, details and state-guard tests skip the making step. The tests wait on fields
 * of the object returned by the insert, expecting the server's changes to show there.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** 预约开单 from the home tile, then 预约管理: its lists by state; confirmed, delayed, cancelled, turned into a work order. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    @get:Rule
    val app = AppRule()

    /**
     * Inserts a booking for customer 1 and car 1, the ids customerWithCar gives in a fresh store,
     * with the given status and no projects. It returns the stored record.
     */
    private fun booking(status: Int) = app.server.store.insert("orderSubscribe", json("customer_id" to 1, "car_id" to 1,
        "status" to status, "customer_name" to "张三", "subscribe_time" to "2030-01-01 09:00", "project" to listOf<Any>()))

    /** 预约管理 from its home tile. */
    private fun management(): BookingManagementActivity = app.fromTile { it.rlyygli }

    @Test
    fun aBookingIsMadeConfirmedAndTurnedIntoAWorkOrder() {
        app.server.customerWithCar()
        // The project carries a price for cartype_id 1, which matches types_id 1 of the seeded
        // car.
        app.server.store.insert("project", json("name" to "洗车", "project_no" to "XM02", "business_id" to 4, "status" to 1,
            "carType" to listOf(mapOf("cartype_id" to 1, "time_price" to "30", "work_hours" to "1", "total_price" to "30"))))
        val home = app.home(app.loginToMain())
        home.binding.rlyykdan.performClick()
        val booking = app.startNext<BookingOrderActivity>()
        val left = app.page<BookingOrderLeftFragment>(booking)
        // The customer is found by the seeded mobile, and the right page then shows carId "1" once
        // the car is loaded.
        app.pickCustomer(left.binding.edtInfo)
        val right = app.page<BookingOrderRightFragment>(booking)
        app.waitFor { right.carId == "1" }
        right.binding.tvChosseProject.performClick()
        val chooser = app.startNext<ChooseProjectActivity>()
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave)
        booking.binding.tvSave.performClick()
        app.waitFor { app.server.records("orderSubscribe").isNotEmpty() }
        val saved = app.server.records("orderSubscribe").single()
        // A booking made from this screen starts at status 1.
        assertEquals(1L, saved.long("status"))
        assertEquals("洗车", saved.getAsJsonArray("project")[0].asJsonObject.text("name"))

        home.binding.rlyygli.performClick()
        val list = app.page<BookingManagementLeftFragment>(app.startNext<BookingManagementActivity>())
        // The same right-hand button first confirms the booking; after status 2 it turns the
        // booking into a work order. Its action therefore follows the row's status.
        app.clickInRow(list.binding.recyclerView, 0, R.id.tvRightBtn) // 确认
        app.waitFor { saved.long("status") == 2L }
        // The test also waits for the list's copy to read 2. Otherwise the next tap would hit the
        // stale row, which still holds status 1.
        app.waitFor { list.allList.firstOrNull()?.status == 2 }
        app.clickInRow(list.binding.recyclerView, 0, R.id.tvRightBtn) // 转工单
        app.waitFor { app.lastToast() == "转工单成功" }
        assertEquals(3L, saved.long("status"))
        // The conversion opens the billing details screen, and startNext takes that launch.
        app.startNext<BillingDetailsActivity>()
        assertEquals(1, app.server.records("orderRepair").size)
    }

    @Test
    fun bookingsAreListedByStateDelayedAndCancelled() {
        app.server.customerWithCar()
        // There is one waiting booking and one confirmed booking, so 预约中 must list only the
        // status-1 one.
        val waiting = booking(1)
        val confirmed = booking(2)
        val screen = management()
        val all = app.page<BookingManagementLeftFragment>(screen)
        val booked = app.page<BookingManagementMiddleFragment>(screen) // 预约中
        app.waitFor { all.allList.size == 2 && booked.allList.map { it.status } == listOf(1) }

        // Rows are found by status rather than by position, because the list order is not assumed.
        app.clickInRow(all.binding.recyclerView, all.allList.indexOfFirst { it.status == 2 }, R.id.tvMiddleBtn) // 延期
        val delay = ShadowDialog.getLatestDialog()
        // Opens the date picker in the delay dialog, accepts its default with 确定, then confirms
        // the delay.
        delay.findViewById<View>(R.id.tvYYSJ).performClick()
        app.clickText("确定")
        delay.findViewById<View>(R.id.tvConfirm).performClick()
        app.waitFor { app.lastToast() == "延期成功" && all.allList.size == 2 }
        // The date the dialog shows must equal the subscribe_time the server stored.
        assertEquals(delay.findViewById<TextView>(R.id.tvYYSJ).text.toString(), confirmed.text("subscribe_time"))

        // On a status-1 row the middle button cancels; 确定 answers its confirmation, and the
        // booking ends at -1.
        app.clickInRow(all.binding.recyclerView, all.allList.indexOfFirst { it.status == 1 }, R.id.tvMiddleBtn) // 取消
        app.clickText("确定")
        app.waitFor { waiting.long("status") == -1L }
    }

    @Test
    fun aFilterWithNoStateChosenListsBookingsOfEveryState() {
        app.server.customerWithCar()
        booking(1)
        booking(2)
        val screen = management()
        val all = app.page<BookingManagementLeftFragment>(screen)
        app.waitFor { all.allList.size == 2 }
        // Opens the filter and submits it with no state chosen.
        screen.binding.titleMaintenance.moreText.performClick()
        app.find<View>(screen, R.id.tvSub).performClick()
        app.waitFor { all.allList.isNotEmpty() }
        assertEquals(listOf(1, 2), all.allList.map { it.status }.sorted())
    }

    @Test
    fun aBookingsDetailsButtonsNameWhatTheyDo() {
        app.server.customerWithCar()
        booking(1)
        app.clickRow(app.page<BookingManagementLeftFragment>(management()).binding.recyclerView, 0)
        val details = app.startNext<BookingManagementDetailsOpenActivity>()
        assertEquals(listOf("取消预约", "延期", "转工单"), listOf(details.binding.tvLeft, details.binding.tvMiddle, details.binding.tvRight).map { it.text.toString() })
        // Switching to the second indicator tab turns the left button from 取消预约 into 联系客户.
        details.binding.scrolledIndicatorView.getChildAt(1).performClick() // 预约信息: the left button calls the customer
        app.idle()
        assertEquals("联系客户", details.binding.tvLeft.text.toString())
    }

    @Test
    fun aBookingsDetailsAreShownAgainAfterTheScreenIsRecreated() {
        app.server.customerWithCar()
        booking(1)
        app.clickRow(app.page<BookingManagementLeftFragment>(management()).binding.recyclerView, 0)
        // recreate rebuilds the activity as a configuration change would, so both pages must load
        // the booking again.
        val details = app.recreate(app.startNext<BookingManagementDetailsOpenActivity>()) // the phone turned
        val left = app.page<BookingManagementDetailsOpenLeftFragment>(details)
        val right = app.page<BookingManagementDetailsOpenRightFragment>(details)
        app.waitFor { left.binding.tvName.text.toString() == "张三" && right.binding.tvTime.text.toString() == "2030-01-01 09:00" }
    }

    @Test
    fun aBookingCannotBeConfirmedTwice() {
        app.server.customerWithCar()
        val saved = booking(2)
        val list = app.page<BookingManagementLeftFragment>(management())
        app.waitFor { list.allList.isNotEmpty() }
        // orderConfirm is called directly on a status-2 booking. The server must refuse it with
        // this toast and keep status 2.
        list.orderConfirm(saved.long("id").toString())
        app.waitFor { app.lastToast() == "预约单当前状态不能执行该操作" }
        assertEquals(2L, saved.long("status"))
    }
}
