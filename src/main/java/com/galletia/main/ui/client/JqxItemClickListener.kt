/*
 * Handles taps on two parts of a list row. One tap opens an amount dialog. The other opens a
 * discount dialog that rewrites the row's TextViews, updates the matching bean in the fragment's
 * linshiList and adjusts the fragment's running total pirce. Both handlers read numbers back out
 * of the view texts by cutting off fixed-length prefixes and suffixes, so the labels must keep
 * those exact formats. After each discount edit, the new total is posted as a sticky EventBus
 * message.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.main.adapters.InsuranceSalesBillingJQXAdapter
import com.galletia.main.bean.LinShiJQXXianZhongBean
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE
import com.galletia.main.widget.DialogInsuranceSalesBillingZk
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus

/**
 * Keeps no state of its own, and every read and write goes through the fragment. requireContext is
 * called when each dialog is built, so the fragment must be attached at tap time.
 */
class JqxItemClickListener(private val fragment: InsuranceSalesBilling33Fragment) :
        InsuranceSalesBillingJQXAdapter.OnItemClickListener {
    override fun onItemYSJEClick(
            v1: View,
            v2: View,
            v3: View,
            v4: View,
            position: Int,
            data: LinShiJQXXianZhongBean,
            initPrice: Double
    ) {
        // Passes the amount with its first six characters removed. The edit itself is handled by
        // InsuranceSalesBillingYsjeListener, which gets the row views and initPrice.
        val dialogInsuranceSalesBillingYSJE = DialogInsuranceSalesBillingYSJE(fragment.requireContext(),
                (v1 as TextView).text.toString().substring(6)!!,
                InsuranceSalesBillingYsjeListener(v1, fragment, position, v3, v2,
                        v4, initPrice))
        XPopup.Builder(fragment.requireContext()).autoOpenSoftInput(false)
                .asCustom(dialogInsuranceSalesBillingYSJE).show()
    }

    override fun onItemZKClick(
            v1: View,
            v2: View,
            v3: View,
            v4: View,
            position: Int,
            data: LinShiJQXXianZhongBean,
            initPrice: Double
    ) {
        // Cuts the three-character label and the trailing percent sign from v2, so "折扣：90%" gives
        // "90" as the dialog's starting value.
        val dialogInsuranceSalesBillingZk = DialogInsuranceSalesBillingZk(fragment.requireContext(),
                (v2 as TextView).text.toString()
                        .substring(3, v2.text.toString().length - 1),
                object : DialogInsuranceSalesBillingZk.OnEditInputFinishedListener {
                    // name is the percentage as typed, and the bean stores it as a fraction, so 90
                    // becomes "0.9". Both amounts are cut to two decimals with RoundingMode.DOWN.
                    // With an amount of 950.00 at 90, v3 becomes "￥855.00" and v4 becomes
                    // "优惠：￥95.00".
                    override fun editInputFinished(name: String) {
                        // Read before v4 is overwritten below, because the else branch needs this
                        // earlier discount to take it back out of the total.
                        val oldDiscount = (v4 as TextView).text.toString().substring(4).toDouble()
                        (v2 as TextView).text = "折扣：" + name + "%"
                        (fragment.linshiList[position] as LinShiJQXXianZhongBean).discount = (name.toDouble() / 100).toString()
                        (v3 as TextView).text =
                                "￥" + BigDecimal.valueOf(v2.text.toString()
                                        .substring(3, v2.text.toString().length - 1)
                                        .toDouble()).divide(BigDecimal.valueOf(100.0))
                                        .multiply(BigDecimal.valueOf((v1 as TextView).text.toString()
                                                .substring(6).toDouble())).setScale(2, RoundingMode.DOWN)

                        (v4 as TextView).text = "优惠：￥" + BigDecimal.valueOf(100.0)
                                .subtract(BigDecimal.valueOf(v2.text.toString()
                                        .substring(3, v2.text.toString().length - 1)
                                        .toDouble())).divide(BigDecimal.valueOf(100.0))
                                .multiply(BigDecimal.valueOf(v1.text.toString()
                                        .substring(6).toDouble())).setScale(2, RoundingMode.DOWN)
                        (fragment.linshiList[position] as LinShiJQXXianZhongBean).sum_discount =
                                v4.text.toString().substring(4)
                        (fragment.linshiList[position] as LinShiJQXXianZhongBean).sum_actual =
                                "${BigDecimal.valueOf(v3.text.toString()
                                        .substring(1).toDouble())}"
                        // At 100% the initial price is swapped for the full amount. Any other rate
                        // restores the previous discount and subtracts the one now shown in v4.
                        if (v2.text.toString()
                                        .substring(3, v2.text.toString().length - 1)
                                        .toDouble() == 100.0) {
                            // At a rate of 100 the added term equals the full amount from v1.
                            fragment.pirce = fragment.pirce - initPrice + (v2.text.toString()
                                    .substring(3, v2.text.toString().length - 1)
                                    .toDouble() / 100) * v1.text.toString().substring(6).toDouble()
                        } else {
                            // With an old discount of 0 and a new one of 95.00, pirce drops by 95.
                            // Going from 95.00 to 47.50 raises it by 47.50.
                            fragment.pirce = (fragment.pirce + oldDiscount - (v4.text.toString().substring(4).toDouble()))
                        }
                        // A sticky post lets a subscriber that registers later still receive the
                        // latest total.
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_JEBD1, fragment.pirce))

                    }
                })
        XPopup.Builder(fragment.requireContext()).autoOpenSoftInput(false)
                .asCustom(dialogInsuranceSalesBillingZk).show()
    }
}
