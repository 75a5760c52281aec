/*
 * Forwards the amount typed in the dialog to jqxAmountTyped, together with the row at position in
 * linshiList, that row's views and its starting price.
 */
package com.galletia.main.ui.client

import android.view.View
import com.galletia.main.widget.DialogInsuranceSalesBillingYSJE

/**
 * 交强险 应收金额 typed for a row of the new-order page (jqxAmountTyped).
 */
class InsuranceSalesBillingYsjeListener(private val sumTotalView: View, private val fragment: InsuranceSalesBilling33Fragment, private val position: Int,
                                        private val actualView: View, private val rateView: View, private val discountView: View, private val initPrice: Double) :
    DialogInsuranceSalesBillingYSJE.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        // The page total goes in, and the returned value becomes the new total.
        fragment.pirce = jqxAmountTyped(name, fragment.linshiList[position], fragment.pirce, sumTotalView, actualView, rateView, discountView, initPrice)
    }
}
