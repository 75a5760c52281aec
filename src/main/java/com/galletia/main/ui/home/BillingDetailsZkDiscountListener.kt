/*
 * Handles a confirmed discount percentage for one goods row. It shows the percentage as 折扣：n%,
 * saves it to list2Data, recomputes the row's actual and discount amounts from the quantity, price
 * and discount labels, and stores them. It then shifts the fragment's pirce by the change and
 * posts that total as a sticky event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.widget.DialogMaintenanceZK
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

//折扣面板
class BillingDetailsZkDiscountListener(
    private val tv_discount: View,
    private val mContext: BillingDetailsRightFragment,
    private val position: Int,
    private val tv_actual: View,
    private val tv_quantity_input: View,
    private val tvPirce: View,
    private val tv_discount_amount: View,
    private val initPrice: Double
) : DialogMaintenanceZK.OnEditInputFinishedListener{
    override fun editInputFinished(name: String) {
        (tv_discount as TextView).setText("折扣：" + name + "%")
        // The label gets the same 3-character prefix and trailing % that the later substring(3,
        // length - 1) strips before parsing.
        mContext.list2Data.get(position).discount_rate = name.toDouble()
        (tv_actual as TextView).setText(
            "￥" + (tv_quantity_input as TextView).getText().toString().substring(3).toDouble() * (tvPirce as TextView).getText()
                .toString().substring(6).toDouble() * (tv_discount as TextView).getText()
                .toString().substring(3, (tv_discount as TextView).getText().toString().length - 1)
                .toDouble() / 100
        )
        (tv_discount_amount as TextView).setText(
            "￥" + (tv_quantity_input as TextView).getText().toString().substring(3).toDouble() * (tvPirce as TextView).getText()
                .toString().substring(6).toDouble() * (100 - (tv_discount as TextView).getText()
                .toString().substring(3, (tv_discount as TextView).getText().toString().length - 1)
                .toDouble()) / 100
        )
        // Amounts are read from the label text after the ￥. With quantity 1, price 200 and
        // discount 90, actual is 180 and the discount amount is 20.
        mContext.list2Data.get(position).sum_actual = (tv_actual as TextView).getText().toString().substring(1).toDouble()
        mContext.list2Data.get(position).sum_discount = (tv_discount_amount as TextView).getText().toString().substring(1).toDouble()
        // sum_total is the sum of the two amounts, 200 here, so it comes to about quantity times
        // price whatever the rate.
        mContext.list2Data.get(position).sum_total = BigDecimal.valueOf((tv_actual as TextView).getText().toString().substring(1).toDouble())
                .add(BigDecimal.valueOf((tv_discount_amount as TextView).getText().toString().substring(1).toDouble())).toDouble()
        mContext.pirce = mContext.pirce - initPrice + (tv_actual as TextView).getText().toString().substring(1).toDouble()
        // Sticky posting keeps the latest total for subscribers that register later.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD,mContext.pirce))
    }
}
