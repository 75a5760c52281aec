/*
 * Recomputes one entry of fragment.list1Data after a new hours value comes from
 * DialogMaintenanceGS. Prices come from the view labels, not the data entry: each amount is parsed
 * back from label text, written as a new label, and then copied into the entry. The fragment's
 * running pirce swaps out this row's initPrice for its new amount, and the result is logged and
 * posted as a sticky EventBus event.
 */
package com.galletia.main.ui.home

import android.util.Log
import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.widget.DialogMaintenanceGS

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class GSEditInputListener(
    private val hoursView: View,
    private val fragment: MaintenanceRightFragment,
    private val position: Int,
    private val actualView: View,
    private val unitPriceView: View,
    private val discountRateView: View,
    private val discountView: View,
    private val initPrice: Double
): DialogMaintenanceGS.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (hoursView as TextView).text = "工时："+name
        // work_hours stores the entered string as is. The label above gets the 3-character prefix
        // "工时：" that substring(3) strips below.
        fragment.list1Data.get(position).work_hours=name
        (actualView as TextView).text =
            "￥"+((hoursView as TextView).text.substring(3).toDouble()
                    * (unitPriceView as TextView).text.substring(6).toDouble()
                    * (discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1).toDouble()
                    / 100)

        (discountView as TextView).text = "￥"+(((hoursView as TextView).text.substring(3).toDouble()
                * (unitPriceView as TextView).text.substring(6).toDouble()
                    * (100 - (discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1).toDouble())
                    / 100))

        // For hours 3, unit price 40 and rate 90, actual is ￥108.0 and discount is ￥12.0. Adding
        // them with BigDecimal gives sum_total 120.0.
        fragment.list1Data.get(position).sum_total = (BigDecimal.valueOf((actualView as TextView).text.substring(1).toDouble()).add(
            BigDecimal.valueOf((discountView as TextView).text.substring(1).toDouble())
        )).toDouble()

        fragment.list1Data.get(position).sum_discount = (discountView as TextView).text.substring(1).toDouble()

        fragment.list1Data.get(position).sum_actual = (actualView as TextView).text.substring(1).toDouble()
        // At rate 100, initPrice is swapped for hours × unit price. Otherwise initPrice is
        // swapped for the new actual amount.
        if ((discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1)
            .toDouble()
        == 100.0){
            fragment.pirce = fragment.pirce-initPrice+((hoursView as TextView).text.substring(3).toDouble()* (unitPriceView as TextView).text.substring(6).toDouble())
        }else {
            fragment.pirce = fragment.pirce - initPrice + ((actualView as TextView).text.substring(1).toDouble())
        }
        Log.e("pirce===",fragment.pirce.toString())
        // This uses the same event code and payload as the unit-price listener, so either edit
        // path updates the same subscribers.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
