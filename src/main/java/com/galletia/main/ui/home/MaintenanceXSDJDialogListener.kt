/*
 * Applies a unit price from the numeric keypad to one row of the fragment's second list. It
 * rewrites the row's price, actual and discount labels, stores the figures in that row and moves
 * the fragment total. Every figure is read back from label text by fixed prefix offsets, so those
 * label formats must keep their prefix lengths.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.widget.DialogMaintenanceXSDJ
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

// 销售单价由数字键盘更新数据
class MaintenanceXSDJDialogListener(private val priceView : View?,private val fragment: MaintenanceRightFragment,private val position: Int,private val sumActualView : View?,private val unitView : View?
,private val discountView : View?,private val sumDiscountView : View?,private val initPrice : Double) : DialogMaintenanceXSDJ.OnEditInputFinishedListener{
    override fun editInputFinished(name: String) {
        // 销售单价
        (priceView as TextView).text = "销售单价：￥${name}"
        // 在数据集中跟新
        fragment.list2Data.get(position).price = name.toDouble()

        // 实收金额
        val sumActual = ((unitView as TextView).text.toString().substring(3).toDouble() * (priceView as TextView).text.toString().substring(6).toDouble())*(discountView as TextView).text.toString().substring(3,(discountView as TextView).text.toString().length-1).toDouble()/100
        (sumActualView as TextView).text = "￥${sumActual}"
        // 折扣金额
        val sumDiscount = ((unitView as TextView).text.toString().substring(3).toDouble() * (priceView as TextView).text.toString().substring(6).toDouble())*(100-(discountView as TextView).text.toString().substring(3,(discountView as TextView).text.toString().length-1).toDouble())/100
        (sumDiscountView as TextView).text = "￥${sumDiscount}"

        // Stored values are read back from the labels, after the leading ￥ is dropped, so the row
        // holds what is shown.
        fragment.list2Data.get(position).sum_actual = (sumActualView as TextView).text.toString().substring(1).toDouble()
        fragment.list2Data.get(position).sum_discount = (sumDiscountView as TextView).text.toString().substring(1).toDouble()
        // Total is actual plus discount, added via BigDecimal.valueOf. In the example, 90 + 10 =
        // 100, which is quantity times price.
        fragment.list2Data.get(position).sum_total = BigDecimal.valueOf((sumActualView as TextView).text.toString().substring(1).toDouble()).add(BigDecimal.valueOf((sumDiscountView as TextView).text.toString().substring(1).toDouble())).toDouble()
        // 合计金额更新为最新值
        fragment.pirce = fragment.pirce-initPrice+(sumActualView as TextView).text.toString().substring(1).toDouble()
        // 通知总计金额
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,fragment.pirce))
    }
}
