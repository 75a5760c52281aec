/*
 * Recomputes one billing row after its hourly unit price is edited in a dialog. The price label is
 * rewritten first and then read back together with the hours and rate labels to derive the actual,
 * discount and total amounts. Those amounts go into the row in list1Data, and the fragment's pirce
 * swaps initPrice for the row's new amount. The new pirce is then posted as a sticky event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.widget.DialogMaintenanceGSDJ

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * Each View is cast to TextView when used, so any other view type throws ClassCastException.
 * Position must be a valid index into fragment.list1Data.
 */
class GsdjInputFinishedListener(
    private val priceView: View,
    private val fragment: BillingDetailsRightFragment,
    private val position: Int,
    private val actualView: View,
    private val hoursView: View,
    private val rateView: View,
    private val discountView: View,
    private val initPrice: Double
) : DialogMaintenanceGSDJ.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (priceView as TextView).text = "工时单价：￥$name"
        // time_price is parsed before the actual label is touched, so a non-numeric name throws
        // here with only the price label changed.
        fragment.list1Data[position].time_price= name.toDouble()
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
        // The BigDecimal sum restores hours times price, which is 120.0 in that example.
        fragment.list1Data[position].sum_total =
            BigDecimal.valueOf((actualView as TextView).text.toString().substring(1).toDouble())
                .add(
                    BigDecimal.valueOf(
                        (discountView as TextView).text.toString().substring(1).toDouble()
                    )
                ).toDouble()
        // Exact comparison with 100.0. A rate of 100 swaps initPrice for hours times price, and
        // any other rate swaps initPrice for this row's actual amount instead.
        if ((rateView as TextView).text.toString()
                .substring(3, (rateView as TextView).text.toString().length - 1)
                .toDouble() == 100.0
        ) {
            fragment.pirce =
                fragment.pirce - initPrice + (hoursView as TextView).text.toString()
                    .substring(3).toDouble() *
                (priceView as TextView).text.toString().substring(6).toDouble()
        } else {
            // With the example's rate of 50, pirce drops initPrice and gains 60.0, this row's
            // actual amount.
            fragment.pirce =
                fragment.pirce - initPrice + (actualView as TextView).text.toString().substring(1).toDouble()
        }
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
