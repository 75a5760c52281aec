package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView
import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiJQXXianZhongBean
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

/**
 * 交强险 应收金额 typed for a row of the edit page: the row's amounts and the page total (136), as
 * the commercial page's InsuranceSalesBilling44FragmentOnItemYSJEClickDialogListener does.
 */
class YsjeDialogListener(private val sumTotalView: View, private val fragment: InsuranceSalesBilling3Fragment, private val position: Int,
                         private val actualView: View, private val rateView: View, private val discountView: View, private val initPrice: Double) :
    DialogInsuranceSalesBillingYSJE.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        fragment.pirce = jqxAmountTyped(name, fragment.linshiList[position], fragment.pirce, sumTotalView, actualView, rateView, discountView, initPrice)
    }
}

/**
 * Writes a typed 应收金额 into a 交强险 row (its labels and its line) and gives the page's new total,
 * which it also posts (136). Labels: "应收金额：￥" 6 chars, "优惠：￥" 4, "￥" 1, the rate "折扣：85%".
 */
internal fun jqxAmountTyped(name: String, line: LinShiJQXXianZhongBean, pirce: Double, sumTotalView: View, actualView: View,
                            rateView: View, discountView: View, initPrice: Double): Double {
    (sumTotalView as TextView).text = "应收金额：￥$name"
    line.sum_total = name
    val rateText = (rateView as TextView).text.toString()
    val rate = BigDecimal.valueOf(rateText.substring(3, rateText.length - 1).toDouble())
    val total = BigDecimal.valueOf(name.toDouble())
    val actual = rate.divide(BigDecimal.valueOf(100.0)).multiply(total).setScale(2, BigDecimal.ROUND_DOWN)
    val discount = BigDecimal.valueOf(100.0).subtract(rate).divide(BigDecimal.valueOf(100.0)).multiply(total).setScale(2, BigDecimal.ROUND_DOWN)
    (actualView as TextView).text = "￥$actual"
    (discountView as TextView).text = "优惠：￥$discount"
    line.sum_discount = discount.toString()
    line.sum_actual = actual.toString()
    val newPirce = if (rate.toDouble() == 100.0) pirce - initPrice + total.toDouble() else pirce - initPrice + actual.toDouble()
    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD1, newPirce))
    return newPirce
}
