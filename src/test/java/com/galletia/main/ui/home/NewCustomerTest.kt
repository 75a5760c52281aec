/*
 * Tests adding a customer from the home tile; cars are gathered on sub-screens and the customer is
 * saved once at the end. One test adds a car through the brand tree and binds the seeded car, then
 * checks that both belong to the new customer. The other tests check the VIN lookup for a known
 * and an unknown VIN, and the mobile check. For screens the test launches by hand, the result is
 * passed back with receiveResult, because Robolectric does not deliver it on its own.
 */
package com.galletia.main.ui.home

import android.widget.ListView
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * 新增客户 from the home tile: a new car added, a stored car bound, the customer saved with both; a car's
 * model found by its VIN.
 */
@RunWith(RobolectricTestRunner::class)
class NewCustomerTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aCustomerIsAddedWithANewCarAndABoundCar() {
        app.server.customerWithCar() // car 粤A12345, VIN LSVAA4182E2184841, 大众速腾
        val screen = app.fromTile<AddNewCustomerActivity> { it.rlxzkhu }
        screen.binding.edtName.setText("李四")
        screen.binding.edtMobile.setText("13700000002")

        screen.binding.tvAddCar.performClick()
        val car = app.startNext<AddNewCustomerOfCarActivity>()
        car.binding.edtCarNume.setText("粤B88888")
        car.binding.edtVIN.setText("LFV2A21K7D4000001")
        car.binding.llCarCheXing.performClick() // the brand tree: brand, maker, series, model
        // One ListView in the dialog serves every level of the tree, and its items are replaced
        // after each click.
        val tree = app.views(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).filterIsInstance<ListView>().first()
        for (name in listOf("大众", "一汽-大众", "速腾", "2022款 1.5T")) {
            // Waiting for the expected name in row 0 confirms that the level has loaded before it
            // is clicked.
            app.waitFor { tree.count > 0 && tree.adapter.getItem(0) == name }
            tree.performItemClick(null, 0, 0)
        }
        // The model text is the four picked names joined with no separator.
        app.waitFor { car.binding.tvCarModel.text.toString() == "大众一汽-大众速腾2022款 1.5T" }
        // Car types must be loaded before pick opens llCarType, or its wheel would be empty.
        app.waitFor { car.carTypeName.isNotEmpty() }
        app.pick(car.binding.llCarType)
        car.binding.tvSave.performClick()
        // The new car is held in the screen's carList; records("car") is checked only after the
        // customer is saved.
        app.waitFor { screen.carList.size == 1 }

        screen.binding.tvBindingCar.performClick()
        val bindIntent = app.nextStartedIntent()!!
        // The binding screen is launched from the intent the customer screen started, so its
        // result can be handed back with that same intent.
        val bind = app.launch(AddNewCustomerOfCarBindingActivity::class.java, bindIntent)
        app.clickInRow(bind.binding.recyclerView, 0, R.id.rbtn)
        bind.binding.tvSave.performClick()
        // receiveResult passes bind's result code and intent to the customer screen, and carList
        // grows from 1 to 2.
        shadowOf(screen).receiveResult(bindIntent, shadowOf(bind).resultCode, shadowOf(bind).resultIntent)
        assertEquals(2, screen.carList.size)

        screen.binding.tvSave.performClick()
        app.waitFor { app.server.records("customer").size == 2 }
        // The seeded customer is record 0, so the new customer is record 1.
        val customer = app.server.records("customer")[1]
        assertEquals("李四", customer.text("name"))
        val cars = { app.server.records("car").filter { it.long("customer_id") == customer.long("id") }.map { it.text("plate_no") }.toSet() }
        app.waitFor { cars() == setOf("粤B88888", "粤A12345") } // the server stores the cars after the customer
    }

    @Test
    fun theVinLookUpFillsInTheModel() {
        app.server.customerWithCar() // car 粤A12345, VIN LSVAA4182E2184841, 大众速腾
        val screen = app.fromTile<AddNewCustomerActivity> { it.rlxzkhu }
        screen.binding.tvAddCar.performClick()
        val car = app.startNext<AddNewCustomerOfCarActivity>()
        car.binding.edtVIN.setText("LSVAA4182E2184841")
        car.binding.llQueryVIN.performClick()
        app.waitFor { car.binding.tvCarModel.text.toString() == "大众速腾" }

        // This VIN differs from the seeded one, so the lookup finds nothing and toasts.
        car.binding.edtVIN.setText("LSVAA4182E0000000")
        app.tapAgain(car.binding.llQueryVIN)
        app.waitFor { app.lastToast() == "该VIN码未查到相关信息" }
    }

    @Test
    fun aCustomerWithoutAMobileIsNotSaved() {
        val screen = app.fromTile<AddNewCustomerActivity> { it.rlxzkhu }
        screen.binding.edtName.setText("李四")
        screen.binding.tvSave.performClick()
        app.waitFor { app.lastToast() == "请输入正确的手机号" }
        // The store must stay without customers, because the mobile check stopped the save.
        assertEquals(0, app.server.records("customer").size)
    }
}
