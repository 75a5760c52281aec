package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.widget.DialogInsuranceSalesBillingZk
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

class InsuranceSalesBilling44FragmentOnItemZKClickDialogListener(private val discountRateView: View, private val fragment: InsuranceSalesBilling44Fragment, private val position: Int, private val actualView: View, private val sumTotalView: View, private val discountView: View,private val initPrice:Double): DialogInsuranceSalesBillingZk.OnEditInputFinishedListener {
    /**
     * The rate is stored as a fraction string, so input "85" becomes "0.85". The label "折扣：85%" is
     * parsed back below by dropping its 3-char prefix and the '%'. Dividing by 100 always
     * terminates, so the unscaled BigDecimal divide cannot throw. Non-numeric input throws only
     * after the label is set.
     */
    override fun editInputFinished(name: String) {
        (discountRateView as TextView).text="折扣：$name%"
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).discount = (name.toDouble()/100).toString()

        // The rate view shows a 3-char prefix and a trailing '%'; the amount views carry fixed prefixes
        (actualView as TextView).text = "￥"+BigDecimal.valueOf((discountRateView as TextView).text.toString().substring(3,(discountRateView as TextView).text.toString().length-1).toDouble()).divide(
            BigDecimal.valueOf(100.0)).multiply(
            BigDecimal.valueOf((sumTotalView as TextView).text.toString().substring(6).toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN).toString()
        (discountView as TextView).text = "优惠：￥"+BigDecimal.valueOf(100.0).subtract(
            BigDecimal.valueOf((discountRateView as TextView).text.toString().substring(3,(discountRateView as TextView).text.toString().length-1).toDouble())
        ).divide(BigDecimal.valueOf(100.0)).multiply(
            BigDecimal.valueOf((sumTotalView as TextView).text.toString().substring(6).toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN).toString()
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).sum_discount = (discountView as TextView).text.toString().substring(4).toDouble()
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).sum_actual = BigDecimal.valueOf((actualView as TextView).text.toString().substring(1).toDouble()).toDouble()

        // initPrice is the total times the rate number (not a fraction), so / 100 gives the row's
        // earlier amount. At a rate of 100% the discount is zero, so the price is rebased by
        // replacing that amount with the full receivable total.
        if((discountRateView as TextView).text.toString().substring(3,(discountRateView as TextView).text.toString().length-1).toDouble()==100.0){
            val spreadPrice = fragment.pirce-initPrice/100
            fragment.pirce = spreadPrice+(discountRateView as TextView).text.toString().substring(3,(discountRateView as TextView).text.toString().length-1).toDouble()/100*(sumTotalView as TextView).text.toString().substring(6).toDouble()
        }else{
            // Otherwise that amount is replaced with the truncated actual amount.
            val spreadPrice = fragment.pirce-initPrice/100
            fragment.pirce = spreadPrice+(actualView as TextView).text.toString().substring(1).toDouble()
        }

        // The event is posted sticky so that a subscriber registering later still receives the
        // latest price.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD2,fragment.pirce))

    }
}
