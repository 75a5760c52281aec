/*
 * Applies a discount percent from the numeric keypad to one row of the fragment's second list. It
 * then recomputes that row's actual and discount amounts from the quantity, price and discount
 * labels, stores them and posts the new fragment total. The total is changed by subtracting
 * initPrice and adding the new actual amount.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.widget.DialogMaintenanceZK
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

// 折扣由数字键盘更新数据
class MaintenanceZKDialogListener(private val discountView : View?,private val fragment: MaintenanceRightFragment,private val position: Int,private val sumActualView : View?,private val unitView : View?,private val priceView : View?
,private val sumDiscountView : View?,private val initPrice : Double) : DialogMaintenanceZK.OnEditInputFinishedListener{
    /**
     * name is a percent: with 85, the label becomes 折扣：85% and reads back as 85. With quantity 4
     * and price 25, actual is 4*25*85/100 = 85 and discount is 15.
     */
    override fun editInputFinished(name: String) {
        // 折扣
        (discountView as TextView).text = "折扣：${name}%"
        // 在数据集中跟新
        fragment.list2Data.get(position).discount_rate = name.toDouble()

        // 实收金额
        val sumActual = ((unitView as TextView).text.toString().substring(3).toDouble() * (priceView as TextView).text.toString().substring(6).toDouble())*(discountView as TextView).text.toString().substring(3,(discountView as TextView).text.toString().length-1).toDouble()/100
        (sumActualView as TextView).text = "￥${sumActual}"
        // 折扣金额
        val sumDiscount = ((unitView as TextView).text.toString().substring(3).toDouble() * (priceView as TextView).text.toString().substring(6).toDouble())*(100-(discountView as TextView).text.toString().substring(3,(discountView as TextView).text.toString().length-1).toDouble())/100
        (sumDiscountView as TextView).text = "￥${sumDiscount}"

        // The ￥ prefix is stripped before parsing, so the stored figures match the labels.
        fragment.list2Data.get(position).sum_actual = (sumActualView as TextView).text.toString().substring(1).toDouble()
        fragment.list2Data.get(position).sum_discount = (sumDiscountView as TextView).text.toString().substring(1).toDouble()
        // Summing through BigDecimal.valueOf gives 85 + 15 = 100 here, the undiscounted amount.
        fragment.list2Data.get(position).sum_total = BigDecimal.valueOf((sumActualView as TextView).text.toString().substring(1).toDouble()).add(BigDecimal.valueOf((sumDiscountView as TextView).text.toString().substring(1).toDouble())).toDouble()
        // 合计金额更新为最新值
        fragment.pirce = fragment.pirce-initPrice+(sumActualView as TextView).text.toString().substring(1).toDouble()
        // 通知总计金额
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,fragment.pirce))
    }
}
