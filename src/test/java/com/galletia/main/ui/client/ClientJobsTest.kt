package com.galletia.main.ui.client

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.galletia.main.R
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
    private val store get() = app.server.store

    private inline fun <reified T> FragmentActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    @Test
    fun customersAreListedAndOneIsDeleted() {
        store.customer("张三", "13800000011")
        store.customer("李四", "13800000012")
        val list = app.openFromClientMenu("客户管理", ClientManagementActivity::class.java)
        app.waitFor { list.adapter.data.size == 2 }
        list.binding.recyclerView.rows()[0].findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        app.waitFor { store.all("customer").size == 1 && list.adapter.data.size == 1 }
        assertEquals("张三", store.all("customer")[0].get("name").asString)
    }

    @Test
    fun aCustomersDetailsShowHisInfoCarsAndCard() {
        val c = store.customer("张三", "13800000011", "adviser" to "小王")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "models" to "速腾", "customer_name" to "张三", "customer_mobile" to "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to c.id, "combo_name" to "充500", "amount" to 500, "balance" to 500, "is_refund" to 0)
        val list = app.openFromClientMenu("客户管理", ClientManagementActivity::class.java)
        app.waitFor { list.adapter.data.size == 1 }
        list.binding.recyclerView.rows()[0].performClick()
        val details = app.startNext<ClientDetailsActivity>()
        val info = details.page<ClientDetails1Fragment>()
        val cars = details.page<ClientDetails2Fragment>()
        val card = details.page<ClientDetails3Fragment>()
        app.waitFor { info.binding.root.withText("张三").isNotEmpty() && cars.binding.recyclerView.adapter?.itemCount == 1 && card.binding.tvCZYEZJ.text.isNotEmpty() }
        assertEquals("小王", info.binding.tvFWGW.text.toString())
        assertTrue(cars.binding.recyclerView.rows()[0].withText("粤A12345").isNotEmpty())
        assertEquals("￥500", card.binding.tvCZYEZJ.text.toString())
    }

    @Test
    fun aCarsDetailsShowItsOwnerAndRepairsAndAVinIsLookedUpFromHome() {
        val c = store.customer("张三", "13800000011")
        val carRecord = store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾 2022款")
        store.put("orderRepair", "customer_id" to c.id, "car_id" to carRecord.id, "order_no" to "WX001", "sum_actual" to "300")
        val list = app.openFromClientMenu("车辆管理", VehicleManagementActivity::class.java)
        app.waitFor { list.adapter.data.size == 1 }
        list.binding.recyclerView.rows()[0].performClick()
        val details = app.startNext<VehicleDetailsActivity>()
        val car = details.page<VehicleDetailsLeftFragment>()
        val owner = details.page<VehicleDetailsMiddleFragment>()
        val repairs = details.page<VehicleDetailsRightFragment>()
        app.waitFor { car.binding.tvCarNume.text.isNotEmpty() && owner.binding.tvXM.text.isNotEmpty() && repairs.adapter.data.isNotEmpty() }
        assertEquals("粤A12345", car.binding.tvCarNume.text.toString())
        assertEquals("张三", owner.binding.tvXM.text.toString())
        assertEquals("WX001", repairs.adapter.data[0].order_no)

        val main = app.launch(Class.forName("com.galletia.main.ui.MainActivity") as Class<FragmentActivity>)
        app.tapText(main, "VIN查询")
        val vin = app.startNext<VINQueryActivity>()
        vin.binding.edtVIN.setText("LFV2A21K6A3000001")
        vin.binding.tvVINCX.performClick()
        app.waitFor { vin.binding.tvTitle.text.isNotEmpty() }
        assertEquals("速腾 2022款", vin.binding.tvTitle.text.toString())
    }

    @Test
    fun memberCardsShowTheirRecordsAndLostAndActiveCustomersAreSeparated() {
        val lost = store.customer("张三", "13800000011")
        store.customer("李四", "13800000012", "last_store_time" to java.time.LocalDate.now().minusDays(3).toString())
        store.put("card", "customer_id" to lost.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to lost.id, "combo_name" to "充500", "amount" to 500, "balance" to 500, "is_refund" to 0)
        val cards = app.openFromClientMenu("会员卡管理", MembershipCardManagementActivity::class.java)
        app.waitFor { cards.adapter.data.size == 1 }
        cards.binding.recyclerView.rows()[0].performClick()
        val card = app.startNext<MembershipCardDetailsActivity>()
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
        store.put("jifenRecord", "cate" to 2, "customer_id" to c.id, "gift_num" to 1, "exchange" to 100, "balance" to 0)
        store.put("jifenRecord", "cate" to 1, "customer_id" to c.id, "exchange" to 50)
        val records = app.openFromClientMenu("积分兑换记录", IntegralExchangeRecordActivity::class.java)
        app.waitFor { records.adapter.data.size == 1 }
        assertEquals(100, records.adapter.data[0].exchange)
    }

    @Test
    fun returnVisitsAreListedAndTheRuleIsSaved() {
        val c = store.customer("张三", "13800000011")
        val car = store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "models" to "速腾")
        store.put("returnVisit", "order_no" to "WX001", "customer_id" to c.id, "car_id" to car.id, "status" to 0, "status_text" to "待回访")
        val visits = app.openFromClientMenu("回访管理", ReturnVisitManagementActivity::class.java)
        app.waitFor { visits.adapter.data.size == 1 }
        visits.binding.recyclerView.rows()[0].performClick()
        app.startNext<ReturnVisitDetailsActivity>()

        val rule = app.launch(ReturnVisitRuleActivity::class.java)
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
        assertEquals(1, conf.get("open").asInt)
        assertEquals(1L, conf.get("staff_id").asLong)
        assertEquals(3, conf.get("create_time_value").asInt)
    }

    @Test
    fun storedValueIsToppedUpForACustomerChosenInTheList() {
        val c = store.customer("张三", "13800000011")
        store.put("comboStored", "name" to "充500送50", "amount" to 500, "give_amount" to 50, "status" to 1)
        val list = app.openFromClientMenu("客户管理", ClientManagementActivity::class.java)
        app.waitFor { list.adapter.data.size == 1 }
        list.binding.tvCZBL.performClick()
        list.binding.recyclerView.rows()[0].findViewById<CheckBox>(R.id.rbtn).performClick()
        list.binding.tvSaveName.performClick()
        val sale = app.startNext<StoredValueActivity>()
        val left = sale.page<StoredValueLeftEdtFragment>()
        val right = sale.page<StoredValueRightEdtFragment>()
        app.waitFor { left.binding.llInfo.visibility == View.VISIBLE && right.paytypeName.isNotEmpty() && right.storedvalueSetmealName.isNotEmpty() && right.storeadminName.isNotEmpty() }
        left.binding.edtHYKH.setText("VIP001")
        right.binding.llChooseCZTC.performClick()
        app.pick("充500送50")
        right.binding.llXSRY.performClick()
        app.pick("管理员")
        right.binding.llSKFS.performClick()
        app.pick("现金")
        right.binding.recyclerView.rows()[0].findViewById<EditText>(R.id.edtPrice).setText("500")
        sale.binding.tvSave.performClick()
        app.waitFor { store.all("comboStoredRecord").isNotEmpty() }
        val rec = store.all("comboStoredRecord")[0]
        assertEquals(c.id, rec.get("customer_id").asLong)
        assertEquals(550.0, rec.get("balance").asDouble, 0.001)
        assertEquals("VIP001", rec.get("card_no").asString)
        app.waitFor { sale.isFinishing }
    }

    @Test
    fun aCountPackageIsSoldToACustomerChosenInTheList() {
        val c = store.customer("张三", "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboCount", "name" to "保养套餐", "price" to 300, "original_price" to 400, "status" to 1,
            "project" to listOf(mapOf("project_id" to 1, "name" to "机油更换", "number" to 2, "combo_price" to 150, "time_price" to 100, "work_hours" to 2)),
            "goods" to emptyList<Any>())
        val list = app.openFromClientMenu("客户管理", ClientManagementActivity::class.java)
        app.waitFor { list.adapter.data.size == 1 }
        list.binding.tvJCTCBL.performClick()
        list.binding.recyclerView.rows()[0].findViewById<CheckBox>(R.id.rbtn).performClick()
        list.binding.tvSaveName.performClick()
        val sale = app.startNext<SetmealMeteringActivity>()
        val right = sale.page<SetmealMeteringRightEdtFragment>()
        app.waitFor { right.jctcName.isNotEmpty() && right.sellName.isNotEmpty() && right.paytypeName.isNotEmpty() }
        right.binding.llCarType.performClick()
        app.pick("保养套餐")
        assertEquals(1, right.binding.recyclerView1.adapter?.itemCount)
        right.binding.llXSRY.performClick()
        app.pick("管理员")
        right.binding.llPayType.performClick()
        app.pick("现金")
        right.binding.recyclerView.rows()[0].findViewById<EditText>(R.id.edtPrice).setText("300")
        right.binding.llTime.performClick()
        app.pick()
        sale.binding.tvSave.performClick()
        app.waitFor { store.all("comboCountRecord").isNotEmpty() }
        val rec = store.all("comboCountRecord")[0]
        assertEquals(c.id, rec.get("customer_id").asLong)
        assertEquals("VIP001", rec.get("card_no").asString)
        assertEquals(2, rec.getAsJsonArray("project")[0].asJsonObject.get("surplus_number").asInt)
        app.waitFor { list.isFinishing }
    }

    @Test
    fun storedValueIsRefundedAndTheRefundIsInItsRecords() {
        val c = store.customer("张三", "13800000011")
        store.put("card", "customer_id" to c.id, "card_no" to "VIP001")
        store.put("comboStoredRecord", "customer_id" to c.id, "customer_name" to "张三", "customer_mobile" to "13800000011",
            "order_no" to "CZ001", "combo_name" to "充500", "amount" to 500, "balance" to 500, "real_balance" to 500, "is_refund" to 0)
        val refund = app.openFromClientMenu("储值退款", StoredValueRefundActivity::class.java)
        refundForm(refund, "300")
        app.waitFor { store.all("comboStoredRefund").isNotEmpty() }
        assertEquals(300.0, store.all("comboStoredRefund")[0].get("refund_amount").asDouble, 0.001)
        assertEquals(1, store.all("comboStoredRecord")[0].get("is_refund").asInt)

        val records = app.launch(StoredValueRefundRecordActivity::class.java)
        app.waitFor { records.adapter.data.size == 1 }
        records.binding.recyclerView.rows()[0].performClick()
        val details = app.startNext<StoredValueRefundDetailsActivity>()
        app.waitFor { details.binding.tvGLDH.text.isNotEmpty() }
        assertEquals("CZ001", details.binding.tvGLDH.text.toString())
        assertEquals("￥300", details.binding.tvSJTK.text.toString())
    }

    /** Finds the customer by mobile, picks his order, types the amount, pays in cash and saves. */
    private fun refundForm(refund: StoredValueRefundActivity, amount: String) {
        refund.binding.edtInfo.setText("13800000011")
        app.waitFor { refund.jctcName.isNotEmpty() && refund.paytypeName.isNotEmpty() }
        refund.binding.tvGLDH.performClick()
        app.clickText("CZ001")
        refund.binding.edtTKJE.setText(amount)
        refund.binding.tvZFFS.performClick()
        app.clickText("现金")
        refund.binding.tvSave.performClick()
    }

    @Test
    fun anInsuranceOrderIsCreatedReviewedAndDeleted() {
        val c = store.customer("张三", "13800000011")
        store.put("car", "customer_id" to c.id, "plate_no" to "粤A12345", "vin" to "LFV2A21K6A3000001", "models" to "速腾",
            "customer_name" to "张三", "customer_mobile" to "13800000011")
        store.put("insureCompany", "name" to "平安保险", "contact_name" to "王五", "contact_mobile" to "13900000000")
        val list = app.openFromClientMenu("保险销售", InsurancePolicySaleActivity::class.java)
        list.binding.llInsurancePolicySaleAdd.performClick()
        val order = app.startNext<InsuranceSalesBillingActivity>()
        val customer = order.page<InsuranceSalesBilling11Fragment>()
        val policy = order.page<InsuranceSalesBilling22Fragment>()
        val compulsory = order.page<InsuranceSalesBilling33Fragment>()
        customer.binding.edtInfo.setText("13800000011")
        customer.binding.llTime.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_finish).performClick()
        app.waitFor { customer.carID != "" && policy.insureCompanyName.isNotEmpty() && policy.xsryName.isNotEmpty() && compulsory.linshiList.isNotEmpty() }
        policy.binding.tvBXGS.performClick()
        app.pick("平安保险")
        policy.binding.tvXSRY.performClick()
        app.pick("管理员")
        for (date in listOf(policy.binding.llTBRQ, policy.binding.llBXSXR, policy.binding.llBXDQR)) {
            date.performClick()
            app.pick()
        }
        compulsory.binding.edtBDH.setText("JQX001")
        order.binding.tvSave.performClick()
        app.waitFor { store.all("insurePolicy").isNotEmpty() }
        val saved = store.all("insurePolicy")[0]
        assertEquals("JQX001", saved.get("insurance_code").asString)
        assertEquals(1, saved.get("status").asInt)

        app.waitFor { list.adapter.data.size == 1 }
        list.binding.recyclerView.rows()[0].performClick()
        val edit = app.startNext<InsuranceSalesBillingActivity>()
        edit.binding.tvSH.performClick()
        app.waitFor { saved.get("status").asInt == 2 && list.listData.singleOrNull()?.status == 2 }

        app.tapAgain(list.binding.tvSH)
        list.binding.recyclerView.rows()[0].findViewById<CheckBox>(R.id.rbtn).performClick()
        list.binding.tvSC.performClick()
        app.waitFor { store.all("insurePolicy").isEmpty() }
    }
}
