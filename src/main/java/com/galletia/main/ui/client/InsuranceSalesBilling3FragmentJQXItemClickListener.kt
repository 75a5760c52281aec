/*
 * Handles clicks on a line item by opening XPopup input dialogs prefilled from the row's
 * TextViews. A discount edit rewrites the row's discount, actual and saving labels, copies the
 * figures into fragment.linshiList at the clicked position, adjusts fragment.pirce and posts the
 * new total as a sticky EventBus event. The labels are parsed back by fixed prefix lengths, so
 * their text formats are shared state that the handlers and the adapter must keep in step.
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
import org.greenrobot.eventbus.EventBus

/**
 * Holds only the fragment, and every handler reaches the context, list and running total through
 * it.
 */
class InsuranceSalesBilling3FragmentJQXItemClickListener internal constructor(private val fragment: InsuranceSalesBilling3Fragment) : InsuranceSalesBillingJQXAdapter.OnItemClickListener {
    override fun onItemYSJEClick(v1: View, v2: View, v3: View, v4: View, position: Int, data: LinShiJQXXianZhongBean, initPrice: Double) {
        // v1's first six characters are a label prefix, and the rest is the amount shown in the
        // dialog. The views reach YsjeDialogListener in the order v1, v3, v2, v4.
        val dialogInsuranceSalesBillingYSJE = DialogInsuranceSalesBillingYSJE(fragment.requireContext(), (v1 as TextView).text.toString().substring(6), YsjeDialogListener(v1, fragment, position, v3, v2, v4, initPrice))
        XPopup.Builder(fragment.requireContext()).autoOpenSoftInput(false).asCustom(dialogInsuranceSalesBillingYSJE).show()
    }

    override fun onItemZKClick(v1: View, v2: View, v3: View, v4: View, position: Int, data: LinShiJQXXianZhongBean, initPrice: Double) {
        // The dialog starts with v2's text between the three-character "折扣：" prefix and the
        // trailing "%".
        val dialogInsuranceSalesBillingZk = DialogInsuranceSalesBillingZk(fragment.requireContext(), (v2 as TextView).text.toString().substring(3, (v2 as TextView).text.toString().length - 1), object : DialogInsuranceSalesBillingZk.OnEditInputFinishedListener {
            override fun editInputFinished(name: String) {
                // 原价、折扣、优惠、实交
                val oldDiscount = (v4 as TextView).text.toString().substring(4).toDouble()
                (v2 as TextView).text = "折扣：" + name + "%"
                // Stored as a fraction, so "85" becomes "0.85". For a v1 amount of 200 the next
                // lines set v3 to "￥170.00" and v4 to "优惠：￥30.00", both rounded down to two
                // places.
                fragment.linshiList.get(position).discount = (name.toDouble() / 100).toString()
                (v3 as TextView).text = "￥" + BigDecimal.valueOf((v2 as TextView).text.toString().substring(3, (v2 as TextView).text.toString().length - 1).toDouble())
                        .divide(BigDecimal.valueOf(100.0)).multiply(BigDecimal.valueOf((v1 as TextView).text.toString().substring(6).toDouble())).setScale(2, BigDecimal.ROUND_DOWN)
                (v4 as TextView).text = "优惠：￥" + BigDecimal.valueOf(100.0).subtract(BigDecimal.valueOf((v2 as TextView).text.toString().substring(3, (v2 as TextView).text.toString().length - 1).toDouble()))
                        .divide(BigDecimal.valueOf(100.0)).multiply(BigDecimal.valueOf((v1 as TextView).text.toString().substring(6).toDouble())).setScale(2, BigDecimal.ROUND_DOWN)
                // Drops the four-character "优惠：￥" prefix, so sum_discount becomes "30.00" in that
                // example.
                fragment.linshiList.get(position).sum_discount = (v4 as TextView).text.toString().substring(4)
                fragment.linshiList.get(position).sum_actual = BigDecimal.valueOf((v3 as TextView).text.toString().substring(1).toDouble()).toString()
                // At 100% the line's initial price is swapped for its full price. Otherwise the
                // previous discount is restored and the new one subtracted from the running total.
                if ((v2 as TextView).text.toString().substring(3, (v2 as TextView).text.toString().length - 1).toDouble() == 100.0) {
                    // With an amount of 200 and an initPrice of 180, pirce rises by 20.
                    fragment.pirce = fragment.pirce - initPrice + ((v2 as TextView).text.toString().substring(3, (v2 as TextView).text.toString().length - 1).toDouble() / 100 * (v1 as TextView).text.toString().substring(6).toDouble())
                } else {
                    // oldDiscount was read before v4 was rewritten. An old saving of 10.00 and a
                    // new one of 30.00 lower the total by 20.
                    fragment.pirce = fragment.pirce + oldDiscount - (v4 as TextView).text.toString().substring(4).toDouble()
                }
                // Sticky, so a subscriber that registers later still receives the latest total.
                EventBus.getDefault().postSticky(MsgEvent<Double>(MsgEvent.CODE_BXXSKD_JEBD1, fragment.pirce))
            }
        })
        XPopup.Builder(fragment.requireContext()).autoOpenSoftInput(false).asCustom(dialogInsuranceSalesBillingZk).show()
    }

}
