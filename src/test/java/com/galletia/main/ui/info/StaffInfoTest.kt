/*
 * Tests for employee accounts, commission plans, the store-manager cut and commission records.
 * record builds the JSON that is seeded into "staff", "commissionPlan" and "commissionRecord".
 * Each test opens its screen from the info menu and fills its form, or the filter taken from
 * ShadowDialog.getLatestDialog. It then waits for the store or the screen's listData or adapter
 * data to reach the expected state. Where a whole list must be compared, the test waits for
 * OkHttp's dispatcher to have no running calls and then idles, so the list reflects the last
 * answer. The job_type values the tests expect are 1 for the manager cut, 3 for reception plans
 * and records, and 4 for construction plans.
 */
package com.galletia.main.ui.info

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.R
import com.galletia.testing.AppRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Employee accounts, commission plans, the store-manager cut and commission records. */
@RunWith(RobolectricTestRunner::class)
class StaffInfoTest {
    /**
     * JUnit applies this rule around each test; saved staff and plans are read from its server
     * store.
     */
    @get:Rule
    val app = AppRule()

    /**
     * Numbers are added as JSON numbers and anything else as its toString, so "rate" to "5" stays
     * a string while "job_type" to 4 is a number.
     */
    private fun record(vararg kv: Pair<String, Any>) = JsonObject().apply {
        kv.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    @Test
    fun anEmployeeIsAddedWithRolesPlanAndLoginThenFilteredAndDeleted() {
        // An enabled plan of job_type 4, so the construction-commission picker has a row to
        // confirm.
        app.server.store.insert("commissionPlan", record("name" to "施工提成A", "job_type" to 4, "type" to 1, "rate" to "5", "status" to 1))
        val screen = app.openInfo<EmployeeAccountManagementActivity>()
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<EmployeeAccountManagementAddActivity>()
        // Half a second lets the add screen attach its two pages; single() fails if either is not
        // yet there.
        app.idle(500)
        val left = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddLeftNullFragment>().single()
        val right = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddRightNullFragment>().single()
        app.waitFor { left.zzztName.isNotEmpty() && left.sgtcfaName.isNotEmpty() && right.roleName.isNotEmpty() } // the pickers' rows
        left.binding.edtXM.setText("李师傅")
        left.binding.edtSJH.setText("13911112222")
        // Ticking this role is what leads to job_ids "6" in the saved record.
        left.binding.cbSGRY.isChecked = true
        left.binding.llZZZT.performClick()
        // Each picker is confirmed with its first row, as loaded from the server.
        app.clickText("确定")
        left.binding.llSGTCFA.performClick()
        app.clickText("确定")
        right.binding.edtDLZH.setText("lishifu")
        right.binding.edtDLMM.setText("123456")
        right.binding.llQXZ.performClick()
        app.clickText("确定")
        // tvSave sends both pages' fields; the screen finishes once the account is saved.
        add.binding.tvSave.performClick()
        app.closed(add)
        val staff = app.server.store.all("staff").single { it["name"].asString == "李师傅" }
        // job_ids is saved as the string "6".
        assertEquals("6", staff["job_ids"].asString)
        assertEquals("lishifu", staff["admin_name"].asString)
        assertEquals(1, staff["role_id"].asInt)
        // commission_plan_id4 must hold the id of the one seeded plan.
        assertEquals(app.server.store.all("commissionPlan").single()["id"].asInt, staff["commission_plan_id4"].asInt)
        app.waitForText(screen.binding.recyclerView, "李师傅")

        screen.binding.llScreen.performClick()
        val filter = ShadowDialog.getLatestDialog() // its rows show a tvStatus too
        // edtCLTJ filters by name; 李 matches the new account only.
        filter.findViewById<EditText>(R.id.edtCLTJ).setText("李")
        filter.findViewById<View>(R.id.tvStatus).performClick()
        app.clickText("确定") // 在职
        filter.findViewById<View>(R.id.tvSub).performClick()
        // Both the data and the shown rows must be down to one before row 0 can be taken as 李师傅.
        app.waitFor { app.idle(20); screen.listData.size == 1 && screen.binding.recyclerView.childCount == 1 }
        // rlDelet on the only row deletes the account; the wait ends when the store no longer has
        // it.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.waitFor { app.server.store.all("staff").none { it["name"].asString == "李师傅" } }
    }

    @Test
    fun aSecondAccountWithATakenLoginIsRefused() {
        val screen = app.openInfo<EmployeeAccountManagementActivity>()
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<EmployeeAccountManagementAddActivity>()
        app.idle(500)
        val left = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddLeftNullFragment>().single()
        val right = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddRightNullFragment>().single()
        left.binding.edtXM.setText("王五")
        left.binding.edtSJH.setText("13933334444")
        left.binding.cbJDRY.isChecked = true
        // The login AppRule.ACCOUNT is already held by a staff record, so the save is refused.
        right.binding.edtDLZH.setText(AppRule.ACCOUNT)
        add.binding.tvSave.performClick()
        app.waitFor { app.lastToast() == "登录账号已存在" }
        // The refused save leaves the store with its one staff record.
        assertEquals(1, app.server.store.all("staff").size)
    }

    @Test
    fun receptionPlansAreAddedEditedSwitchedAndDeleted() {
        val screen = app.openInfo<TheReceptionCommissionActivity>()
        // moreText opens the form for a new plan on the same screen.
        screen.binding.titleStoredValueRecord.moreText.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("接待提成")
        // edtFHBL is the rate; 3 is saved as the string "3".
        app.find<EditText>(screen, R.id.edtFHBL).setText("3")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitForText(screen.binding.recyclerView, "接待提成")
        val plan = app.server.store.all("commissionPlan").single()
        // A plan saved from the reception screen has job_type 3.
        assertEquals(3, plan["job_type"].asInt)

        // rlRedact opens the same form filled with the plan, so the rate can be changed.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        app.find<EditText>(screen, R.id.edtFHBL).setText("4")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        // The edit keeps one plan and changes its rate to "4".
        app.waitFor { app.server.store.all("commissionPlan").single()["rate"].asString == "4" }
        app.waitFor { app.lastToast() == "编辑提成方案成功" } // the answer reloads the list
        // The reload empties and refills listData; waiting for it keeps the next taps off rows
        // that are being replaced.
        app.waitFor { screen.listData.isNotEmpty() }
        app.waitForText(screen.binding.recyclerView, "接待提成")
        // switchVoice turns the plan off, which the store records as status 0.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.switchVoice).performClick()
        app.waitFor { app.server.store.all("commissionPlan").single()["status"].asInt == 0 }
        // One second lets the reload after the switch settle before the row is tapped again.
        app.idle(1000)
        // Deleting a plan asks for 确定 before it is sent.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        app.waitFor { app.server.store.all("commissionPlan").isEmpty() }
    }

    @Test
    fun aConstructionPlanIsKeptUnderItsJobType() {
        val construction = app.openInfo<TheConstructionCommissionActivity>()
        construction.binding.titleStoredValueRecord.moreText.performClick()
        app.find<EditText>(construction, R.id.edtName).setText("施工提成")
        app.find<EditText>(construction, R.id.edtFHBL).setText("6")
        app.find<View>(construction, R.id.tvConfirm).performClick()
        app.waitForText(construction.binding.recyclerView, "施工提成")
        // A plan saved from the construction screen has job_type 4.
        assertEquals(4, app.server.store.all("commissionPlan").single()["job_type"].asInt)
    }

    @Test
    fun theManagerCutIsOnePlanChangedOnEachSave() {
        val cut = app.openInfo<TheManagerCutActivity>()
        cut.binding.edtFHBL.setText("10")
        cut.binding.tvSave.performClick()
        // The manager cut is saved as a plan of job_type 1.
        app.waitFor { app.server.store.all("commissionPlan").any { it["job_type"].asInt == 1 } }
        // finish is called directly so that closed can destroy the screen and a new one can start.
        cut.finish()
        app.closed(cut)
        val again = app.launch(TheManagerCutActivity::class.java) // the screen opened again
        // The new screen loads the saved plan back into the rate field.
        app.waitFor { again.binding.edtFHBL.text.toString() == "10" }
        // rbtnAML switches the plan to another type, saved below as type 2.
        again.binding.rbtnAML.performClick()
        again.binding.edtFHBL.setText("20")
        again.binding.tvSave.performClick()
        // single() shows that the second save changed the one job_type-1 plan instead of adding
        // another.
        app.waitFor { app.server.store.all("commissionPlan").single { it["job_type"].asInt == 1 }["rate"].asString == "20" }
        assertEquals(2, app.server.store.all("commissionPlan").single { it["job_type"].asInt == 1 }["type"].asInt)
    }

    @Test
    fun theManagerCutTakesADecimalRate() {
        val cut = app.openInfo<TheManagerCutActivity>()
        // The rate keeps its decimal; it is stored as the string "5.5".
        cut.binding.edtFHBL.setText("5.5")
        cut.binding.tvSave.performClick()
        app.waitFor { app.server.store.all("commissionPlan").any { it["job_type"].asInt == 1 && it["rate"].asString == "5.5" } }
    }

    @Test
    fun commissionRecordsAreListedByJobTypeAndFiltered() {
        // One record for each job type 1 to 4, each with its own staff name.
        for ((job, name) in listOf(2 to "售卡员", 3 to "接待员", 4 to "施工员", 1 to "店长")) {
            app.server.store.insert("commissionRecord", record("job_type" to job, "type" to 1, "staff_name" to name,
                "order_no" to "NO$job", "amount" to "100", "commission" to "5", "status" to 0))
        }
        val reception = app.openInfo<TheReceptionCommissionRecordActivity>()
        app.waitForText(reception.binding.recyclerView, "接待员")
        // Of the four staff names only 接待员 shows, the one with a record of job_type 3.
        assertEquals(listOf("接待员"), listOf("售卡员", "接待员", "施工员", "店长").filter { n -> app.findText(reception.binding.recyclerView, n, true).isNotEmpty() })
        reception.binding.titleStoredValueRecord.moreText.performClick()
        // edtFHYG filters by staff name; a name that no record has must empty the list.
        app.find<EditText>(reception, R.id.edtFHYG).setText("没有这个人")
        app.find<View>(reception, R.id.tvSub).performClick()
        app.waitFor { reception.binding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun theNextPageOfFilteredRecordsIsFilteredToo() {
        // 25 records for each of two names, 50 in all.
        for (name in listOf("店长甲", "店长乙")) repeat(25) {
            app.server.store.insert("commissionRecord", record("job_type" to 1, "type" to 1, "staff_name" to name,
                "order_no" to "NO$it", "amount" to "100", "commission" to "5", "status" to 0))
        }
        val records = app.openInfo<TheManagerCutRecordActivity>()
        app.waitForText(records.binding.recyclerView, "店长乙")
        records.binding.titleStoredValueRecord.moreText.performClick()
        app.find<EditText>(records, R.id.edtFHYG).setText("店长甲")
        app.find<View>(records, R.id.tvSub).performClick()
        // The first filtered page holds 20 records, all of 店长甲.
        app.waitFor { app.idle(20); records.adapter.data.size == 20 && records.adapter.data.all { it.staff_name == "店长甲" } }
        // Scrolling to the last item asks for the next page; the wait repeats until more than 20
        // are held.
        app.waitFor { records.binding.recyclerView.scrollToPosition(records.adapter.itemCount - 1); app.idle(20); records.adapter.data.size > 20 }
        app.idle(500)
        // All 25 records held are 店长甲's: 20 from the first page and 5 from the second, with the
        // filter kept.
        assertEquals(List(25) { "店长甲" }, records.adapter.data.map { it.staff_name })
    }

    @Test
    fun aResetAccountFilterListsEveryEmployee() {
        // A second account with status 0, which the unfiltered list also shows, as the wait for 2
        // rows below requires.
        app.server.store.insert("staff", record("name" to "赵六", "mobile" to "13900000009", "sex" to "男", "job_no" to "002", "role_id" to 2, "job_ids" to "6", "status" to 0))
        val screen = app.openInfo<EmployeeAccountManagementActivity>()
        app.waitFor { screen.listData.size == 2 }
        screen.binding.llScreen.performClick()
        val filter = ShadowDialog.getLatestDialog()
        filter.findViewById<View>(R.id.tvStatus).performClick()
        // The status picker is confirmed with its first row before the reset clears it.
        app.clickText("确定") // 在职
        // tvReset clears the filter's fields, so the submit below asks for every account.
        filter.findViewById<View>(R.id.tvReset).performClick()
        filter.findViewById<View>(R.id.tvSub).performClick()
        app.waitFor { OkHttpUtils.client.dispatcher.runningCallsCount() == 0 }
        app.idle()
        // Sorted names are compared, since the order the list comes in is not what is tested.
        assertEquals(listOf("管理员", "赵六"), screen.listData.map { it.name }.sorted())
    }

    @Test
    fun aResetRecordFilterListsPaidAndUnpaidRecords() {
        // One paid and one unpaid record; the list shows both before any filter.
        for ((status, name) in listOf(1 to "店长甲", 0 to "店长乙")) {
            app.server.store.insert("commissionRecord", record("job_type" to 1, "type" to 1, "staff_name" to name,
                "order_no" to "NO$status", "amount" to "100", "commission" to "5", "status" to status))
        }
        val records = app.openInfo<TheManagerCutRecordActivity>()
        app.waitFor { records.adapter.data.size == 2 }
        records.binding.titleStoredValueRecord.moreText.performClick()
        val filter = ShadowDialog.getLatestDialog()
        filter.findViewById<View>(R.id.tvSYRY).performClick()
        app.clickText("确定") // 已发放
        // The reset drops the status picked before it, so the submit asks for both records again.
        filter.findViewById<View>(R.id.tvReset).performClick()
        filter.findViewById<View>(R.id.tvSub).performClick()
        app.waitFor { OkHttpUtils.client.dispatcher.runningCallsCount() == 0 }
        app.idle()
        // Both records are back after the reset, compared sorted.
        assertEquals(listOf("店长乙", "店长甲"), records.adapter.data.map { it.staff_name }.sorted())
    }

    @Test
    fun pickersWithNothingToOfferAreConfirmedWithoutAChoice() {
        // Clearing "role" leaves the permission-group picker empty.
        app.server.store.all("role").clear() // no permission groups yet, and no card-sale commission plans
        val screen = app.openInfo<EmployeeAccountManagementActivity>()
        screen.binding.llIssueCoupons.performClick()
        val add = app.startNext<EmployeeAccountManagementAddActivity>()
        app.idle(500)
        val left = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddLeftNullFragment>().single()
        val right = add.supportFragmentManager.fragments.filterIsInstance<EmployeeAccountManagementAddRightNullFragment>().single()
        left.binding.llSKTCFA.performClick()
        // Confirming a picker that has no rows must leave its field empty rather than fail.
        app.clickText("确定")
        right.binding.llQXZ.performClick()
        app.clickText("确定")
        assertEquals("", left.binding.tvSKTCFA.text.toString())
        // The permission-group field stays empty as well.
        assertEquals("", right.binding.tvQXZ.text.toString())
    }

    @Test
    fun aRowTappedWhileTheListReloadsAfterADeleteIsLeftAlone() {
        // A second account, so deleting it still leaves the seeded one in the list.
        app.server.store.insert("staff", record("admin_name" to "wangwu", "password" to "123456", "name" to "王五",
            "mobile" to "13933334444", "role_id" to 1, "job_ids" to "3", "status" to 1))
        val screen = app.openInfo<EmployeeAccountManagementActivity>()
        app.waitForText(screen.binding.recyclerView, "王五")
        // The row is the parent of the text view that shows the name.
        val row = app.findText(screen.binding.recyclerView, "王五", true).single().parent as View
        row.findViewById<View>(R.id.rlDelet).performClick()
        // The delete toast comes before the list's reload has answered.
        app.waitFor { app.lastToast() == "删除成功" }
        row.findViewById<View>(R.id.rlRedact).performClick() // the row still shows until the reload answers
        app.idle()
        // Tapping edit on the deleted row must start no screen.
        assertEquals(null, app.nextStartedIntent())
        // The reload leaves the one remaining account.
        app.waitFor { screen.listData.size == 1 }
    }
}
