/*
 * Exercises the info menu's customer-level, customer-source and insurance-company screens through
 * their add, edit and delete controls, then checks the records the fake server stores. Each test
 * opens a screen with openInfo, fills the dialog fields it finds by id, and confirms. It then
 * waits for the row text and reads app.server.store to see what was sent. The last test checks
 * that a level without its amount is stopped with a toast and that nothing reaches the store.
 */
package com.galletia.main.ui.info

import android.view.View
import android.widget.EditText
import com.galletia.main.R
import com.galletia.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Customer levels, customer sources and insurance companies of the info menu. */
@RunWith(RobolectricTestRunner::class)
class CustomerInfoTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun aCustomerLevelIsAddedEditedAndDeleted() {
        val screen = app.openInfo<CustomerLevelManagementActivity>()
        screen.binding.titleCustomerLevel.moreText.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("金卡")
        app.find<EditText>(screen, R.id.edtUp).setText("5000")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitForText(screen.binding.recyclerView, "金卡")
        // The typed 5000 is stored as the level's growth field, and single() also proves that
        // exactly one level exists.
        assertEquals(5000, app.server.store.all("customerLevel").single()["growth"].asInt)

        // getChildAt(0) is the only row. Its rlRedact control reopens the name dialog, and
        // single() after the rename shows the record was changed, not duplicated.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlRedact).performClick()
        app.find<EditText>(screen, R.id.edtName).setText("白金卡")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitForText(screen.binding.recyclerView, "白金卡")
        assertEquals("白金卡", app.server.store.all("customerLevel").single()["name"].asString)

        // Deleting asks for confirmation, hence the clickText on 确定.
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        app.waitFor { app.server.store.all("customerLevel").isEmpty() }
    }

    @Test
    fun aCustomerSourceIsAddedAndDeleted() {
        val screen = app.openInfo<CustomerSourceManagementActivity>()
        screen.binding.titleCustomerSource.moreText.performClick()
        app.find<EditText>(screen, R.id.edtCustomerSource).setText("老客户介绍")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        app.waitForText(screen.binding.recyclerView, "老客户介绍")
        screen.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.rlDelet).performClick()
        app.clickText("确定")
        app.waitFor { app.server.store.all("customerSource").isEmpty() }
    }

    @Test
    fun anInsuranceCompanyIsAddedOnItsOwnScreen() {
        val screen = app.openInfo<InsuranceCompanyManagementActivity>()
        screen.binding.titleInsuranceCompanyManagement.moreText.performClick()
        // The add control starts a separate activity rather than a dialog, and startNext takes
        // over that started screen.
        val add = app.startNext<InsuranceCompanyAddActivity>()
        add.binding.edtCompanyName.setText("平安保险")
        add.binding.edtName.setText("张三")
        add.binding.edtMobile.setText("13900000000")
        add.binding.tvSave.performClick()
        // Saving finishes the add screen, after which the list behind it must show the new
        // company.
        app.waitFor { add.isFinishing }
        app.waitForText(screen.binding.recyclerView, "平安保险")
        val company = app.server.store.all("insureCompany").single()
        // The typed contact name is stored as contact_name on the single company record.
        assertEquals("张三", company["contact_name"].asString)
    }

    @Test
    fun aLevelWithoutItsAmountIsRefusedAndNotStored() {
        val screen = app.openInfo<CustomerLevelManagementActivity>()
        screen.binding.titleCustomerLevel.moreText.performClick()
        app.find<EditText>(screen, R.id.edtName).setText("金卡")
        app.find<View>(screen, R.id.tvConfirm).performClick()
        // The toast is read straight after the click without waiting, so the refusal must come
        // from the click itself.
        assertEquals("请输入升级需要的消费金额", app.lastToast())
        // Idles a while so that any request sent anyway would have reached the store before it is
        // checked for emptiness.
        app.idle(500)
        assertTrue(app.server.store.all("customerLevel").isEmpty())
    }
}
