package com.galletia.main.ui.home

import android.view.View
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** 提醒 from the main screen's button: tomorrow's booking shown and marked as handled. */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun anAppointmentReminderIsMarkedAsHandled() {
        app.server.customerWithCar()
        app.server.store.insert("orderSubscribe", json("customer_id" to 1, "car_id" to 1, "status" to 1,
            "subscribe_time" to "${LocalDate.now().plusDays(1)} 09:00", "project" to listOf<Any>()))
        val main = app.loginToMain()
        main.findViewById<View>(R.id.fabTest).performClick()
        app.find<View>(main, R.id.rlYYTX).performClick()
        val screen = app.startNext<RemindOfAppointmentActivity>()
        app.waitFor { screen.listData.size == 1 }

        screen.binding.titleMaintenance.moreText.performClick()
        app.clickInRow(screen.binding.recyclerView, 0, R.id.rbtn)
        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("notify").single().long("status") == 1L }
        assertEquals(1, screen.idList.size)
    }
}
