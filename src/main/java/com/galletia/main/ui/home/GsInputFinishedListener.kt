/*
 * Recomputes one billing row after its labour hours are edited in a dialog. The new hours go into
 * the hours label first. Every amount is then parsed back out of the hours, price and rate labels,
 * so those labels must keep their prefix formats. The row in list1Data and the fragment's running
 * pirce are updated, and the new pirce is broadcast as a sticky event.
 */
package com.galletia.main.ui.home

import android.util.Log
import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.widget.DialogMaintenanceGS

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class GsInputFinishedListener(
    private val hoursView: View,
    private val fragment: BillingDetailsRightFragment,
    private val position: Int,
    private val actualView: View,
    private val priceView: View,
    private val rateView: View,
    private val discountView: View,
    private val initPrice: Double
) : DialogMaintenanceGS.OnEditInputFinishedListener {
    /**
     * With name "2", a price of 50 and a rate of 80, actual becomes ￥80.0, which is the rate
     * percent of hours times price. Discount becomes ￥20.0, the remaining percent.
     */
    override fun editInputFinished(name: String) {
        (hoursView as TextView).text = "工时：$name"
        // work_hours keeps the raw text, so a non-numeric name is stored here before the parsing
        // below throws NumberFormatException.
        fragment.list1Data[position].work_hours = name
        // The substring offsets skip each view's label prefix (and the rate's trailing sign)
        (actualView as TextView).text = "￥" + (hoursView as TextView).text.toString().substring(3)
            .toDouble() * (priceView as TextView).text.toString().substring(6).toDouble() *
                (rateView as TextView).text.toString().substring(3, (rateView as TextView).text.toString().length - 1).toDouble() / 100
        (discountView as TextView).text =
            "￥" + (hoursView as TextView).text.toString().substring(3)
                .toDouble() * (priceView as TextView).text.toString().substring(6).toDouble() *
                (100 -
                        (rateView as TextView).text.toString()
                            .substring(3, (rateView as TextView).text.toString().length - 1).toDouble()) / 100
        fragment.list1Data[position].sum_actual =
            (actualView as TextView).text.toString().substring(1).toDouble()
        fragment.list1Data[position].sum_discount =
            (discountView as TextView).text.toString().substring(1).toDouble()
        // BigDecimal adds actual and discount, giving 100.0 in the example, the full hours times
        // price.
        fragment.list1Data[position].sum_total =
            BigDecimal.valueOf((actualView as TextView).text.toString().substring(1).toDouble())
                .add(
                    BigDecimal.valueOf(
                        (discountView as TextView).text.toString().substring(1).toDouble()
                    )
                ).toDouble()
        // Only a rate of exactly 100 replaces initPrice with hours times price. Any other rate
        // replaces initPrice with this row's actual amount in the running total.
        if ((rateView as TextView).text.toString()
                .substring(3, (rateView as TextView).text.toString().length - 1)
                .toDouble() == 100.0
        ) {
            fragment.pirce =
                fragment.pirce - initPrice + (hoursView as TextView).text.toString().substring(3)
                    .toDouble() *
                (priceView as TextView).text.toString().substring(6).toDouble()
        } else {
            // With the example's rate of 80, pirce loses initPrice and gains 80.0.
            fragment.pirce =
                fragment.pirce - initPrice + (actualView as TextView).text.toString().substring(1).toDouble()
        }
        Log.e("pirce===", fragment.pirce.toString())
        // postSticky keeps this as the latest event of its type, so subscribers that register
        // later still receive the new pirce.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
