package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.widget.DialogInsuranceSalesBillingZk

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

internal class ZKClickDialogListener(
    private val rateView: View,
    private val fragment: InsuranceSalesBilling4Fragment,
    private val position: Int,
    private val payView: View,
    private val sumView: View,
    private val discountView: View,
    private val initPrice: Double
) : DialogInsuranceSalesBillingZk.OnEditInputFinishedListener {
    // The views show labelled values; the numbers are parsed back out past each label prefix.
    override fun editInputFinished(name: String) {
        (rateView as TextView).text = "折扣：$name%"
        // Stored before the views are recomputed; the rate is then parsed back out of rateView
        // rather than taken from name.
        val bean0 = fragment.linshiList[position]
        // Kept as a fraction string: input 85 becomes "0.85".
        bean0.discount = (name.toDouble() / 100).toString()
        (payView as TextView).text = "￥" + BigDecimal.valueOf(
            (rateView as TextView).text.toString().substring(3, rateView.getText().toString().length - 1)
                .toDouble()
        )
            .divide(BigDecimal.valueOf(100.0))
            .multiply(BigDecimal.valueOf((sumView as TextView).text.toString().substring(6).toDouble()))
            .setScale(2, BigDecimal.ROUND_DOWN)
        (discountView as TextView).setText(
            "优惠：￥" + BigDecimal.valueOf(100.0)
                .subtract(
                    BigDecimal.valueOf(
                        rateView.getText().toString()
                            .substring(3, rateView.getText().toString().length - 1).toDouble()
                    )
                )
                .divide(BigDecimal.valueOf(100.0))
                .multiply(BigDecimal.valueOf((sumView as TextView).text.toString().substring(6).toDouble()))
                .setScale(2, BigDecimal.ROUND_DOWN)
        )
        // Pay and discount are truncated to two decimals: rate 85 and sum 199.99 give pay 169.99
        // and discount 29.99.
        val bean1 = fragment.linshiList[position]
        // Parsed past the four-character label 优惠：￥.
        bean1.sum_discount = discountView.getText().toString().substring(4).toDouble()
        val bean2 = fragment.linshiList[position]
        // Pay is parsed past its one-character ￥ prefix; it already has the discount taken off.
        bean2.sum_actual = BigDecimal.valueOf(payView.getText().toString().substring(1).toDouble())
            .toDouble()
        // substring(3, length - 1) strips 折扣： and the trailing %; an exact double match on 100 is
        // required.
        if (rateView.getText().toString().substring(3, rateView.getText().toString().length - 1)
                .toDouble() == 100.0
        ) {
            // initPrice is the sum times the rate number (not a fraction), so / 100 gives the row's
            // earlier pay. At full rate, that pay is replaced in the running total by the
            // rate-applied sum.
            fragment.pirce = fragment.pirce - initPrice / 100 +
                    rateView.getText().toString()
                        .substring(3, rateView.getText().toString().length - 1)
                        .toDouble() / 100 * sumView.getText().toString().substring(6)
                        .toDouble()
        } else {
            // Otherwise that pay is replaced in the running total by the shown pay.
            fragment.pirce = fragment.pirce - initPrice / 100 + payView.getText().toString().substring(1).toDouble()
        }
        // Sticky, so later subscribers still receive the latest total.
        EventBus.getDefault().postSticky(MsgEvent<Double?>(MsgEvent.CODE_BXXSKD_JEBD2, fragment.pirce))
    }
}
