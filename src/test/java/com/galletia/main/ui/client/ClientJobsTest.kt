/*
 * Exercises the client-side screens end to end against AppRule's fake server store. Each test
 * seeds records with store.customer or store.put and opens a screen from the client menu, the
 * customer list or a direct launch. It then drives the screen's views and waits for asynchronous
 * loads with waitFor, stepUntil or settle. Finally it checks both what the screen shows and what
 * the store holds. Started activities are taken in order from AppRule's queue with startNext, so
 * the steps must open screens in the order the test reads them back.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galletia.main.R
import com.galletia.main.ui.home.AddNewCustomerActivity
import com.galletia.main.ui.home.AddNewCustomerOfCarActivity
import com.galletia.main.ui.info.closed
import com.galletia.main.ui.mine.settle
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Each job of the client part, from the 客户 menu tab (or a home tile, or a row) to what is stored. */
@RunWith(RobolectricTestRunner::class)
class ClientJobsTest {
    @get:Rule
    val app = AppRule()
    /**
     * A getter, so app.server.store is read again on every use instead of being captured when the
     * test class is built.
     */
    private val store get() = app.server.store

    /**
     * single() throws unless exactly one attached fragment is of type T, so each details screen
     * must host one page of every class a test asks for.
     */
    private inline fun <reified T> FragmentActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** Taps the row that opens a time picker, turns its year to this one and confirms. */
    private fun pickYear(row: View, year: Int) {
        app.tapAgain(row)
        // The first NumberPicker found in the latest dialog's view tree is taken as the year
        // column; first() throws if the dialog has none.
        app.views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<NumberPicker>().first().value = year
        app.pick()
    }

    /**
     * Store order matters here: index 1 of all("customer") is the second customer seeded, which is
     * the one the filter keeps and the edit changes.
     */
    @Test
    fun customersAreFilteredEditedAndDeleted() {
        store.customer("张三", "13800000011")
        store.customer("李四", "13800000012")
        val list = app.clientList(2)
        app.filter(list.binding.llScreen, R.id.edtName, "李四")
        // singleOrNull yields null for zero or several rows, so this wait passes only once the
        // filter leaves exactly that one customer.
        app.waitFor { list.adapter.data.singleOrNull()?.name == "李四" }

        list.binding.recyclerView.rows()[0].findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<AddNewCustomerActivity>()
        app.waitFor { edit.binding.edtName.text.toString() == "李四" }
        edit.binding.edtMobile.setText("13800000013")
        edit.binding.tvSave.performClick()
        app.waitFor { store.all("customer")[1].get("mobile").asString == "13800000013" }

        // Deleting the only visible row must remove the filtered customer, leaving the first
        // seeded one as the sole record.
        list.binding.recyclerView.rows()[0].findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        app.waitFor { store.all("customer").size == 1 }
        assertEquals("张三", store.all("customer")[0].get("name").asString)
    }

    @Test
    fun aCustomerAddedOrEditedFromTheListShowsThereWithoutAPull() {
        store.customer("王五", "13800000015")
        val list = app.clientList(1)
        list.binding.llClentAdd.performClick()
        val add = app.startNext<AddNewCustomerActivity>()
        add.binding.edtName.setText("钱七")
        add.binding.edtMobile.setText("13800000017")
        add.binding.tvSave.performClick()
        // The list reaches two rows with no pull-to-refresh, which is what the test name requires.
        app.waitFor { list.adapter.data.size == 2 }
        // The row index is looked up by name because the new customer's position in the list is
        // not fixed.
        list.binding.recyclerView.rows()[list.adapter.data.indexOfFirst { it.name == "王五" }].findViewById<View>(R.id.rlRedact).performClick()
        val edit = app.startNext<AddNewCustomerActivity>()
        app.waitFor { edit.binding.edtName.text.toString() == "王五" }
        edit.binding.edtName.setText("王五五")
        edit.binding.tvSave.performClick()
        // The list is compared as a set since its order may differ; the store is then checked in
        // insertion order with the edit applied in place.
        app.waitFor { list.adapter.data.map { it.name }.toSet() == setOf("钱七", "王五五") }
        assertEquals(listOf("王五五", "钱七"), store.all("customer").map { it.get("name").asString })
    }

    @Test
    fun customersAreGivenAnAdviserAndACreditLimitInBatches() {
        store.customer("张三", "13800000011")
        val list = app.clientList(1)
        app.batch(list, list.binding.llBatchMaintenance)
        // The batch dialog is taken as the latest dialog, and settle lets its option lists load
        // before the row is tapped.
        val batch = ShadowDialog.getLatestDialog()
        app.settle()
        batch.findViewById<View>(R.id.rlFWGW).performClick()
        app.pick("管理员")
        batch.findViewById<View>(R.id.tvConfirm).performClick()
        // The staff member picked in the dialog is expected to be stored with id 1, the same id
        // returnConf's staff_id is checked against below.
        app.waitFor { store.all("customer")[0].get("adviser_id")?.asString == "1" }
        // After confirming, the list must show its bottom bar again and still hold the one
        // customer, so the second batch job starts from that state.
        app.waitFor { list.binding.rlbottomInit.visibility == View.VISIBLE && list.listData.size == 1 }

        app.batch(list, list.binding.tvGGXYED)
        val credit = ShadowDialog.getLatestDialog()
        credit.findViewById<EditText>(R.id.edtName).setText("5000")
        credit.findViewById<View>(R.id.tvConfirm).performClick()
        // The credit typed into the dialog is read back from the store as the string "5000".
        app.waitFor { store.all("customer")[0].get("credit")?.asString == "5000" }
    }

    @Test
    fun aCustomersDetailsShowHisInfoCarsCardAndCoupons() {
        // The extra pair is stored on the customer record, and the info page is expected to show
        // it in tvFWGW.
        val c = store.customer("张三", "13800000011", "adviser" to "小王")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "models" to "速腾", "customer_name" to "张三", "customer_mobile" to "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to c.id, "combo_name" to "充500", "amount" to 500, "balance" to 500, "is_refund" to 0)
        store.put("customerCoupon", "customer_id" to c.id, "name" to "洗车券", "money" to "20", "status" to 1, "expires_time" to "2099-01-01 23:59:59")
        val details = app.openFirstRow<ClientDetailsActivity>(app.clientList(1).binding.recyclerView)
        val info = details.page<ClientDetails1Fragment>()
        val cars = details.page<ClientDetails2Fragment>()
        val card = details.page<ClientDetails3Fragment>()
        val coupons = details.page<ClientDetails4Fragment>()
        // All four pages load on their own, so one combined wait covers them regardless of which
        // answers first.
        app.waitFor { app.findText(info.binding.root, "张三").isNotEmpty() && cars.binding.recyclerView.adapter?.itemCount == 1 && card.binding.tvCZYEZJ.text.isNotEmpty() && coupons.adapter.data.isNotEmpty() }
        assertEquals("小王", info.binding.tvFWGW.text.toString())
        assertTrue(app.findText(cars.binding.recyclerView.rows()[0], "粤A12345").isNotEmpty())
        // The card page shows the stored-value total as "￥" followed by the amount with no
        // decimals: a 500 balance shows as "￥500".
        assertEquals("￥500", card.binding.tvCZYEZJ.text.toString())
        assertEquals("洗车券", coupons.adapter.data.single().name)
    }

    @Test
    fun carsAreFilteredByOwnerAndADetailsShowItsOwnerAndRepairsAndAVinIsLookedUpFromHome() {
        val c = store.customer("张三", "13800000011")
        val carRecord = store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾 2022款", "customer_name" to "张三",
            "speed_type" to 1, "drive_form" to 5, // 自动 and 前置前驱, as the car form saves them
            "insure_company_id" to store.put("insureCompany", "name" to "平安保险").id)
        store.put("car", "customer_id" to store.customer("李四", "13800000012").id, "plate_no" to "粤B54321", "models" to "卡罗拉", "customer_name" to "李四")
        store.put("orderRepair", "customer_id" to c.id, "car_id" to carRecord.id, "order_no" to "WX001", "sum_actual" to "300")
        val list = app.openMenu<VehicleManagementActivity>(R.id.navigation_client, "车辆管理")
        app.waitFor { list.adapter.data.size == 2 }
        // Filtering by the owner's name must drop the other owner's car, taking the list from two
        // rows to one.
        app.filter(list.binding.llScreen, R.id.edtKHTJ, "张三")
        app.waitFor { list.adapter.data.size == 1 }
        val details = app.openFirstRow<VehicleDetailsActivity>(list.binding.recyclerView)
        val car = details.page<VehicleDetailsLeftFragment>()
        val owner = details.page<VehicleDetailsMiddleFragment>()
        val repairs = details.page<VehicleDetailsRightFragment>()
        app.waitFor { car.binding.tvCarNume.text.isNotEmpty() && owner.binding.tvXM.text.isNotEmpty() && repairs.adapter.data.isNotEmpty() }
        assertEquals("粤A12345", car.binding.tvCarNume.text.toString())
        // The stored codes must appear as their labels, and the company must appear as the name
        // looked up through insure_company_id.
        assertEquals(listOf("自动", "前置前驱", "平安保险"), listOf(car.binding.tvBSQLX, car.binding.tvQDXS, car.binding.tvBXGS).map { it.text.toString() })
        assertEquals("张三", owner.binding.tvXM.text.toString())
        assertEquals("WX001", repairs.adapter.data[0].order_no)

        // MainActivity is launched by class name after the details screen, and the VIN lookup is
        // reached through the "VIN查询" tile on it.
        val main = app.launch(Class.forName("com.galletia.main.ui.MainActivity") as Class<FragmentActivity>)
        app.tapText(main, "VIN查询")
        val vin = app.startNext<VINQueryActivity>()
        vin.binding.edtVIN.setText("LFV2A21K6A3000001")
        vin.binding.tvVINCX.performClick()
        app.waitFor { vin.binding.tvTitle.text.isNotEmpty() }
        // The lookup's title must be the models value of the stored car whose vin matches the
        // typed one.
        assertEquals("速腾 2022款", vin.binding.tvTitle.text.toString())
    }

    @Test
    fun aCarEditedFromTheListAndSavedUnchangedKeepsItsInsuranceCompanyAndDriveForm() {
        val c = store.customer("张三", "13800000011")
        val company = store.put("insureCompany", "name" to "平安保险")
        // store.all("carType")[0] needs the store to already hold at least one car type;
        // drive_form 4 is the code that is checked again after saving.
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾",
            "types_id" to store.all("carType")[0].id, "insure_company_id" to company.id, "drive_form" to 4) // 前置后驱
        val list = app.openMenu<VehicleManagementActivity>(R.id.navigation_client, "车辆管理")
        app.waitFor { list.adapter.data.size == 1 }
        list.binding.recyclerView.rows()[0].findViewById<View>(R.id.rlRedact).performClick()
        app.settle() // the car's record, which the form opens with
        val edit = app.startNext<AddNewCustomerOfCarActivity>()
        // The form must resolve insure_company_id to the company's name on opening, before
        // anything is changed.
        assertEquals("平安保险", edit.binding.tvBXGS.text.toString())
        edit.binding.tvSave.performClick()
        app.waitFor { edit.isFinishing }
        // Saving without edits must write back the same company id and drive_form 4 rather than
        // clearing or resetting them.
        assertEquals(company.id, store.all("car")[0].get("insure_company_id").asLong)
        assertEquals(4, store.all("car")[0].get("drive_form").asInt)
    }

    @Test
    fun aCarRowTappedWhileTheListReloadsIsLeftAlone() {
        val c = store.customer("张三", "13800000011")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤B54321", "models" to "卡罗拉")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾",
            "types_id" to store.all("carType")[0].id) // the first row
        val list = app.openMenu<VehicleManagementActivity>(R.id.navigation_client, "车辆管理")
        app.waitFor { list.adapter.data.size == 2 }
        // The row View is kept so it can be tapped again after the save, while the adapter may
        // already be waiting on new data.
        val edited = list.binding.recyclerView.rows()[0]
        edited.findViewById<View>(R.id.rlRedact).performClick()
        app.settle()
        val edit = app.startNext<AddNewCustomerOfCarActivity>()
        edit.binding.tvSave.performClick()
        // stepUntil stops as soon as the form finishes, so the tap below lands before the list's
        // reload has been answered.
        app.stepUntil { edit.isFinishing } // the saved car makes the list reload
        edited.performClick() // its row still shows until the reload answers
        app.settle()
        // Tapping a row of the list being reloaded must start no activity.
        assertEquals(null, app.nextStartedIntent())

        app.waitFor { list.adapter.data.size == 2 }
        val row = list.binding.recyclerView.rows()[0]
        row.findViewById<View>(R.id.rlDelet).performClick()
        app.idle()
        // single() throws unless the dialog shows exactly one "确定" text.
        app.findText(ShadowDialog.getLatestDialog().window!!.decorView, "确定").single().performClick()
        // Stepping stops at the success toast, so the tap below again comes before the reload
        // after the delete.
        app.stepUntil { app.lastToast() == "删除车辆成功" }
        row.findViewById<View>(R.id.rlRedact).performClick() // the row still shows until the reload answers
        app.settle()
        assertEquals(null, app.nextStartedIntent())
        // Once the reload answers, only the car that was not deleted remains.
        assertEquals(1, list.adapter.data.size)
    }

    @Test
    fun memberCardsShowTheirRecordsAndLostAndActiveCustomersAreSeparated() {
        val lost = store.customer("张三", "13800000011")
        // The customer with no last_store_time is expected on the lost list, and the one seen
        // three days ago on the active list.
        store.customer("李四", "13800000012", "last_store_time" to java.time.LocalDate.now().minusDays(3).toString())
        store.put("card", "customer_id" to lost.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to lost.id, "combo_name" to "充500", "amount" to 500, "balance" to 500, "is_refund" to 0)
        val cards = app.openMenu<MembershipCardManagementActivity>(R.id.navigation_client, "会员卡管理")
        // Only the first customer has a card, so the card list holds one row.
        app.waitFor { cards.adapter.data.size == 1 }
        val card = app.openFirstRow<MembershipCardDetailsActivity>(cards.binding.recyclerView)
        app.waitFor { card.binding.tvNum.text.isNotEmpty() }
        assertEquals("VIP001", card.binding.tvNum.text.toString())
        assertEquals("￥500", card.binding.tvCZYEZJ.text.toString())

        val loss = app.launch(CustomerLossActivity::class.java)
        val active = app.launch(ActiveCustomersActivity::class.java)
        app.waitFor { loss.adapter.data.size == 1 && active.adapter.data.size == 1 }
        assertEquals("张三", loss.adapter.data[0].name)
        assertEquals("李四", active.adapter.data[0].name)
    }

    @Test
    fun pointsExchangeRecordsAreListed() {
        val c = store.customer("张三", "13800000011")
        // Of the two records, only the one with cate 2 is expected on the exchange list, which is
        // why it holds one row showing 100.
        store.put("jifenRecord", "cate" to 2, "customer_id" to c.id, "gift_num" to 1, "exchange" to 100, "balance" to 0)
        store.put("jifenRecord", "cate" to 1, "customer_id" to c.id, "exchange" to 50)
        val records = app.openMenu<IntegralExchangeRecordActivity>(R.id.navigation_client, "积分兑换记录")
        app.waitFor { records.adapter.data.size == 1 }
        assertEquals(100, records.adapter.data[0].exchange)
    }

    @Test
    fun aCustomerGivesUpPointsFromTheMenuAndTheExchangeIsInThePointsRecords() {
        val c = store.customer("张三", "13800000011", "jifen" to 500)
        val main = app.loginToMain()
        val exchange = app.openMenu<IntegralChangeActivity>(R.id.navigation_client, "积分兑换", main)
        app.waitFor { exchange.kehuList.isNotEmpty() }
        app.choose(exchange.binding.tvKHXM, "张三")
        assertEquals("500", exchange.binding.tvYJF.text.toString())
        exchange.binding.edtTZHJF.setText("100")
        exchange.binding.edtBZ.setText("换洗车券")
        exchange.binding.tvSave.performClick()
        app.waitFor { exchange.isFinishing }
        // The balance drops by the amount typed: 500 minus 100 leaves 400.
        assertEquals(400, store.get("customer", c.id).get("jifen").asInt)
        assertEquals("换洗车券", store.all("jifenRecord").single().get("note").asString)
        val records = app.openMenu<IntegralExchangeRecordActivity>(R.id.navigation_client, "积分兑换记录", main)
        app.waitFor { records.adapter.data.size == 1 }
        // The list row carries the exchange, the new balance and "-" in fx; the Ints 100 and 400
        // must match the row's fields as Ints for equals to pass.
        assertEquals(listOf(100, 400, "-"), records.adapter.data[0].let { listOf(it.exchange, it.balance, it.fx) })
    }

    @Test
    fun returnVisitsAreListedAndTheRuleIsSaved() {
        val c = store.customer("张三", "13800000011")
        val car = store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "models" to "速腾")
        store.put("returnVisit", "order_no" to "WX001", "customer_id" to c.id, "car_id" to car.id, "status" to 0, "status_text" to "待回访")
        val visits = app.openMenu<ReturnVisitManagementActivity>(R.id.navigation_client, "回访管理")
        app.waitFor { visits.adapter.data.size == 1 }
        // Only checks that the first row opens its details screen.
        app.openFirstRow<ReturnVisitDetailsActivity>(visits.binding.recyclerView)

        val rule = app.launch(ReturnVisitRuleActivity::class.java)
        // Waits for the staff names and the default radio choice to load, so the clicks below are
        // not overwritten when the load lands.
        app.waitFor { rule.storeadminName.isNotEmpty() && rule.binding.rbtnZDYG.isChecked }
        rule.binding.switchNews.performClick()
        rule.binding.rbtnZDYG.performClick()
        rule.binding.llYG.performClick()
        app.clickText("管理员")
        rule.binding.rbtnJSH.performClick()
        rule.binding.edtTS.setText("3")
        rule.binding.rbtnABL.performClick()
        rule.binding.edtABL.setText("1")
        rule.binding.tvSave.performClick()
        app.waitFor { store.all("returnConf").isNotEmpty() }
        val conf = store.all("returnConf")[0]
        // Toggling the switch stores open as 1, the picked staff as staff_id 1, and the day count
        // typed in edtTS as create_time_value 3.
        assertEquals(1, conf.get("open").asInt)
        assertEquals(1L, conf.get("staff_id").asLong)
        assertEquals(3, conf.get("create_time_value").asInt)
    }

    @Test
    fun storedValueIsToppedUpForACustomerChosenInTheListAndTheSaleIsInItsRecords() {
        val c = store.customer("张三", "13800000011")
        store.put("comboStored", "name" to "充500送50", "amount" to 500, "give_amount" to 50, "status" to 1)
        val list = app.clientList(1)
        app.batch(list, list.binding.tvCZBL)
        val sale = app.startNext<StoredValueActivity>()
        val left = sale.page<StoredValueLeftEdtFragment>()
        val right = sale.page<StoredValueRightEdtFragment>()
        app.waitFor { left.binding.llInfo.visibility == View.VISIBLE && right.paytypeName.isNotEmpty() && right.storedvalueSetmealName.isNotEmpty() && right.storeadminName.isNotEmpty() }
        // The card number typed here is expected on the stored record as card_no.
        left.binding.edtHYKH.setText("VIP001")
        app.choose(right.binding.llChooseCZTC, "充500送50")
        app.choose(right.binding.llXSRY, "管理员")
        app.choose(right.binding.llSKFS, "现金")
        // The price is typed into the first payment row of the right page's list.
        right.binding.recyclerView.rows()[0].findViewById<EditText>(R.id.edtPrice).setText("500")
        sale.binding.tvSave.performClick()
        app.waitFor { store.all("comboStoredRecord").isNotEmpty() }
        val rec = store.all("comboStoredRecord")[0]
        assertEquals(c.id, rec.get("customer_id").asLong)
        // The stored balance adds the package's bonus to its amount: 500 plus give_amount 50 gives
        // 550.
        assertEquals(550.0, rec.get("balance").asDouble, 0.001)
        assertEquals("VIP001", rec.get("card_no").asString)
        app.waitFor { sale.isFinishing }
        val records = app.launch(StoredValueRecordActivity::class.java)
        // The records list is launched directly, and its first row's details must name the package
        // just sold.
        assertEquals("充500送50", app.openFirstRow<StoredValueDetailsActivity>(records.binding.recyclerView).binding.tvTCMC.text.toString())
    }

    @Test
    fun aCountPackageIsSoldToACustomerChosenInTheListAndItsSaleAndUseAreInTheirRecords() {
        val c = store.customer("张三", "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboCount", "name" to "保养套餐", "price" to 300, "original_price" to 400, "status" to 1,
            "project" to listOf(mapOf("project_id" to 1, "name" to "机油更换", "number" to 2, "combo_price" to 150, "time_price" to 100, "work_hours" to 2)),
            "goods" to emptyList<Any>())
        val list = app.clientList(1)
        app.batch(list, list.binding.tvJCTCBL)
        val sale = app.startNext<SetmealMeteringActivity>()
        val right = sale.page<SetmealMeteringRightEdtFragment>()
        app.waitFor { right.jctcName.isNotEmpty() && right.sellName.isNotEmpty() && right.paytypeName.isNotEmpty() }
        app.choose(right.binding.llCarType, "保养套餐")
        // Choosing the package fills the first list with its single project line.
        assertEquals(1, right.binding.recyclerView1.adapter?.itemCount)
        app.choose(right.binding.llXSRY, "管理员")
        app.choose(right.binding.llPayType, "现金")
        right.binding.recyclerView.rows()[0].findViewById<EditText>(R.id.edtPrice).setText("300")
        app.choose(right.binding.llTime)
        sale.binding.tvSave.performClick()
        app.waitFor { store.all("comboCountRecord").firstOrNull()?.has("goods") == true } // the server adds its lines after storing it
        val rec = store.all("comboCountRecord")[0]
        assertEquals(c.id, rec.get("customer_id").asLong)
        assertEquals("VIP001", rec.get("card_no").asString)
        // A new sale starts surplus_number at the project's number, which is 2 here.
        assertEquals(2, rec.getAsJsonArray("project")[0].asJsonObject.get("surplus_number").asInt)
        // The customer list that the sale was started from is expected to finish as well.
        app.waitFor { list.isFinishing }
        val records = app.launch(SetmealTransactionRecordActivity::class.java)
        assertEquals("保养套餐", app.openFirstRow<SetmealTransactionRecordDetailsActivity>(records.binding.recyclerView).binding.tvJCTC.text.toString())

        val car = store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345")
        store.put("comboConsume", "combo_type" to 1, "customer_id" to c.id, "car_id" to car.id, "combo_id" to rec.get("id").asLong,
            "combo_name" to "保养套餐", "name" to "机油更换", "number" to 1) // as a repair order's settlement stores a use
        val used = app.launch(SetmealConsumptionRecordActivity::class.java)
        app.waitFor { used.adapter.data.size == 1 }
        // The use was seeded for the car, so its row must show that car's plate.
        assertTrue(app.findText(used.binding.recyclerView.rows()[0], "粤A12345").isNotEmpty())
    }

    @Test
    fun aCountPackageIsSoldFromTheMenuToACustomerLookedUpByMobile() {
        val c = store.customer("张三", "13800000011")
        store.put("comboCount", "name" to "洗车10次卡", "price" to 200, "original_price" to 300, "status" to 1, "goods" to emptyList<Any>(),
            "project" to listOf(mapOf("project_id" to 1, "name" to "洗车", "number" to 10, "combo_price" to 20, "time_price" to 30, "work_hours" to 1)))
        val main = app.loginToMain()
        val sale = app.openMenu<SetmealMeteringActivity>(R.id.navigation_client, "计次套餐办理", main)
        val left = sale.page<SetmealMeteringLeftFragment>()
        val right = sale.page<SetmealMeteringRightEdtFragment>()
        left.binding.edtInfo.setText("13800000011")
        // Typing the mobile starts the customer lookup; the wait covers both that lookup and the
        // four option lists the pickers need.
        app.waitFor { left.binding.llInfo.visibility == View.VISIBLE && right.jctcName.isNotEmpty() && right.sellName.isNotEmpty() && right.storeadminName.isNotEmpty() && right.paytypeName.isNotEmpty() }
        app.choose(right.binding.llCarType, "洗车10次卡")
        app.choose(right.binding.llXSRY, "管理员")
        app.choose(right.binding.llSYRY, "管理员")
        app.choose(right.binding.llPayType, "现金")
        right.binding.recyclerView.rows()[0].findViewById<EditText>(R.id.edtPrice).setText("200")
        app.choose(right.binding.llTime)
        sale.binding.tvSave.performClick()
        app.waitFor { sale.isFinishing }
        val rec = store.all("comboCountRecord").single()
        // The record links the looked-up customer and the staff picked as seller, whose id is 1.
        assertEquals(listOf(c.id, 1L), listOf(rec.get("customer_id").asLong, rec.get("seller_id").asLong))
        val records = app.openMenu<SetmealTransactionRecordActivity>(R.id.navigation_client, "计次办理记录", main)
        app.waitFor { records.adapter.data.size == 1 }
        assertEquals("洗车10次卡", records.adapter.data[0].combo_name)
    }

    @Test
    fun packageSalesAreFilteredByTheCustomersNameAlone() {
        // Both sales share the same package name, so only the customer's name can tell the
        // filtered row apart.
        for ((name, mobile) in listOf("张三" to "13800000011", "李四" to "13800000012")) {
            store.put("comboCountRecord", "customer_id" to store.customer(name, mobile).id, "customer_name" to name, "customer_mobile" to mobile,
                "combo_name" to "洗车10次卡", "is_refund" to 0, "project" to emptyList<Any>(), "goods" to emptyList<Any>())
        }
        val records = app.openMenu<SetmealTransactionRecordActivity>(R.id.navigation_client, "计次办理记录")
        app.waitFor { records.adapter.data.size == 2 }
        app.filter(records.binding.titleStoredValueRecord.moreText, R.id.edtKHTJ, "李四")
        app.waitFor { records.adapter.data.singleOrNull()?.customer_name == "李四" }
    }

    @Test
    fun storedValueIsRefundedAndTheRefundIsInItsRecords() {
        val c = store.customer("张三", "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to c.id, "customer_name" to "张三", "customer_mobile" to "13800000011",
            "order_no" to "CZ001", "combo_name" to "充500", "amount" to 500, "balance" to 500, "real_balance" to 500, "is_refund" to 0)
        val refund = app.openMenu<StoredValueRefundActivity>(R.id.navigation_client, "储值退款")
        // The lambda fills the refund amount and the settle date once the order is found, before
        // refund taps the save view.
        app.refund(refund.binding.edtInfo, { refund.jctcName.isNotEmpty() && refund.paytypeName.isNotEmpty() }, refund.binding.tvGLDH, "CZ001",
            refund.binding.tvZFFS, refund.binding.tvSave) { refund.binding.edtTKJE.setText("300"); pickYear(refund.binding.llJSSJ, 2020) }
        app.waitFor { store.all("comboStoredRefund").isNotEmpty() }
        assertEquals(300.0, store.all("comboStoredRefund")[0].get("refund_amount").asDouble, 0.001)
        // The shown settle date must begin with the year set in the picker, and the stored
        // settle_time must be that same text.
        assertTrue(refund.binding.tvJSSJ.text.startsWith("2020-"))
        assertEquals(refund.binding.tvJSSJ.text.toString(), store.all("comboStoredRefund")[0].get("settle_time").asString)
        // Refunding flags the original stored-value record with is_refund 1.
        assertEquals(1, store.all("comboStoredRecord")[0].get("is_refund").asInt)

        val records = app.launch(StoredValueRefundRecordActivity::class.java)
        val details = app.openFirstRow<StoredValueRefundDetailsActivity>(records.binding.recyclerView)
        app.waitFor { details.binding.tvGLDH.text.isNotEmpty() }
        assertEquals("CZ001", details.binding.tvGLDH.text.toString())
        // The details show the refund the same way as balances: 300 as "￥300".
        assertEquals("￥300", details.binding.tvSJTK.text.toString())
    }

    @Test
    fun aCountPackageIsRefundedAndTheRefundIsInItsRecords() {
        val c = store.customer("张三", "13800000011")
        store.put("comboCountRecord", "customer_id" to c.id, "customer_name" to "张三", "customer_mobile" to "13800000011", "order_no" to "JC001",
            "combo_name" to "保养套餐", "is_refund" to 0, "goods" to emptyList<Any>(),
            "project" to listOf(mapOf("project_id" to 1, "name" to "机油更换", "number" to 2, "surplus_number" to 2, "combo_price" to 150,
                "time_price" to 100, "work_hours" to 2)))
        val refund = app.openMenu<SetmealMeteringRefundActivity>(R.id.navigation_client, "计次退款")
        app.refund(refund.binding.edtInfo, { refund.jctcName.isNotEmpty() && refund.paytypeName.isNotEmpty() }, refund.binding.tvGLDH, "JC001",
            refund.binding.tvZFFS, refund.binding.tvSave) {
            // The shown refundable amount equals surplus_number 2 times combo_price 150 of the
            // only project line, formatted with two decimals.
            assertEquals("300.00", refund.binding.tvTCSYJ.text.toString())
            pickYear(refund.binding.llJSSJ, 2020)
        }
        app.waitFor { store.all("comboCountRefund").isNotEmpty() }
        assertEquals(300.0, store.all("comboCountRefund")[0].get("refund_amount").asDouble, 0.001)
        assertEquals(listOf("张三", refund.binding.tvJSSJ.text.toString()), listOf("customer_name", "settle_time").map { store.all("comboCountRefund")[0].get(it).asString })
        // The refund uses up what is left: surplus_number goes from 2 to 0 on the original sale.
        assertEquals(0, store.all("comboCountRecord")[0].getAsJsonArray("project")[0].asJsonObject.get("surplus_number").asInt)

        val records = app.launch(SetmealMeteringRefundRecordActivity::class.java)
        val details = app.openFirstRow<SetmealRefundRecordDetalisActivity>(records.binding.recyclerView)
        app.waitFor { details.binding.tvTCMC.text.toString() == "保养套餐" }
        assertEquals("JC001", details.binding.tvGLDH.text.toString())
    }

    @Test
    fun anInsuranceOrderIsCreatedEditedWithAPhotoReviewedAndDeleted() {
        val c = store.customer("张三", "13800000011")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾",
            "customer_name" to "张三", "customer_mobile" to "13800000011")
        store.put("insureCompany", "name" to "平安保险", "contact_name" to "王五", "contact_mobile" to "13900000000")
        store.put("insureKind", "name" to "交强险（挂车）", "type" to "1") // a second 交强险 row
        val list = app.openMenu<InsurancePolicySaleActivity>(R.id.navigation_client, "保险销售")
        list.binding.llInsurancePolicySaleAdd.performClick()
        val order = app.startNext<InsuranceSalesBillingActivity>()
        val customer = order.page<InsuranceSalesBilling11Fragment>()
        val policy = order.page<InsuranceSalesBilling22Fragment>()
        val compulsory = order.page<InsuranceSalesBilling33Fragment>()
        customer.binding.edtInfo.setText("13800000011")
        customer.binding.llTime.performClick()
        // Confirms the date dialog opened from llTime with its default date.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        // A non-empty models value shows that the mobile lookup found the customer's car; the
        // other lists must be loaded before they are chosen from.
        app.waitFor { customer.models != "" && policy.insureCompanyName.isNotEmpty() && policy.xsryName.isNotEmpty() && compulsory.linshiList.isNotEmpty() }
        app.choose(policy.binding.tvBXGS, "平安保险")
        app.choose(policy.binding.tvXSRY, "管理员")
        listOf(policy.binding.llTBRQ, policy.binding.llBXSXR, policy.binding.llBXDQR).forEach { app.choose(it) }
        compulsory.binding.edtBDH.setText("JQX001")
        fun type(row: Int, label: Int, text: String) { // a 交强险 row's 应收金额 or 折扣, in the dialog it opens
            app.tapAgain(compulsory.binding.recyclerView.rows()[row].findViewById(label))
            ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtName).setText(text)
            app.clickText("确定")
        }
        // The two rows enter amount and discount in opposite orders, and each must come to 1000 at
        // 85, which is 850.
        type(0, R.id.tvYSJE, "1000"); type(0, R.id.tvZK, "85")
        type(1, R.id.tvZK, "85"); type(1, R.id.tvYSJE, "1000")
        order.binding.tvSave.performClick()
        app.closed(order)
        val saved = store.all("insurePolicy")[0]
        assertEquals("JQX001", saved.get("insurance_code").asString)
        assertEquals(1, saved.get("status").asInt)
        // Both rows' sum_actual must be 850, and actual_sum must be their total, 1700.
        assertEquals(listOf(850.0, 850.0, 1700.0), saved.getAsJsonArray("insurance").map { it.asJsonObject.get("sum_actual").asDouble } + saved.get("actual_sum").asDouble)

        app.waitFor { list.adapter.data.size == 1 }
        val edit = app.openFirstRow<InsuranceSalesBillingActivity>(list.binding.recyclerView)
        val compulsoryEdit = edit.page<InsuranceSalesBilling3Fragment>()
        app.settle() // its pages' loads: the 交强险 rows it saves back, the customer's car
        // The photo goes into the compulsory page's layout, and after saving the record's
        // traffic_attach must hold an uploaded path.
        app.addPhoto(edit, compulsoryEdit.binding.photoLayout)
        compulsoryEdit.binding.edtBDH.setText("JQX002")
        edit.binding.tvBC.performClick()
        app.closed(edit)
        assertEquals("JQX002", store.all("insurePolicy").single().get("insurance_code").asString)
        assertTrue(store.all("insurePolicy")[0].get("traffic_attach").toString().contains("/uploads/"))

        app.waitFor { list.adapter.data.singleOrNull()?.insurance_code == "JQX002" }
        val review = app.openFirstRow<InsuranceSalesBillingActivity>(list.binding.recyclerView)
        app.settle()
        review.binding.tvSH.performClick()
        // Approving sets status 2 both in the store and on the list's data, and a row with that
        // status opens the end-state details screen instead of the billing form.
        app.waitFor { store.all("insurePolicy")[0].get("status").asInt == 2 && list.listData.singleOrNull()?.status == 2 }
        val done = app.openFirstRow<InsuranceSalesBillingDetailsEndActivity>(list.binding.recyclerView)
        assertEquals("JQX002", done.binding.tvJQXBXD.text.toString())
        // The one photo added while editing must show on the reviewed policy.
        assertEquals(1, done.binding.photoLayout1.itemCount)

        // After tvSH is tapped on the list, the first row's CheckBox is ticked and tvSC deletes
        // the checked policy, which must leave the store empty.
        app.tapAgain(list.binding.tvSH)
        list.binding.recyclerView.rows()[0].findViewById<CheckBox>(R.id.rbtn).performClick()
        list.binding.tvSC.performClick()
        app.waitFor { store.all("insurePolicy").isEmpty() }
    }
}
