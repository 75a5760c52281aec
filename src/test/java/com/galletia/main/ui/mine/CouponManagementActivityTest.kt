/*
 * Covers the coupon list and the coupon-use records from the mine menu. The tests switch a coupon
 * off, filter coupons by name, check the counts of a newly added coupon, save a coupon unchanged,
 * and check that the record filter holds on the next page. Coupons are either seeded as JSON rows
 * or typed into the add form. The stored rows are then read back to see what the screens sent.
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

/** 优惠券管理 and 优惠券记录, from the mine menu. */
@RunWith(RobolectricTestRunner::class)
class CouponManagementActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun couponsAreSwitchedFilteredAndTheirUseListed() {
        // Carries every field the edit form fills, including the condition of 100 that the
        // threshold test relies on.
        app.seed("coupon", """{"name":"满100减10","code":"C001","money":"10","circulation":100,"condition":100,"term_day":30,
            "every_limit":1,"every_limit_day":1,"share_num":1,"share_title":"","share_desc":"","share_pic":"","explain":"","status":1}""")
        // A sparse second coupon. It is the only one the 新人 filter matches.
        app.seed("coupon", """{"name":"新人券","code":"C002","money":"5","circulation":50,"status":1}""")
        app.seed("customerCoupon", """{"coupon_id":1,"name":"满100减10","money":"10","status":1,"type":1,
            "customer":{"id":1,"name":"李会员","mobile":"13700000002"},"expires_time":"2099-01-01"}""")
        val main = app.loginToMain()
        val coupons = app.openMenu<CouponManagementActivity>(R.id.navigation_mine, "优惠券管理", main)
        app.waitFor { coupons.adapter.data.size == 2 }
        // The second row's switch is expected to turn off the first stored coupon, so the list is
        // expected in reverse of store order.
        rows(coupons.binding.recyclerView)[1].findViewById<android.view.View>(R.id.switchVoice).performClick()
        app.waitFor { app.stored("coupon")[0]["status"].asLong == 0L }

        app.settle()
        // Only the second seeded coupon's name contains the filter text.
        app.filterByName(coupons.binding.llScreen, "新人")
        app.waitFor { coupons.adapter.data.size == 1 }
        assertEquals("新人券", rows(coupons.binding.recyclerView)[0].text(R.id.tvName))

        val records = app.openMenu<CouponRecordActivity>(R.id.navigation_mine, "优惠券记录", main)
        app.waitFor { records.adapter.data.size == 1 }
        // The customer's name and mobile come from the record's nested customer object.
        assertEquals("客户：李会员 13700000002", rows(records.binding.recyclerView)[0].text(R.id.tvClient))
    }

    @Test
    fun aCouponsAvailableCountIsNotItsUsedCount() {
        val coupons = app.openMenu<CouponManagementActivity>(R.id.navigation_mine, "优惠券管理")
        app.settle()
        coupons.binding.llIssueCoupons.performClick()
        val add = app.startNext<CouponAddActivity>()
        add.binding.edtName.setText("新人券")
        // The total of 500 and the available count of 300 differ, so a field saved from the wrong
        // input shows up below.
        add.binding.edtSum.setText("500")
        add.binding.edtMoney.setText("5")
        add.binding.edtKYSL.setText("300")
        app.saveAndClose(add, add.binding.tvSave)
        app.waitFor { coupons.adapter.data.size == 1 }
        // A new coupon must show 0 used, not its available count of 300.
        assertEquals("使用数量：0", rows(coupons.binding.recyclerView)[0].text(R.id.tvIsUser))
        // The available count is stored as permit_num.
        assertEquals(300L, app.stored("coupon")[0]["permit_num"].asLong)
        val edit = app.editFirstRow<CouponAddActivity>(coupons.binding.recyclerView)
        // The edit form reads the stored 300 back into the same field.
        assertEquals("300", edit.binding.edtKYSL.text.toString())
    }

    @Test
    fun aCouponSavedUnchangedKeepsItsThreshold() {
        app.seed("coupon", """{"name":"满100减10","code":"C001","money":"10","circulation":100,"condition":100,"term_day":30,
            "every_limit":1,"every_limit_day":1,"share_num":1,"share_title":"","share_desc":"","share_pic":"","explain":"","status":1}""")
        val coupons = app.openMenu<CouponManagementActivity>(R.id.navigation_mine, "优惠券管理")
        app.waitFor { coupons.adapter.data.size == 1 }
        val edit = app.editFirstRow<CouponAddActivity>(coupons.binding.recyclerView)
        app.saveAndClose(edit, edit.binding.tvSave)
        // The delta of 0.0 requires the seeded threshold of 100 back exactly after a save with no
        // changes.
        assertEquals(100.0, app.stored("coupon")[0]["condition"].asDouble, 0.0)
        // rows tapped while the list reloads
        rows(coupons.binding.recyclerView).forEach { it.findViewById<android.view.View>(R.id.rlRedact).performClick() }
    }

    @Test
    fun theRecordListsNextPageKeepsTheFilter() {
        // The store gets 5 records of one coupon and 21 of the other, 26 in all. Only the 21 match
        // the filter typed below.
        repeat(5) { app.seed("customerCoupon", """{"coupon_id":2,"name":"新人券","money":"5","status":1,"type":1,"expires_time":"2099-01-01"}""") }
        repeat(21) { app.seed("customerCoupon", """{"coupon_id":1,"name":"满100减10","money":"10","status":1,"type":1,"expires_time":"2099-01-01"}""") }
        val records = app.openMenu<CouponRecordActivity>(R.id.navigation_mine, "优惠券记录")
        // The unfiltered first page must be in before the filter is applied.
        app.waitFor { records.adapter.data.size >= 20 }
        app.settle()
        records.binding.titleCouponRecord.moreText.performClick()
        dialogView<EditText>(R.id.edtYHQ).setText("满100")
        app.clickText("提交")
        app.settle()
        rows(records.binding.recyclerView) // scrolled to the end: the next page
        app.waitFor { records.adapter.data.size > 20 }
        app.settle()
        // The 21 matches give a page of 20 and then 1 more. A second page without the filter would
        // pull in records of the other coupon.
        assertEquals(21, records.adapter.data.size)
        // Every loaded record must belong to the filtered coupon.
        assertEquals(listOf("满100减10"), records.adapter.data.map { it.name }.distinct())
    }
}
