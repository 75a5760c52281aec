/*
 * Checks the gross margin screen from the mine menu, whose two fragments list projects and goods
 * and save their rates separately. Rates are typed into a row field while it holds the focus, and
 * the save tap then takes the focus away. The second test expects a lone dot to read 0.0 after
 * that and be stored as 0.
 */
package com.galletia.main.ui.mine

import android.widget.EditText
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 毛利设置, from the mine menu: the rates of projects and of goods, each tab saved. */
@RunWith(RobolectricTestRunner::class)
class GrossMarginSettingActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theRatesTypedOnBothTabsAreSaved() {
        app.seed("project", """{"name":"更换机油","gross_rate":0}""")
        app.seed("goods", """{"name":"全合成机油","gross_rate":0}""")
        val screen = app.openMenu<GrossMarginSettingActivity>(R.id.navigation_mine, "毛利设置")
        // Both tab fragments are found in the activity's fragment manager, and single() requires
        // exactly one of each.
        val left = screen.supportFragmentManager.fragments.filterIsInstance<GrossMarginSettingLeftFragment>().single()
        val right = screen.supportFragmentManager.fragments.filterIsInstance<GrossMarginSettingRightFragment>().single()
        // Each tab must show its one seeded row before typing.
        app.waitFor { left.adapter.data.size == 1 && right.adapter.data.size == 1 }

        type(rows(left.binding.recyclerView)[0].findViewById(R.id.edtMaoLi), "25")
        left.binding.tvSave.performClick()
        // The left tab's save writes the project's rate.
        app.waitFor { app.stored("project")[0]["gross_rate"].asDouble == 25.0 }
        app.waitFor { app.lastToast() == "提交成功" }

        type(rows(right.binding.recyclerView)[0].findViewById(R.id.edtMaoLi), "30")
        right.binding.tvSave.performClick()
        // The right tab saves separately and writes the goods' rate.
        app.waitFor { app.stored("goods")[0]["gross_rate"].asDouble == 30.0 }
    }

    @Test
    fun aRateLeftAsADotIsSavedAsZero() {
        // The seeded rate of 20 lets a save of 0 be told apart from no save.
        app.seed("project", """{"name":"更换机油","gross_rate":20}""")
        val screen = app.openMenu<GrossMarginSettingActivity>(R.id.navigation_mine, "毛利设置")
        val left = screen.supportFragmentManager.fragments.filterIsInstance<GrossMarginSettingLeftFragment>().single()
        app.waitFor { left.adapter.data.size == 1 }

        val rate = rows(left.binding.recyclerView)[0].findViewById<EditText>(R.id.edtMaoLi)
        type(rate, ".")
        left.binding.tvSave.performClick() // takes the focus off the field
        // The field must already read 0.0 before the store is checked.
        assertEquals("0.0", rate.text.toString())
        app.waitFor { app.stored("project")[0]["gross_rate"].asDouble == 0.0 }
    }

    /** Types into a field as a user does: it has the focus meanwhile. */
    private fun type(field: EditText, text: String) {
        // The focus comes first so that losing it later, as on the save tap, acts on the text
        // typed here.
        field.requestFocus()
        field.setText(text)
    }
}
