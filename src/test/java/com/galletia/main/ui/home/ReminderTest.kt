/*
 * Robolectric tests of the reminders reached from the main screen's fabTest button. Bookings, cars
 * and packages are seeded with dates counted from LocalDate.now(), so the checks do not depend on
 * the day the tests run. Each reminder type has a row and a count tag in the panel. The open
 * helper reopens the panel, checks that type's tag shows 1 and starts the screen the row opens.
 * Marking reminders as handled sets the status of the matching notify record to 1.
 */
package com.galletia.main.ui.home

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.galletia.main.R
import com.galletia.main.ui.MainActivity
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 提醒 from the main screen's button: tomorrow's booking shown and marked as handled; cars and packages due, each on its screen. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun anAppointmentReminderIsMarkedAsHandled() {
        app.server.customerWithCar()
        // A booking for tomorrow at 09:00 with status 1 and no projects.
        app.server.store.insert("orderSubscribe", json("customer_id" to 1, "car_id" to 1, "status" to 1,
            "subscribe_time" to "${LocalDate.now().plusDays(1)} 09:00", "project" to listOf<Any>()))
        val main = app.loginToMain()
        main.findViewById<View>(R.id.fabTest).performClick()
        app.find<View>(main, R.id.rlYYTX).performClick()
        val screen = app.startNext<RemindOfAppointmentActivity>()
        app.waitFor { screen.listData.size == 1 }

        // The title's more text is tapped before the row's rbtn is ticked.
        screen.binding.titleMaintenance.moreText.performClick()
        app.clickInRow(screen.binding.recyclerView, 0, R.id.rbtn)
        screen.binding.tvSave.performClick()
        // Saving marks the single notify record as handled.
        app.waitFor { app.server.records("notify").single().long("status") == 1L }
        // The screen holds exactly the one id that was ticked.
        assertEquals(1, screen.idList.size)
    }

    @Test
    fun carsDueForUpkeepAndInspectionAndAnEndingPackageShowOnTheirScreens() {
        app.server.customerWithCar()
        val day = { days: Long -> LocalDate.now().plusDays(days) }
        // Upkeep falls due three days from today.
        app.server.store.insert("car", json("customer_id" to 1, "plate_no" to "粤A00001", "next_upkeep_date" to "${day(3)}"))
        // The last inspection is dated one year before five days from today.
        app.server.store.insert("car", json("customer_id" to 1, "plate_no" to "粤A00002", "examined_date" to "${day(5).minusYears(1)}"))
        // The stored-value package closes ten days from today.
        app.server.store.insert("comboStoredRecord", json("customer_id" to 1, "combo_name" to "储值500", "close_time" to "${day(10)} 23:59:59"))
        val main = app.loginToMain()
        // The button counts the three due reminders, one of each kind.
        app.waitFor { main.binding.fabTest.text == "3" }

        val upkeep = open<RemindOfMaintainActivity>(main, R.id.rlBYTX, R.id.tag4)
        assertEquals("车牌：粤A00001", (app.inRow(upkeep.binding.recyclerView, 0, R.id.tvCarNum) as TextView).text.toString())
        val inspection = open<RemindOfAnnualVerificationActivity>(main, R.id.rlNSTX, R.id.tag5)
        assertEquals("车牌：粤A00002", (app.inRow(inspection.binding.recyclerView, 0, R.id.tvCarNum) as TextView).text.toString())
        val packages = open<RemindOfSetmealActivity>(main, R.id.rlTCDQTX, R.id.tag6)
        assertEquals("储值套餐：储值500", (app.inRow(packages.binding.recyclerView, 0, R.id.tvTitle) as TextView).text.toString())

        upkeep.binding.cbSelectAll.performClick()
        upkeep.binding.tvSave.performClick()
        // Only the type-4 notify record, the upkeep one, is checked as handled.
        app.waitFor { app.server.records("notify").single { it.long("type") == 4L }.long("status") == 1L }
    }

    /** The reminder centre, its row of this type showing one unread, and the screen that row opens. */
    private inline fun <reified A : Activity> open(main: MainActivity, row: Int, tag: Int): A {
        // The panel is tapped again, because the previous reminder screen was started over it.
        app.tapAgain(main.binding.fabTest)
        // The tag for this type must read 1.
        assertEquals("1", app.find<TextView>(main, tag).text.toString())
        app.find<View>(main, row).performClick()
        return app.startNext()
    }
}
