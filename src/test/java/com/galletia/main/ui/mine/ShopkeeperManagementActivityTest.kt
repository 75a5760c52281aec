package com.galletia.main.ui.mine

import android.widget.EditText
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 掌柜管理 and 掌柜分红方案, from the mine menu. */
@RunWith(RobolectricTestRunner::class)
class ShopkeeperManagementActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aShopkeeperIsAddedDisabledAndGivenMoreCapital() {
        // The seeded customer and plan are the only entries the form's pickers can offer, so
        // clicking 确定 in each picker selects them.
        app.seed("customer", """{"name":"王掌柜","mobile":"13900000001"}""")
        app.seed("operationShare", """{"name":"金牌方案","bili":"10","type":1,"status":1}""")
        val list = app.openMenu<ShopkeeperManagementActivity>(R.id.navigation_mine, "掌柜管理")
        list.binding.llAdd.performClick()
        val add = app.startNext<ShopkeeperAddActivity>()
        // settle waits for the form's own requests to be answered before the first save is tried.
        app.settle()
        // Saving with nothing chosen is refused one field at a time: first the shopkeeper, then
        // the plan. Each refusal is a toast, and the form stays open.
        add.binding.tvSave.performClick()
        assertEquals("请选择掌柜", app.lastToast())
        add.binding.llZGXM.performClick()
        app.clickText("确定")
        // Choosing the customer fills the phone field from its record.
        assertEquals("13900000001", add.binding.edtPhone.text.toString())
        app.tapAgain(add.binding.tvSave)
        assertEquals("请选择分红方案", app.lastToast())
        add.binding.llFHFA.performClick()
        app.clickText("确定")
        add.binding.edtMoney.setText("10000")
        app.tapAgain(add.binding.tvSave)
        app.waitFor { add.isFinishing }
        app.waitFor { list.adapter.data.size == 1 }
        val row = rows(list.binding.recyclerView)[0]
        assertEquals("王掌柜 13900000001", row.text(R.id.tvName))
        assertEquals("分红方案：金牌方案", row.text(R.id.tvFHFA))

        // Tapping the row's switch disables the shopkeeper: the row then shows 禁用 and the store's
        // status becomes 0.
        row.findViewById<android.view.View>(R.id.switchVoice).performClick()
        app.waitFor { rows(list.binding.recyclerView)[0].text(R.id.tvStatus) == "禁用" }
        assertEquals(0L, app.stored("operationManager")[0]["status"].asLong)

        tapFirstRow(list.binding.recyclerView, R.id.rlGBTZ)
        dialogView<EditText>(R.id.edtTZJE).setText("500")
        app.clickText("确定")
        // An adjustment of 500 on the capital of 10000 gives 10500 in the store. settle then waits
        // for the list's reload before the row's text is read.
        app.waitFor { app.stored("operationManager")[0]["amount"].asDouble == 10500.0 }
        app.settle()
        assertEquals("股本金额：10500", rows(list.binding.recyclerView)[0].text(R.id.tvSYGB))
    }

    @Test
    fun editingAShopkeepersNoteKeepsTheButlerRate() {
        val list = oneShopkeeper()
        val edit = app.editFirstRow<ShopkeeperAddActivity>(list.binding.recyclerView)
        assertEquals("王掌柜", edit.binding.tvZGXM.text.toString())
        edit.binding.edtTag.setText("老客户")
        app.saveAndClose(edit, edit.binding.tvSave)
        assertEquals("老客户", app.stored("operationManager")[0]["note"].asString)
        // Saving only a new note must leave the seeded srate "3" untouched and must update the one
        // record rather than add a second.
        assertEquals("3", app.stored("operationManager")[0]["srate"].asString)
        assertEquals(1, app.stored("operationManager").size)
        app.waitFor { list.adapter.data[0].note == "老客户" }
        // Reopening the form shows 3 in edtGJJLBL, so the stored rate is loaded back into the form
        // on edit.
        assertEquals("3", app.editFirstRow<ShopkeeperAddActivity>(list.binding.recyclerView).binding.edtGJJLBL.text.toString())
    }

    @Test
    fun theFilterByNameAloneListsTheActiveShopkeeper() {
        app.seed("operationShare", """{"name":"金牌方案","bili":"10","type":1,"status":1}""")
        app.seed("operationManager", """{"name":"赵六","mobile":"13900000006","share_id":1,"status":1}""")
        // Both names begin with 赵, but only 赵六 has status 1. Filtering by 赵 alone is expected to
        // leave only that active row.
        app.seed("operationManager", """{"name":"赵七","mobile":"13900000007","share_id":1,"status":0}""")
        val list = app.openMenu<ShopkeeperManagementActivity>(R.id.navigation_mine, "掌柜管理")
        app.waitFor { list.adapter.data.size == 2 }
        app.filterByName(list.binding.llScreen, "赵")
        app.waitFor { list.adapter.data.size == 1 }
        assertEquals("赵六 13900000006", rows(list.binding.recyclerView)[0].text(R.id.tvName))
    }

    @Test
    fun aDividendSchemeIsAddedAndSwitchedOff() {
        val screen = app.openMenu<DividendSchemeManagementActivity>(R.id.navigation_mine, "掌柜分红方案")
        app.settle()
        // The plan dialog is opened from the title's moreText. The rate 8 is then shown in the row
        // as "8%".
        app.addPlan(screen.binding.titleDividendScheme.moreText, "银牌方案", "8")
        app.waitFor { screen.adapter.data.size == 1 }
        val row = rows(screen.binding.recyclerView)[0]
        assertEquals("8%", row.text(R.id.tvBili))
        row.findViewById<android.view.View>(R.id.switchVoice).performClick()
        app.waitFor { app.stored("operationShare")[0]["status"].asLong == 0L }
    }

    @Test
    fun capitalIsLoweredByAnAmountTypedMinusFirst() {
        val list = oneShopkeeper()
        tapFirstRow(list.binding.recyclerView, R.id.rlGBTZ)
        val amount = dialogView<EditText>(R.id.edtTZJE)
        amount.setText("-") // as typed: the minus sign first
        // Appending to the lone minus gives "-40", so the capital of 100 drops to 100 − 40 = 60.
        amount.append("40")
        app.clickText("确定")
        app.waitFor { app.stored("operationManager")[0]["amount"].asDouble == 60.0 }
    }

    /** 掌柜管理 opened with one shopkeeper, 王掌柜 on 金牌方案 with capital 100, listed. */
    private fun oneShopkeeper(): ShopkeeperManagementActivity {
        app.seed("operationShare", """{"name":"金牌方案","bili":"10","type":1,"status":1}""")
        // amount is seeded as the string "100", while the tests read it back as a double.
        app.seed("operationManager", """{"name":"王掌柜","mobile":"13900000001","customer_id":1,"share_id":1,"amount":"100",
            "srate":"3","prate":"","note":"","status":1,"is_bonus":1,"is_consume":1}""")
        val list = app.openMenu<ShopkeeperManagementActivity>(R.id.navigation_mine, "掌柜管理")
        app.waitFor { list.adapter.data.size == 1 }
        return list
    }
}
