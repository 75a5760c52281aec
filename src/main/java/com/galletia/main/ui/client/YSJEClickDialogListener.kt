package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

internal class YSJEClickDialogListener(
    private val sumView: View,
    private val fragment: InsuranceSalesBilling4Fragment,
    private val position: Int,
    private val payView: View,
    private val rateView: View,
    private val discountView: View,
    private val initPrice: Double
) : DialogInsuranceSalesBillingYSJE.OnEditInputFinishedListener {
    // The views show labelled values; the numbers are parsed back out past each label prefix.
    override fun editInputFinished(name: String) {
        (sumView as TextView).text = "应收金额：￥$name"
        // sumView text is already set here, because the figures below parse it back out past its
        // six-character label 应收金额：￥.
        val bean0 = fragment.linshiList[position]
        bean0.sum_total = name.toDouble()
        (payView as TextView).text =
            "￥" + BigDecimal.valueOf(
                (rateView as TextView).text.toString()
                    .substring(3, rateView.getText().toString().length - 1)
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
                            .substring(3, rateView.getText().toString().length - 1)
                            .toDouble()
                    )
                )
                .divide(BigDecimal.valueOf(100.0))
                .multiply(BigDecimal.valueOf((sumView as TextView).text.toString().substring(6).toDouble()))
                .setScale(2, BigDecimal.ROUND_DOWN)
        )
        // Pay and discount are truncated to two decimals: rate 85 and sum 199.99 give pay 169.99
        // (169.9915) and discount 29.99 (29.9985).
        val bean1 = fragment.linshiList[position]
        // Reads the truncated figure just shown, past the four-character label 优惠：￥.
        bean1.sum_discount = discountView.getText().toString().substring(4).toDouble()
        val bean2 = fragment.linshiList[position]
        // Pay is parsed past its one-character ￥ prefix; it already has the discount taken off.
        bean2.sum_actual =
            BigDecimal.valueOf(payView.getText().toString().substring(1).toDouble())
                .toDouble()
        // Rate text is 折扣：N%, so substring(3, length - 1) recovers N; only an N parsed as exactly
        // 100 takes this branch.
        if (rateView.getText().toString()
                .substring(3, rateView.getText().toString().length - 1).toDouble() == 100.0
        ) {
            // initPrice is the sum times the rate number (not a fraction), so / 100 gives the row's
            // earlier pay. At full rate, that pay is swapped out of the running total for the
            // rate-applied sum.
            fragment.pirce = fragment.pirce - initPrice / 100 +
                    rateView.getText().toString()
                        .substring(3, rateView.getText().toString().length - 1).toDouble() /
                    100 * ((sumView as TextView).text.toString().substring(6).toDouble())
        } else {
            // Otherwise that pay is swapped out of the running total for the shown pay.
            fragment.pirce = fragment.pirce - initPrice / 100 + payView.getText().toString().substring(1).toDouble()
        }
        // Posted sticky, so a subscriber that registers later still receives the latest total.
        EventBus.getDefault().postSticky(MsgEvent<Double?>(MsgEvent.CODE_BXXSKD_JEBD2, fragment.pirce))
    }
}
