/*
 * Checks what two dialogs hand back. The first test wires the customer list of
 * DialogBonusEmployeeCustomerHandling by hand: data, adapter, CheckAllItemClickListener and a
 * laid-out RecyclerView. It then taps row checkboxes and reads idList and the select-all box. The
 * second test submits DialogDividendWithdrawRecordScreen twice and checks the name and date-range
 * strings its listener receives.
 */
package com.galletia.main

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.LibApp
import com.galletia.common.utils.GsonUtils
import com.galletia.main.adapters.DialogBonusEmployeeCustomerHandlingAdapter
import com.galletia.main.bean.StaffBonusCustomerListBean
import com.galletia.main.widget.CheckAllItemClickListener
import com.galletia.main.widget.DialogBonusEmployeeCustomerHandling
import com.galletia.main.widget.DialogDividendWithdrawRecordScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What the dialogs hand their screens: the customers chosen for a bonus employee, and the filter of
 * the withdrawal records.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class ScreenChoiceTest {

    /**
     * JUnit makes a new test instance per test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun tappedCustomersAreChosenAndAllOfThemTickSelectAll() {
        val handling = DialogBonusEmployeeCustomerHandling(activity, 1, "5",
            object : DialogBonusEmployeeCustomerHandling.OnEditInputFinishedListener {
                override fun editInputFinished(adviser_id: String, level_id: String, source_id: String) {}
            })
        // Two customers, with ids 21 and 22, are parsed with the app's GsonUtils.
        val customers = GsonUtils.gson.fromJson(
            """[{"id":21,"name":"张三","mobile":"13800000001"},{"id":22,"name":"李四","mobile":"13800000002"}]""",
            Array<StaffBonusCustomerListBean.Data.DataX>::class.java
        ).toCollection(ArrayList())
        val selectAll = CheckBox(activity)
        handling.mData.addAll(customers)
        handling.adapter = DialogBonusEmployeeCustomerHandlingAdapter(activity, customers)
        handling.adapter.setOnItemClickListener(CheckAllItemClickListener(selectAll, handling))
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = handling.adapter
        activity.setContentView(list)
        // Measuring and laying out explicitly makes both rows exist as children before they are
        // tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Each tap clicks the checkbox inside the row shown at that position.
        fun tap(row: Int) = list.getChildAt(row).findViewById<CheckBox>(R.id.checkbox).performClick()

        // Choosing the second row first, then the first, gives ids in list order, 21 then 22, not
        // tap order. Select-all is ticked only once every row is chosen.
        tap(1)
        assertEquals(listOf("22"), handling.idList)
        assertFalse(selectAll.isChecked)
        tap(0)
        assertEquals(listOf("21", "22"), handling.idList)
        assertTrue(selectAll.isChecked)
    }

    @Test
    fun withdrawalFilterSendsTheDatesAsOneRange() {
        val sent = ArrayList<String>()
        val screen = DialogDividendWithdrawRecordScreen(activity,
            object : DialogDividendWithdrawRecordScreen.OnEditInputFinishedListener {
                override fun onEditInputFinished(name: String, startTime: String) {
                    sent.add("$name|$startTime")
                }
            })
        // show() inflates the dialog so its views can be found; it is shown again for the second
        // submit.
        screen.show()
        screen.findViewById<TextView>(R.id.edtName).text = "王五"
        screen.findViewById<TextView>(R.id.tvSub).performClick()
        screen.show()
        // Dates are typed straight into the fields rather than picked.
        screen.findViewById<TextView>(R.id.tvRGSJstart).text = "2024-01-01"
        screen.findViewById<TextView>(R.id.tvRGSJEnd).text = "2024-01-31"
        Thread.sleep(850) // the submit button takes one tap per 800 ms
        screen.findViewById<TextView>(R.id.tvSub).performClick()

        // No dates give " - ", which the records screen takes for no date filter.
        assertEquals(listOf("王五| - ", "王五|2024-01-01 - 2024-01-31"), sent)
    }
}
