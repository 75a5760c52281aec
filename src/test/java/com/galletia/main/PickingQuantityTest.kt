package com.galletia.main

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.LibApp
import com.galletia.common.utils.GsonUtils
import com.galletia.main.adapters.PickingOnAdapter
import com.galletia.main.bean.WorkorderInfoBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Repair picking: the quantity typed in each goods row is what the picking order sends, and no
 * more than the row's unpicked amount can be typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class PickingQuantityTest {

    /** Two order lines as the order's detail answer gives them: 5 ordered with 1 picked, and 2. */
    private val goods = GsonUtils.gson.fromJson(
        """[{"id":"11","goods_id":"7","name":"机油","number":5,"ling_num":1,"llsl":1},
            {"id":"12","goods_id":"8","name":"滤芯","number":2,"ling_num":0,"llsl":1}]""",
        Array<WorkorderInfoBean.Data.Good>::class.java
    ).toCollection(ArrayList())

    private fun rows(): Pair<PickingOnAdapter, RecyclerView> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = PickingOnAdapter(R.layout.item_picking_on, goods)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return adapter to list
    }

    private fun quantityField(list: RecyclerView, row: Int) =
        list.getChildAt(row).findViewById<EditText>(R.id.tvNum)

    @Test
    fun typedQuantitiesArePicked() {
        val (adapter, list) = rows()
        quantityField(list, 0).setText("3")
        quantityField(list, 1).setText("2")

        val picked = adapter.getLinShiPickingOnGoodsBean()
        assertEquals(listOf("11", "12"), picked.map { it.id })
        assertEquals(listOf(3, 2), picked.map { it.pick_num })
        assertEquals(listOf(7, 8), picked.map { it.goods_id })
    }

    @Test
    fun quantityAboveTheUnpickedAmountFallsBackToOne() {
        val (adapter, list) = rows()
        quantityField(list, 0).setText("5")

        assertEquals("1", quantityField(list, 0).text.toString())
        assertEquals(1, adapter.getLinShiPickingOnGoodsBean()[0].pick_num)
    }
}
