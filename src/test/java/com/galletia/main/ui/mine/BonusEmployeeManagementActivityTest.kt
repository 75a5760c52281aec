/*
 * Runs the bonus screens of the mine menu as one sequence. A plan is added first so the employee
 * form has a scheme to pick. A bonus employee is then added, switched off, edited, given the
 * seeded customer and unbound from it. Last, the seeded bonus record is listed. Each step checks
 * the store or a toast, so later steps rely on the rows and state that earlier steps left.
 */
package com.galletia.main.ui.mine

import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 分红员工, 分红方案 and 员工分红记录, from the mine menu. */
@RunWith(RobolectricTestRunner::class)
class BonusEmployeeManagementActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aBonusEmployeeIsAddedSwitchedOffEditedAndGivenCustomers() {
        // This customer is the one distributed to the employee and then unbound.
        app.seed("customer", """{"name":"赵客户","mobile":"13700000001"}""")
        // This record only appears in the record list at the end.
        app.seed("staffBonusRecord", """{"staff_name":"管理员","order_no":"WX001","amount":"12","status":0}""")
        val main = app.loginToMain()
        val plans = app.openMenu<EmployeeBonusPlanManagementActivity>(R.id.navigation_mine, "分红方案", main)
        app.addPlan(plans.binding.titleDividendScheme.moreText, "一级分红", "5")
        app.waitFor { plans.adapter.data.size == 1 }
        app.waitFor { app.lastToast() == "新增员工分红方案成功" }

        val staff = app.openMenu<BonusEmployeeManagementActivity>(R.id.navigation_mine, "分红员工", main)
        staff.binding.tvAdd.performClick()
        val add = app.startNext<EmployeesShareCutBonusAddActivity>()
        app.settle()
        // A save with no employee chosen must be rejected with a toast and leave the form open.
        add.binding.rrbottom.performClick()
        assertEquals("请选择员工姓名", app.lastToast())
        add.binding.llYGXM.performClick()
        app.clickText("管理员")
        add.binding.llFHFA.performClick()
        app.clickText("一级分红")
        // The save is tapped again now that an employee and a scheme are chosen.
        app.tapAgain(add.binding.rrbottom)
        app.waitFor { add.isFinishing }
        app.waitFor { staff.adapter.data.size == 1 }
        // The chosen 管理员 is stored by its id, 1.
        assertEquals(1L, app.stored("staffBonus")[0]["store_admin_id"].asLong)

        // The row's switch turns the employee off. The stored status is expected to become 0.
        tapFirstRow(staff.binding.recyclerView, R.id.switchVoice)
        app.waitFor { app.stored("staffBonus")[0]["status"].asLong == 0L }

        app.settle()
        val edit = app.editFirstRow<EmployeesShareCutBonusAddActivity>(staff.binding.recyclerView)
        assertEquals("管理员", edit.binding.tvYGXM.text.toString())
        edit.binding.edtBZ.setText("老员工")
        app.saveAndClose(edit, edit.binding.rrbottom)
        assertEquals("老员工", app.stored("staffBonus").single()["note"].asString)

        app.settle()
        tapFirstRow(staff.binding.recyclerView, R.id.rlDistribute)
        app.settle()
        dialogView<android.view.View>(R.id.checkboxAll).performClick()
        dialogView<android.view.View>(R.id.tvSub).performClick()
        // The safe call is needed because the field is missing from the customer until it is
        // distributed.
        app.waitFor { app.stored("customer")[0]["staff_bonus_id"]?.asLong == 1L }
        app.waitFor { app.lastToast() == "分配客户成功" }

        app.settle() // the list reloaded
        tapFirstRow(staff.binding.recyclerView, R.id.rlCheck)
        app.settle()
        // The check dialog lists the bound customer as its name and mobile joined by a space.
        assertEquals("赵客户 13700000001", rows(dialogView(R.id.recyclerView))[0].text(R.id.tvInfo))
        dialogView<android.view.View>(R.id.checkboxAll).performClick()
        dialogView<android.view.View>(R.id.tvSub).performClick() // 解绑
        // Unbinding is read without a safe call, so the field is expected to stay present and hold
        // 0.
        app.waitFor { app.stored("customer")[0]["staff_bonus_id"].asLong == 0L }

        val records = app.openMenu<EmployeeBonusRecordActivity>(R.id.navigation_mine, "员工分红记录", main)
        app.waitFor { records.adapter.data.size == 1 }
        // The order number is shown with the 单号： prefix.
        assertEquals("单号：WX001", rows(records.binding.recyclerView)[0].text(R.id.tvDH))
    }
}
