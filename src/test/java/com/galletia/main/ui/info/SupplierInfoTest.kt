/*
 * Walks the supplier screens through the app rule: the list, an add form whose region is picked
 * level by level in a dialog, editing from a row, and filtering by name, including on the next
 * page. Each step acts on views and then checks the in-test server's store as well as the list.
 * The list, the store and the dialogs therefore have to stay in step.
 */
package com.galletia.main.ui.info

import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Suppliers: list, region picker, add, edit, filter. */
@RunWith(RobolectricTestRunner::class)
class SupplierInfoTest {
    @get:Rule
    val app = AppRule()

    /** Chooses the region named at the current level of the region picker. */
    private fun region(name: String) {
        // The picker is taken to be the first ListView in the latest dialog's view tree, so each
        // level must be picked after that dialog has shown its list.
        val regions = app.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().first()
        // The name may be in an adapter item's toString or only in its drawn text, so either
        // counts as loaded. Waiting here keeps the first() below from failing on a list that is
        // still filling.
        app.waitFor { (0 until regions.adapter.count).any { regions.adapter.getItem(it).toString().contains(name) } || app.findText(regions, name).isNotEmpty() }
        // Each row is drawn with getView and searched for the name, because the adapter item alone
        // may not contain it.
        val position = (0 until regions.adapter.count).first { app.findText(regions.adapter.getView(it, null, regions), name).isNotEmpty() }
        // The click is sent by position only, with no row view and an id of 0.
        regions.performItemClick(null, position, 0)
    }

    @Test
    fun aSupplierIsAddedWithItsRegionEditedAndFound() {
        val screen = app.openInfo<SupplierManagementActivity>()
        screen.binding.llAdd.performClick()
        val add = app.startNext<SupplierManagementAddActivity>()
        add.binding.edtName.setText("恒通配件")
        add.binding.edtLXR.setText("赵经理")
        add.binding.edtLXDH.setText("13855556666")
        add.binding.edtXXDZ.setText("天河路8号")
        add.binding.edtZYYW.setText("滤清器")
        // Opens the region picker. It is answered three times below, for province, city and
        // district.
        add.binding.llSZDQ.performClick()
        region("广东省")
        region("广州市")
        region("天河区")
        // The chosen levels are expected joined by slashes in the order they were picked.
        app.waitFor { add.binding.tvSZDQ.text.toString() == "广东省/广州市/天河区" }
        add.binding.tvSave.performClick()
        // The form must be closed before the store is read, so the save has finished.
        app.closed(add)
        // single() fails if the save stored nothing or stored the supplier twice.
        val supplier = app.server.store.all("supplier").single()
        // The supplier's area_id is expected to point at the region record of the last level
        // picked, the district.
        assertEquals("天河区", app.server.store.get("region", supplier["area_id"].asString)!!["name"].asString)
        app.waitForText(screen.binding.recyclerView, "恒通配件")

        // The new supplier is the list's first child, and its rlRedact view opens the same add
        // form for editing.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<SupplierManagementAddActivity>()
        edit.binding.edtLXR.setText("钱经理")
        edit.binding.tvSave.performClick()
        app.closed(edit)
        // The edit must update the existing record: single() fails if it added a second one.
        assertEquals("钱经理", app.server.store.all("supplier").single()["contact_name"].asString)
        app.waitForText(screen.binding.recyclerView, "钱经理") // the list's reload after the edit is in

        // This supplier goes straight into the store, so the list only shows it after the filter
        // reloads the list.
        app.server.store.insert("supplier", com.google.gson.JsonObject().apply { addProperty("name", "远大轮胎") })
        screen.binding.llScreen.performClick()
        // The filter's field and submit button are looked up from the screen, not through its
        // binding.
        app.find<EditText>(screen, R.id.edtName).setText("远大")
        app.find<View>(screen, R.id.tvSub).performClick()
        app.waitForText(screen.binding.recyclerView, "远大轮胎")
        // One row left means the filter dropped the supplier added through the form.
        app.waitFor { app.idle(20); screen.binding.recyclerView.childCount == 1 }
    }

    @Test
    fun theNextPageOfAFilteredListIsFilteredToo() {
        // Twenty-one matches are one more than the 20 the test treats as a full page, plus one
        // supplier the filter must exclude.
        for (i in 1..21) app.server.store.insert("supplier", com.google.gson.JsonObject().apply { addProperty("name", "远大轮胎$i") })
        app.server.store.insert("supplier", com.google.gson.JsonObject().apply { addProperty("name", "恒通配件") })
        val screen = app.openInfo<SupplierManagementActivity>()
        app.waitForText(screen.binding.recyclerView, "恒通配件")
        screen.binding.llScreen.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("远大")
        app.find<View>(screen, R.id.tvSub).performClick()
        // The unmatched supplier disappearing shows that the filtered first page has replaced the
        // unfiltered one.
        app.waitFor { app.idle(20); screen.adapter.data.none { it.name == "恒通配件" } }
        // Scrolling to the last item asks for the next page. This repeats until more than 20 rows
        // are loaded.
        app.waitFor { screen.binding.recyclerView.scrollToPosition(screen.adapter.itemCount - 1); app.idle(20); screen.adapter.data.size > 20 }
        // The 21 matches give 20 rows, then 1 row. A second page that lost the filter would also
        // bring the unmatched supplier.
        assertEquals(21, screen.adapter.data.size)
    }
}
