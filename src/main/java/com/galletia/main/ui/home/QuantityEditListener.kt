/*
 * Reacts to a finished quantity entry for one row of the fragment's list2Data. It rewrites the
 * quantity label and recomputes the actual and discount amounts from the quantity, price and
 * discount labels. It stores them on the row and posts the adjusted running total. All arithmetic
 * parses label text past fixed-length prefixes.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.widget.DialogMaintenanceSL

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * initPrice is the row's amount before this edit, subtracted from the running total below.
 */
class QuantityEditListener(private val tvDialogQuantity: View?, private val fragment: MaintenanceRightFragment, private val position: Int,
                           private val tvDialogActual: View?, private val tvDialogPrice: View?, private val tvDialogDiscount: View?,
                           private val tvDialogDiscount1: View?, private val initPrice: Double
) : DialogMaintenanceSL.OnEditInputFinishedListener {
    override fun onEditInputFinished(name: String) {
        (tvDialogQuantity as TextView).text = "数量：$name"
        // Integer.parseInt rejects non-integer input such as "1.5" with NumberFormatException,
        // after the label has already changed.
        fragment.list2Data[position].number = Integer.parseInt(name)
        (tvDialogActual as TextView).text = "￥" + java.lang.Double.parseDouble(tvDialogQuantity.text.toString().substring(3)) * java.lang.Double.parseDouble((tvDialogPrice as TextView).text.toString().substring(6)) * java.lang.Double.parseDouble((tvDialogDiscount as TextView).text.toString().substring(3, tvDialogDiscount.text.toString().length - 1)) / 100
        (tvDialogDiscount1 as TextView).text = "￥" + java.lang.Double.parseDouble(tvDialogQuantity.text.toString().substring(3)) * java.lang.Double.parseDouble(tvDialogPrice.text.toString().substring(6)) * (100 - java.lang.Double.parseDouble(tvDialogDiscount.text.toString().substring(3, tvDialogDiscount.text.toString().length - 1))) / 100
        // With quantity 3, price 50 and rate 90, the labels hold ￥135.0 and ￥15.0, so sum_total
        // becomes 150.0.
        fragment.list2Data[position].sum_actual = java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))
        fragment.list2Data[position].sum_discount = java.lang.Double.parseDouble(tvDialogDiscount1.text.toString().substring(1))
        fragment.list2Data[position].sum_total = BigDecimal.valueOf(java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))).add(BigDecimal.valueOf(java.lang.Double.parseDouble(tvDialogDiscount1.text.toString().substring(1)))).toDouble()
        // There is no rate-100 branch here; the actual amount always replaces initPrice.
        fragment.pirce = fragment.pirce - initPrice + java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
