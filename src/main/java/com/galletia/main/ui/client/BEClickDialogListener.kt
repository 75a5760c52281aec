/*
 * Writes the dialog's entered amount into the quota label and the quota of the row at position in
 * the fragment's linshiList.
 */
package com.galletia.main.ui.client

import android.view.View
import android.widget.TextView

import com.galletia.main.widget.DialogInsuranceSalesBillingBE

internal class BEClickDialogListener(
    private val quotaView: View,
    private val fragment: InsuranceSalesBilling4Fragment,
    private val position: Int
) : DialogInsuranceSalesBillingBE.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (quotaView as TextView).text = "保额：￥$name"
        val bean = fragment.linshiList[position]
        // Non-numeric input throws here, after the label already shows it.
        bean.quota = name.toDouble()
    }
}
