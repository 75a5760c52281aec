package com.galletia.main.adapters

import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletia.main.R
import com.galletia.main.ui.home.BookingManagementActivity
import com.galletia.main.ui.home.BookingManagementLeftFragment
import com.galletia.main.ui.home.ChooseMaintenanceCommodityActivity
import com.galletia.main.ui.home.MaintenanceActivity
import com.galletia.main.ui.home.MaintenanceRightFragment
import com.galletia.main.ui.home.OrderManagementAllFragment
import com.galletia.main.ui.home.RemindOfInsuranceActivity
import com.galletia.main.ui.home.customerWithCar
import com.galletia.main.ui.home.fromTile
import com.galletia.main.ui.home.goods
import com.galletia.main.ui.home.inRow
import com.galletia.main.ui.home.json
import com.galletia.main.ui.home.long
import com.galletia.main.ui.home.order
import com.galletia.main.ui.home.page
import com.galletia.main.ui.home.row
import com.galletia.main.ui.home.workorders
import com.galletia.main.ui.info.OrderManagementActivity
import com.galletia.testing.AppRule
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The rows of the lists: what a row shows for its record, also in a row view used before for another record. */
@RunWith(RobolectricTestRunner::class)
class ListRowsTest {
    @get:Rule
    val app = AppRule()

    private fun texts(row: View, vararg ids: Int) = ids.map { row.findViewById<TextView>(it).text.toString() }

    /** 预约管理's list: a confirmed booking's buttons name postponing and turning it into a work order, also in a waiting booking's row. */
    @Test
    fun aConfirmedBookingsRowNamesItsButtons() {
        app.server.customerWithCar()
        for (status in listOf(1, 2)) app.server.store.insert("orderSubscribe", json("customer_id" to 1, "car_id" to 1,
            "status" to status, "customer_name" to "张三", "subscribe_time" to "2030-01-01 09:00", "project" to listOf<Any>()))
        val all = app.page<BookingManagementLeftFragment>(app.fromTile<BookingManagementActivity> { it.rlyygli })
        app.waitFor { all.allList.size == 2 }
        val confirmed = all.allList.indexOfFirst { it.status == 2 }
        val waiting = all.allList.indexOfFirst { it.status == 1 }
        val buttons = intArrayOf(R.id.tvLeftBtn, R.id.tvMiddleBtn, R.id.tvRightBtn)
        assertEquals(listOf("取消", "延期", "转工单"), texts(holder(all.binding.recyclerView, confirmed).itemView, *buttons))

        val row = holder(all.binding.recyclerView, waiting)
        all.adapter.onBindViewHolder(row, confirmed)
        assertEquals(listOf("取消", "延期", "转工单"), texts(row.itemView, *buttons))
    }

    /** 工单管理's list: a settled order's row offers only 再来一单, and a row used before for it shows another order's buttons as the layout has them. */
    @Test
    fun aSettledOrdersRowLeavesNothingBehindForTheNextOrder() {
        app.server.customerWithCar()
        val settled = app.server.order(6)
        val fresh = app.server.order(1)
        val all = app.workorders()
        app.waitFor { all.allList.size == 2 }
        val at = { o: JsonObject -> all.allList.indexOfFirst { it.id.toLong() == o.long("id") } }
        val list = all.binding.recyclerView
        assertEquals(View.GONE, app.inRow(list, at(settled), R.id.tvLeftBtn).visibility)

        val row = holder(list, at(settled))
        all.adapter.onBindViewHolder(row, at(fresh))
        val right = row.getView<TextView>(R.id.tvRightBtn)
        assertEquals("派工", right.text.toString())
        assertEquals(ContextCompat.getColor(right.context, R.color.white), right.currentTextColor)
        assertTrue(right.background is StateListDrawable) // bg_button, not 再来一单's picture

        val other = holder(list, at(fresh))
        all.adapter.onBindViewHolder(other, at(settled))
        assertEquals(View.GONE, other.getView<TextView>(R.id.tvLeftBtn).visibility)
    }

    /** 保险提醒: a car's insurance due in 7 days shows 7 as its remaining days, not the adviser. */
    @Test
    fun anInsuranceReminderShowsItsRemainingDays() {
        app.server.customerWithCar()
        app.server.store.all("customer").single().addProperty("adviser", "李顾问")
        app.server.store.insert("car", json("customer_id" to 1, "plate_no" to "粤A00003", "next_insure_date" to "${LocalDate.now().plusDays(7)}"))
        val main = app.loginToMain()
        app.waitFor { main.binding.fabTest.text == "1" }
        app.tapAgain(main.binding.fabTest)
        app.find<View>(main, R.id.rlBXTX).performClick()
        val screen = app.startNext<RemindOfInsuranceActivity>()
        val row = app.inRow(screen.binding.recyclerView, 0, R.id.tvJLTS) as TextView
        assertEquals("7", row.text.toString())
    }

    /** 商城订单: an order of 3 机油 at ￥10 and one of 2 washes at ￥50 show their totals, ￥30 and ￥100, not a unit price. */
    @Test
    fun aShopOrdersRowShowsPriceTimesNumberAsItsTotal() {
        app.server.customerWithCar()
        app.server.store.insert("orderShop", json("order_no" to "SC1", "type" to 1, "status" to 2, "customer_id" to 1,
            "goods" to listOf(mapOf("goods_name" to "机油", "goods_price" to 10, "number" to 3)), "project" to listOf<Any>()))
        app.server.store.insert("orderShop", json("order_no" to "SC2", "type" to 2, "status" to 2, "customer_id" to 1,
            "goods" to listOf<Any>(), "project" to listOf(mapOf("project_name" to "洗车", "project_price" to 50, "number" to 2))))
        val all = app.page<OrderManagementAllFragment>(app.openMenu<OrderManagementActivity>(R.id.navigation_info, "商城订单"))
        app.waitFor { all.allList.size == 2 }
        val total = { no: String -> texts(app.row(all.binding.recyclerView, all.allList.indexOfFirst { it.order_no == no }), R.id.tvZE).single() }
        assertEquals("总额： ￥30", total("SC1"))
        assertEquals("总额： ￥100", total("SC2"))
    }

    /**
     * The goods chooser of 维修开单 loads 999 goods a page: after a full page the list ends with the
     * load-more row, which loads the next page (none here).
     */
    @Test
    fun theRepairOrdersGoodsChooserEndsAFullPageWithTheLoadMoreRow() {
        repeat(999) { app.server.goods("机油$it") }
        val screen = app.fromTile<MaintenanceActivity> { it.rlwxkdan }
        app.page<MaintenanceRightFragment>(screen).binding.tvChooseCommodity.performClick()
        val chooser = app.startNext<ChooseMaintenanceCommodityActivity>()
        app.waitFor { chooser.adapter.data.size == 999 }
        assertLoadMoreRowEnds(chooser.binding.recyclerView, chooser.adapter)
    }

    private fun assertLoadMoreRowEnds(list: RecyclerView, adapter: BaseQuickAdapter<*, *>) {
        val last = holder(list, 999)
        assertEquals(BaseQuickAdapter.LOAD_MORE_VIEW, last.itemViewType)
        app.waitFor { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(999, adapter.data.size)
    }

    /** The row view holder at position, once the list shows it (scrolled to it). */
    private fun holder(list: RecyclerView, position: Int) = list.getChildViewHolder(app.row(list, position)) as BaseViewHolder
}
