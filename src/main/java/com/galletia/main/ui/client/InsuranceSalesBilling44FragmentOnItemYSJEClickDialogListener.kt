package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

class InsuranceSalesBilling44FragmentOnItemYSJEClickDialogListener(private val sumTotalView: View, private val fragment: InsuranceSalesBilling44Fragment, private val position: Int, private val actualView: View, private val rateView: View, private val discountView: View,private val initPrice:Double):DialogInsuranceSalesBillingYSJE.OnEditInputFinishedListener{
    /**
     * Amounts are parsed back from the labels written here, so each prefix length must match its
     * substring offset: "应收金额：￥" is 6 chars, "优惠：￥" is 4 and "￥" is 1. For example, a total of
     * 1000 at a rate of 85% gives an actual of 850.00 and a discount of 150.00, both truncated to
     * 2 places.
     */
    override fun editInputFinished(name: String) {
        (sumTotalView as TextView).text="应收金额：￥$name"
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).sum_total = name.toDouble()

        // The rate view shows a 3-char prefix and a trailing '%'; the amount views carry fixed prefixes
        (actualView as TextView).text = "￥"+BigDecimal.valueOf((rateView as TextView).text.toString().substring(3,(rateView as TextView).text.toString().length-1).toDouble()).divide(
            BigDecimal.valueOf(100.0)).multiply(
            BigDecimal.valueOf((sumTotalView as TextView).text.toString().substring(6).toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN).toString()
        (discountView as TextView).text = "优惠：￥"+BigDecimal.valueOf(100.0).subtract(
            BigDecimal.valueOf((rateView as TextView).text.toString().substring(3,(rateView as TextView).text.toString().length-1).toDouble())
        ).divide(BigDecimal.valueOf(100.0)).multiply(
            BigDecimal.valueOf((sumTotalView as TextView).text.toString().substring(6).toDouble())
        ).setScale(2, BigDecimal.ROUND_DOWN).toString()
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).sum_discount = (discountView as TextView).text.toString().substring(4).toDouble()
        (fragment.linshiList[position] as LinShiSYXXianZhongBean).sum_actual = (actualView as TextView).text.toString().substring(1).toDouble()

        // initPrice is the total times the rate number (not a fraction), so / 100 gives the row's
        // earlier amount. At 100% there is no discount, so the running price is rebased by
        // removing that amount and adding the full receivable total.
        if((rateView as TextView).text.toString().substring(3,(rateView as TextView).text.toString().length-1).toDouble()==100.0){
            val spreadPrice = fragment.pirce-initPrice/100
            fragment.pirce = spreadPrice+(rateView as TextView).text.toString().substring(3,(rateView as TextView).text.toString().length-1).toDouble()/100*(sumTotalView as TextView).text.toString().substring(6).toDouble()
        }else{
            // Any other rate rebases the running price by removing that amount and adding the truncated actual amount.
            fragment.pirce = fragment.pirce-initPrice/100+(actualView as TextView).text.toString().substring(1).toDouble()
        }
        // The sticky post keeps the latest price for subscribers that register after it was sent.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD2,fragment.pirce))

    }
}
