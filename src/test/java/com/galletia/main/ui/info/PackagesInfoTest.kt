/*
 * Tests for the stored-value, metering and service package screens, driven through Robolectric by
 * AppRule, whose server keeps an in-memory store of JSON records. Each test seeds the records it
 * needs, opens a screen from the info menu with openInfo, and taps the views of its binding. Child
 * screens are taken with startNext and closed with closed before the parent is used again. Results
 * are read back from the "comboStored", "comboCount" and "comboServe" collections and from the
 * rows the lists show. The project and saveMetering helpers seed a priced project and run the two
 * saves of a metering package in the order the screens need.
 */
package com.galletia.main.ui.info

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galletia.main.R
import com.galletia.main.ui.home.clickInRow
import com.galletia.main.ui.home.clickRow
import com.galletia.main.ui.home.goods
import com.galletia.testing.AppRule
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stored-value, metering and service packages of the info menu. */
@RunWith(RobolectricTestRunner::class)
class PackagesInfoTest {
    /**
     * JUnit applies this rule around each test; its server store is where the saved packages are
     * looked up.
     */
    @get:Rule
    val app = AppRule()

    /** A project priced for the first car type, as the project screen saves one. */
    private fun project(name: String) = app.server.store.insert("project", JsonObject().apply {
        // The project's name is the text the chooser row shows and the name that the saved package
        // line must carry.
        addProperty("name", name)
        addProperty("project_no", "P1")
        // Status 1 is stored as a number; the chooser must list this project, which the tests
        // check by waiting for exactly one row.
        addProperty("status", 1)
        add("carType", JsonArray().apply {
            add(JsonObject().apply {
                // The one car-type price is consistent: time_price 80 times work_hours 1 gives
                // total_price 80.
                addProperty("car_typeid", 1); addProperty("time_price", "80"); addProperty("work_hours", "1"); addProperty("total_price", "80")
            })
        })
    })

    /** Saves the chooser's choice, then the metering package once its list shows the one line chosen; the package stored. */
    private fun saveMetering(choose: Activity, save: View, add: SetmealMeteringAddActivity, list: RecyclerView, name: String): JsonObject {
        // The chooser's save is pressed and the chooser closed first, because the chosen line
        // reaches the add screen's list only after it returns.
        save.performClick()
        app.closed(choose)
        // Exactly one row is required, so a line added twice or not at all keeps the wait going
        // until it times out.
        app.waitFor { app.idle(20); list.childCount == 1 }
        add.binding.edtName.setText(name)
        // rrbottom saves the package; the add screen must then finish before the store is read.
        add.binding.rrbottom.performClick()
        app.closed(add)
        // single() fails if no package or more than one was saved, so a double save is caught
        // here.
        return app.server.store.all("comboCount").single()
    }

    @Test
    fun aStoredValuePackageIsAddedAndSwitchedOff() {
        val screen = app.openInfo<StoredvalueSetmealManagementActivity>()
        // llIssueCoupons starts the add screen, which startNext takes as the next started
        // activity.
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<StoredvalueSetmealAddActivity>()
        add.binding.edtName.setText("充1000送100")
        add.binding.edtCZJE.setText("1000")
        add.binding.edtZSJE.setText("100")
        // rrbottom saves; closed waits for the add screen to finish, which happens only after the
        // save has been answered.
        add.binding.rrbottom.performClick()
        app.closed(add)
        val stored = app.server.store.all("comboStored").single()
        // give_amount is the 100 typed in edtZSJE, saved as a number that reads back as 100.0.
        assertEquals(100.0, stored["give_amount"].asDouble, 0.001)
        // The list must reload after the add screen closes before its first row can be switched.
        app.waitForText(screen.binding.recyclerView, "充1000送100")
        // The first row is the only package, so its switchVoice is the one for the package just
        // saved.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.switchVoice).performClick()
        // The switch turns the package off, which the store records as status 0.
        app.waitFor { app.server.store.all("comboStored").single()["status"].asInt == 0 }
    }

    @Test
    fun aRechargeTypedFromItsDecimalPointAddsUp() {
        app.openInfo<StoredvalueSetmealManagementActivity>().binding.llIssueCoupons.performClick()
        val add = app.startNext<StoredvalueSetmealAddActivity>()
        add.binding.edtZSJE.setText("100")
        // A lone "." is typed first, as a key press would leave it; the total must not break on a
        // value that is not yet a number.
        add.binding.edtCZJE.setText(".")
        add.binding.edtCZJE.setText(".5")
        // The total field adds the recharge to the gift: 100 + 0.5 gives "100.5".
        assertEquals("100.5", add.binding.edtZJE.text.toString())
    }

    @Test
    fun theFilteredStoredValuePackageIsTheOneEdited() {
        // One package with status 0 and one with status 1; the filter must keep only the status-0
        // one.
        app.server.store.insert("comboStored", JsonObject().apply { addProperty("name", "充800"); addProperty("amount", 800); addProperty("give_amount", 0); addProperty("status", 0) })
        app.server.store.insert("comboStored", JsonObject().apply { addProperty("name", "充500"); addProperty("amount", 500); addProperty("give_amount", 0); addProperty("status", 1) })
        val screen = app.openInfo<StoredvalueSetmealManagementActivity>()
        // Waiting for 充500 means the first, unfiltered load has come in, so it cannot replace the
        // filtered list later.
        app.waitForText(screen.binding.recyclerView, "充500")
        screen.binding.llScreen.performClick()
        app.clickText("已下架")
        // One row that shows 充800: the filter has left out 充500.
        app.waitFor { app.idle(20); screen.binding.recyclerView.childCount == 1 && app.findText(screen.binding.recyclerView, "充800", true).isNotEmpty() }
        // The edit button of row 0 must open the package that row shows now, not the one that was
        // first before filtering.
        app.clickInRow(screen.binding.recyclerView, 0, R.id.rlRedact)
        assertEquals("充800", app.startNext<StoredvalueSetmealAddActivity>().binding.edtName.text.toString())
    }

    @Test
    fun aMeteringPackageIsMadeOfAChosenProject() {
        project("洗车")
        val screen = app.openInfo<SetmealMeteringManagementActivity>()
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<SetmealMeteringAddActivity>()
        // tvXZXM opens the project chooser.
        add.binding.tvXZXM.performClick()
        val choose = app.startNext<SetmealMeteringProjectActivity>()
        // The chooser lists the single project that was seeded.
        app.waitFor { app.idle(20); choose.binding.recyclerView.childCount == 1 }
        val row = choose.binding.recyclerView.getChildAt(0)
        // Two taps on plus and one on minus; the count then has to read 2.
        for (button in listOf(R.id.imgAdd, R.id.imgAdd, R.id.imgMin)) row.findViewById<View>(button).performClick()
        assertEquals("2", row.findViewById<TextView>(R.id.tvNum).text.toString())
        // rbtn ticks the row, so it goes back to the add screen with its count.
        row.findViewById<View>(R.id.rbtn).performClick()
        // The first project line of the saved package is read for its name and count.
        val line = saveMetering(choose, choose.binding.tvSave, add, add.binding.recyclerView, "洗车10次")["project"].asJsonArray[0].asJsonObject
        assertEquals("洗车", line["name"].asString)
        // number carries the count chosen in the row, 2.
        assertEquals(2, line["number"].asInt)
        app.waitForText(screen.binding.recyclerView, "洗车10次")
    }

    @Test
    fun anUntickedGoodsLineIsLeftOutOfTheMeteringPackage() {
        app.server.goods("机油")
        app.server.goods("滤芯")
        val screen = app.openInfo<SetmealMeteringManagementActivity>()
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<SetmealMeteringAddActivity>()
        // tvXZSP opens the goods chooser.
        add.binding.tvXZSP.performClick()
        val choose = app.startNext<SetmealMeteringGoodsActivity>()
        // Row 0 is ticked, row 1 is ticked, then row 0 is unticked, so only row 1 stays chosen.
        for (row in listOf(0, 1, 0)) app.clickInRow(choose.binding.recyclerView, row, R.id.rbtn) // 滤芯, 机油, 滤芯 again
        val goods = saveMetering(choose, choose.binding.tvSave, add, add.binding.recyclerView2, "机油套餐")["goods"].asJsonArray
        // Only the goods of the row left ticked are saved; the unticked one is not in the package.
        assertEquals(listOf("机油"), goods.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun aServicePackageIsMadeOfAChosenProjectAndItsBusinessType() {
        project("换机油")
        val screen = app.openInfo<ServicePlansManagementActivity>()
        // llServicePlans starts the screen that adds a service package.
        screen.binding.llServicePlans.performClick()
        val add = app.startNext<ServicePlansAddActivity>()
        add.binding.tvXZXM.performClick()
        // Choosing the project kind comes first; the chooser screen starts only after this item is
        // picked.
        app.clickText("独立保养项目")
        val choose = app.startNext<ServicePlansAddChooseProjectAddActivity>()
        // The one seeded project has to show before its row can be ticked.
        app.waitFor { app.idle(20); choose.binding.recyclerView.childCount == 1 }
        choose.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rbtn).performClick()
        choose.binding.tvSave.performClick()
        app.closed(choose)
        // The add screen's list must show the chosen project before the form is filled and saved.
        app.waitFor { app.idle(20); add.binding.recyclerView.childCount == 1 }
        add.binding.edtName.setText("保养套餐")
        add.binding.edtTCBM.setText("TC01")
        // The business-type list gets its rows from the server, so choose taps again until 保养
        // shows, then picks it.
        app.choose(add.binding.llYWLX, "保养")
        add.binding.tvSave.performClick()
        app.closed(add)
        // single() requires exactly one service package to have been saved.
        val combo = app.server.store.all("comboServe").single()
        assertEquals("换机油", combo["project"].asJsonArray[0].asJsonObject["name"].asString)
        app.waitForText(screen.binding.recyclerView, "保养套餐")
    }

    @Test
    fun aGoodsLineTickedThenTappedIsChosenOnce() {
        app.server.goods("机油")
        app.openInfo<ServicePlansManagementActivity>().binding.llServicePlans.performClick()
        val add = app.startNext<ServicePlansAddActivity>()
        add.binding.tvXZSP.performClick()
        val choose = app.startNext<ServicePlansGoodsActicity>()
        // The goods row is ticked with its button, then the row itself is tapped as well.
        app.clickInRow(choose.binding.recyclerView, 0, R.id.rbtn)
        app.clickRow(choose.binding.recyclerView, 0)
        choose.binding.tvSave.performClick()
        app.closed(choose)
        // Wait until the add screen's goods list shows a row after the chooser returns.
        app.waitFor { app.idle(20); add.binding.recyclerView2.childCount > 0 }
        // The adapter must hold one item: ticking and then tapping the same goods must not add it
        // twice.
        assertEquals(1, add.binding.recyclerView2.adapter!!.itemCount)
    }
}
