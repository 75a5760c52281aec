/*
 * Recomputes one entry of fragment.list1Data after a new unit price comes from
 * DialogMaintenanceGSDJ. It rewrites the unit-price label, then works out the actual and discount
 * amounts by parsing numbers back out of the hours, unit-price and rate labels. It stores these
 * amounts on the entry, updates the fragment's running pirce, and posts that total as a sticky
 * event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.widget.DialogMaintenanceGSDJ

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class GSDJEditInputListener(
    private val unitPriceView: View,
    private val fragment: MaintenanceRightFragment,
    private val position: Int,
    private val actualView: View,
    private val hoursView: View,
    private val discountRateView: View,
    private val discountView: View,
    private val initPrice: Double
): DialogMaintenanceGSDJ.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (unitPriceView as TextView).text = "工时单价：￥"+name
            fragment.list1Data.get(position).time_price = name.toDouble()
            (actualView as TextView).text =
                "￥"+((hoursView as TextView).text.substring(3).toDouble()
                        * (unitPriceView as TextView).text.substring(6).toDouble()
                        * (discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1).toDouble()
                        / 100)

            (discountView as TextView).text = "￥"+(((hoursView as TextView).text.substring(3).toDouble()
                    * (unitPriceView as TextView).text.substring(6).toDouble()
                    * (100 - (discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1).toDouble())
                    / 100))

        // For hours 2, price 50 and rate 80, actual is ￥80.0 and discount is ￥20.0, so sum_total
        // is 100.0. The sum uses BigDecimal.
        fragment.list1Data.get(position).sum_total = (BigDecimal.valueOf((actualView as TextView).text.substring(1).toDouble()).add(
                BigDecimal.valueOf((discountView as TextView).text.substring(1).toDouble())
            )).toDouble()

        fragment.list1Data.get(position).sum_discount = (discountView as TextView).text.substring(1).toDouble()

        fragment.list1Data.get(position).sum_actual = (actualView as TextView).text.substring(1).toDouble()
        // At rate 100, initPrice is replaced by hours × unit price. Otherwise initPrice
        // is replaced by the actual amount.
        if ((discountRateView as TextView).text.substring(3,(discountRateView as TextView).text.toString().length-1)
            .toDouble()
        == 100.0){
            fragment.pirce = fragment.pirce-initPrice+((hoursView as TextView).text.substring(3).toDouble()
                    * (unitPriceView as TextView).text.substring(6).toDouble())
        }else {
            fragment.pirce = fragment.pirce - initPrice + ((actualView as TextView).text.substring(1).toDouble())
        }
        // A sticky post lets subscribers that register later still receive the latest total.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
