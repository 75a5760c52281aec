/*
 * Robolectric tests of 维修开单 (MaintenanceActivity) and its choosers. The left page takes the
 * customer through pickCustomer, and the middle page takes the receiver and type. The right page
 * collects projects in recyclerView1/list1Data and goods in recyclerView2/list2Data, plus
 * surcharges, packages and membership cards returned from their choosers. The total tvHJJE is
 * checked against worked sums before the order is saved as an orderRepair record. The surcharge
 * chooser hands back what was ticked as a sticky EventBus MsgEvent with code CODE_XZXM_SAVE_INFO.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.R
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.testing.AppRule
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** 维修开单 from the home tile: customer and car, car details, a project and goods from their choosers and a surcharge, a discount, saved. */
@RunWith(RobolectricTestRunner::class)
class RepairOrderTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun opensARepairOrderForTheCustomersCarWithAChosenProject() {
        app.server.customerWithCar()
        // Project prices are per car type. For cartype_id 1 the price is 80 per hour × 1.5 hours =
        // 120.
        app.server.store.insert("project", json("name" to "小保养", "project_no" to "XM01", "business_id" to 2, "status" to 1,
            "carType" to listOf(mapOf("cartype_id" to 1, "time_price" to "80", "work_hours" to "1.5", "total_price" to "120"))))
        app.server.goods()
        val screen = app.fromTile<MaintenanceActivity> { it.rlwxkdan }

        val left = app.page<MaintenanceLeftFragment>(screen)
        app.pickCustomer(left.binding.edtInfo)
        app.waitFor { left.binding.tvName.text.contains("张三") }

        val middle = app.page<MaintenanceMiddleFragment>(screen)
        // The middle page takes the car type from the chosen customer's car.
        app.waitFor { middle.binding.tvCarType.text.toString() == "大众速腾" }
        // Without the receiver, the save is refused, as aRepairOrderWithoutAReceiverIsNotSaved
        // shows.
        app.pick(middle.binding.llReceiver, middle.binding.llType)

        val right = app.page<MaintenanceRightFragment>(screen)
        right.binding.tvChooseProject.performClick()
        val chooser = app.startNext<ChooseMaintenanceProjectActivity>()
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave)
        right.binding.tvChooseCommodity.performClick() // goods from the commodity chooser
        val goods = app.startNext<ChooseMaintenanceCommodityActivity>()
        app.chooseFirst(goods.binding.recyclerView, goods.binding.tvSave)
        for (list in listOf(right.binding.recyclerView1, right.binding.recyclerView2)) {
            // Fills the rlSGRY and rlXSRY staff fields on the first row of both the project and
            // the goods lists.
            for (staff in listOf(R.id.rlSGRY, R.id.rlXSRY)) app.pick(app.inRow(list, 0, staff))
        }
        right.binding.tvChooseFJF.performClick() // a surcharge from its chooser
        // The surcharge dialog appears only after its list has loaded. Until then, getLatestDialog
        // may be null or some other dialog.
        app.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlStatus) != null }
        val surcharge = ShadowDialog.getLatestDialog()
        app.pick(surcharge.findViewById(R.id.rlStatus))
        // The picked surcharge is charged at 30.
        surcharge.findViewById<EditText>(R.id.edtJinE).setText("30")
        surcharge.findViewById<View>(R.id.tvConfirm).performClick()
        app.idle()
        for (rate in listOf("90", "80")) { // the project's discount changed twice: 120 becomes 96
            app.tapAgain(app.inRow(right.binding.recyclerView1, 0, R.id.rlZK))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText(rate)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
            app.idle()
        }
        // 226 is 96 for the discounted project, 100 for the goods and 30 for the surcharge.
        assertEquals("226.0", screen.binding.tvHJJE.text.toString())

        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("orderRepair").isNotEmpty() }
        val order = app.server.records("orderRepair").single()
        assertEquals(1L, order.long("customer_id"))
        assertEquals(1L, order.long("car_id"))
        assertEquals("小保养", order.getAsJsonArray("project")[0].asJsonObject.text("name"))
        assertEquals("机油", order.getAsJsonArray("goods")[0].asJsonObject.text("name"))
        // The surcharge stored is the one picked in the dialog.
        assertEquals("拖车费", order.getAsJsonArray("extra")[0].asJsonObject.text("extra_name"))
        assertEquals(226.0, order.get("sum_actual").asDouble, 0.001)
    }

    @Test
    fun theTotalFollowsTheHoursOfADiscountedProject() {
        app.server.customerWithCar()
        app.server.store.insert("project", json("name" to "小保养", "project_no" to "XM01", "business_id" to 2, "status" to 1,
            "carType" to listOf(mapOf("cartype_id" to 1, "time_price" to "80", "work_hours" to "1.5", "total_price" to "120"))))
        val screen = app.fromTile<MaintenanceActivity> { it.rlwxkdan }
        app.pickCustomer(app.page<MaintenanceLeftFragment>(screen).binding.edtInfo)
        val right = app.page<MaintenanceRightFragment>(screen)
        right.binding.tvChooseProject.performClick()
        val chooser = app.startNext<ChooseMaintenanceProjectActivity>()
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave)
        // Both the discount and the hours are edited through the same dialog field edtName.
        for ((field, value) in listOf(R.id.rlZK to "80", R.id.rlGS to "2")) { // at 80%, then 2 hours instead of 1.5: 96 becomes 128
            app.tapAgain(app.inRow(right.binding.recyclerView1, 0, field))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText(value)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvConfirm).performClick()
            app.idle()
        }
        // 2 hours × 80 = 160 at 80% is 128, so the discount rate still holds after the hours
        // change.
        assertEquals("128.0", screen.binding.tvHJJE.text.toString())
    }

    @Test
    fun aRepairOrderWithoutAReceiverIsNotSaved() {
        app.server.customerWithCar()
        val screen = app.fromTile<MaintenanceActivity> { it.rlwxkdan }
        val left = app.page<MaintenanceLeftFragment>(screen)
        app.pickCustomer(left.binding.edtInfo)
        // Only the customer is set. No receiver is picked.
        app.page<MaintenanceRightFragment>(screen)

        screen.binding.tvSave.performClick()
        app.waitFor { app.lastToast() == "请选择接待人" }
        assertEquals(0, app.server.records("orderRepair").size)
    }

    @Test
    fun theSurchargePickerOfAShopWithoutSurchargesTakesNothing() {
        // With no surcharges stored, the picker has nothing to offer.
        app.server.store.all("extraCharge").clear()
        val right = app.page<MaintenanceRightFragment>(app.fromTile<MaintenanceActivity> { it.rlwxkdan })
        right.binding.tvChooseFJF.performClick()
        app.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rlStatus) != null }
        val surcharge = ShadowDialog.getLatestDialog()
        surcharge.findViewById<View>(R.id.rlStatus).performClick()
        app.clickText("确定")
        // Confirming with nothing picked is refused with the toast below.
        surcharge.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请选择附加费", app.lastToast())
    }

    @Test
    fun theCarInfoOfTheChosenCarShowsItsDriveForm() {
        app.server.customerWithCar()
        app.server.records("car").single().apply { addProperty("speed_type", 1); addProperty("drive_form", 4) } // automatic, 前置后驱
        val left = app.page<MaintenanceLeftFragment>(app.fromTile<MaintenanceActivity> { it.rlwxkdan })
        app.pickCustomer(left.binding.edtInfo)
        // The car info opens only for a chosen car, so the test waits for carId.
        app.waitFor { left.carId.isNotEmpty() }
        left.binding.llCarInfo.performClick()
        val info = app.startNext<MaintenanceLeftCarInfoActivity>()
        app.waitFor { info.binding.tvCarNume.text.toString() == "粤A12345" }
        assertEquals("自动", info.binding.tvBSQLX.text.toString())
        // speed_type 1 shows as 自动, and drive_form 4 shows as 前置后驱.
        assertEquals("前置后驱", info.binding.tvQDXS.text.toString())
    }

    @Test
    fun aServicePackageTakenWholeKeepsEachProjectsShareOfItsPrice() {
        val (right, chooser) = servicePackageChooser()
        chooser.binding.lytSelectAll.performClick() // 全选, then 保存: 80 of the project's 50 × 2
        chooser.binding.tvSave.performClick()
        app.idle()
        // The package's 80 against the project's 50 × 2 = 100 gives 80.00%.
        assertEquals("折扣：80.00%", (app.inRow(right.binding.recyclerView1, 0, R.id.tvZK) as TextView).text.toString())
    }

    @Test
    fun aServicePackageTickedAndThenTakenWithSelectAllIsTakenOnce() {
        val (right, chooser) = servicePackageChooser()
        app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn) // ticked, then 全选 and 保存
        chooser.binding.lytSelectAll.performClick()
        chooser.binding.tvSave.performClick()
        app.idle()
        // The project ticked by hand and then by 全选 appears once.
        assertEquals(listOf("小保养"), right.list1Data.map { it.name })
    }

    /** The repair order's right page and its package chooser, once it lists a package of one project (80 for 50 × 2). */
    private fun servicePackageChooser(): Pair<MaintenanceRightFragment, ChooseServiceSetmealActivity> {
        // This project is id 1, which the package's project_id points to.
        app.server.store.insert("project", json("name" to "小保养", "project_no" to "XM01", "business_id" to 2, "status" to 1))
        // The package sells for 80 against its original 100 and holds only the one project.
        app.server.store.insert("comboServe", json("name" to "保养套餐", "code" to "TC01", "business_id" to 2, "status" to 1,
            "price" to 80, "original_price" to 100, "goods" to listOf<Any>(),
            "project" to listOf(mapOf("id" to 1, "project_id" to 1, "name" to "小保养", "code" to "XM01", "number" to 1, "combo_price" to 80.0,
                "time_price" to 50.0, "work_hours" to 2, "total_price" to 100))))
        val right = app.page<MaintenanceRightFragment>(app.fromTile<MaintenanceActivity> { it.rlwxkdan })
        right.binding.tvChooseService.performClick()
        val chooser = app.startNext<ChooseServiceSetmealActivity>()
        // The chooser lists the one package before a test acts on it.
        app.waitFor { chooser.adapter.data.size == 1 }
        return right to chooser
    }

    @Test
    fun goodsTakenWithSelectAllReachTheOrderOnceEach() {
        app.server.goods()
        app.server.goods("机滤")
        val right = app.page<MaintenanceRightFragment>(app.fromTile<MaintenanceActivity> { it.rlwxkdan })
        right.binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChooseMaintenanceCommodityActivity>()
        repeat(2) { app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn) } // the first ticked and unticked, then 全选 and 保存
        chooser.binding.lytSelectAll.performClick()
        chooser.binding.tvSave.performClick()
        app.idle()
        // Each goods is listed once, even though the first row was ticked and unticked before 全选.
        assertEquals(listOf("机滤", "机油"), right.list2Data.map { it.name })
        // Each goods line comes in at 100.
        assertEquals(listOf(100.0, 100.0), right.list2Data.map { it.sum_actual })
    }

    @Test
    fun theCardChooserFiltersByPackageNameAndTakesNothingOfACardUnticked() {
        app.server.customerWithCar()
        app.server.store.insert("project", json("name" to "洗车", "project_no" to "XM02", "business_id" to 2, "status" to 1))
        // Two count cards for customer 1, both holding the project 洗车. Only their combo_name sets
        // them apart, so the filter must go by card name.
        for ((id, name) in listOf(1 to "保养套餐", 2 to "洗车卡")) app.server.store.insert("comboCountRecord", json("customer_id" to 1,
            "customer_name" to "张三", "customer_mobile" to "13900000001", "combo_name" to name, "is_refund" to 0, "goods" to listOf<Any>(),
            "project" to listOf(mapOf("id" to id, "record_id" to id, "project_id" to 1, "name" to "洗车", "code" to "XM02", "number" to 5, "surplus_number" to 5,
                "combo_price" to 20, "time_price" to 30, "work_hours" to 1))))
        val screen = app.fromTile<MaintenanceActivity> { it.rlwxkdan }
        app.pickCustomer(app.page<MaintenanceLeftFragment>(screen).binding.edtInfo)
        val right = app.page<MaintenanceRightFragment>(screen)
        // The right page needs the customer before it can list that customer's cards.
        app.waitFor { right.clientId != 0 }
        right.binding.tvChooseVIPcard.performClick()
        val chooser = app.startNext<ChooseMembershipCardActivity>()
        app.waitFor { chooser.adapter.data.size == 2 }
        chooser.binding.edtScreen.setText("洗车")
        chooser.binding.tvScreen.performClick()
        // Only 洗车卡 is left, although both cards contain a project named 洗车.
        app.waitFor { chooser.adapter.data.singleOrNull()?.combo_name == "洗车卡" }

        repeat(2) { app.clickInRow(chooser.binding.recyclerView, 0, R.id.rbtn) } // ticked, then unticked, and 保存
        chooser.binding.tvSave.performClick()
        app.idle()
        // A card ticked and then unticked adds no project.
        assertEquals(0, right.list1Data.size)
    }

    @Test
    fun theSurchargeChooserStaysOpenOnItsListAndReturnsTheOneTicked() {
        app.loginToMain()
        // The chooser is launched directly, after logging in to reach the main screen.
        val chooser = app.launch(ChooseSurchargeActivity::class.java)
        assertFalse(chooser.isFinishing)
        app.chooseFirst(chooser.binding.recyclerView, chooser.binding.tvSave)
        // The chooser hands its result back as a sticky event, which is read here after saving.
        val event = EventBus.getDefault().getStickyEvent(MsgEvent::class.java)
        assertEquals(MsgEvent.CODE_XZXM_SAVE_INFO, event.code)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("拖车费"), (event.data as List<LinShiSurchargeBean>).map { it.extra_name })
    }
}
