/*
 * Reacts to a finished discount-rate entry for one row of the fragment's list1Data. The new rate
 * goes onto the discount label. The actual and discount amounts are then recomputed from the
 * price, quantity and discount labels and stored on the row. Finally the fragment's running total
 * is adjusted and posted. Every value is parsed back from label text, so each label must keep its
 * fixed-length prefix.
 */
package com.galletia.main.ui.home

import android.util.Log
import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.widget.DialogMaintenanceZK

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * initPrice is the row's amount before this edit; each View is cast to TextView where used, so a
 * null or other view type throws.
 */
class DiscountEditListener(private val tvDialogDiscount: View?, private val fragment: MaintenanceRightFragment, private val position: Int,
                           private val tvDialogActual: View?, private val tvDialogPrice: View?, private val tvDialogQuantity: View?,
                           private val tvDialogDiscount1: View?, private val initPrice: Double
) : DialogMaintenanceZK.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        (tvDialogDiscount as TextView).text = "折扣：" + name + "%"
        // name must parse as a number, or NumberFormatException is thrown after the label has
        // changed; later lines read the rate back between the three-character prefix and the
        // trailing percent sign.
        fragment.list1Data[position].discount_rate = name.toDouble()
        (tvDialogActual as TextView).text = "￥" + java.lang.Double.parseDouble((tvDialogPrice as TextView).text.toString().substring(3)) * java.lang.Double.parseDouble((tvDialogQuantity as TextView).text.toString().substring(6)) * java.lang.Double.parseDouble(tvDialogDiscount.text.toString().substring(3, tvDialogDiscount.text.toString().length - 1)) / 100
        (tvDialogDiscount1 as TextView).text = "￥" + java.lang.Double.parseDouble(tvDialogPrice.text.toString().substring(3)) * java.lang.Double.parseDouble(tvDialogQuantity.text.toString().substring(6)) * (100 - java.lang.Double.parseDouble(tvDialogDiscount.text.toString().substring(3, tvDialogDiscount.text.toString().length - 1))) / 100
        // Amounts are read back after the currency sign: price 200, quantity 2, rate 80 gives
        // actual ￥320.0 and discount ￥80.0, so sum_total is 400.0.
        fragment.list1Data[position].sum_total = BigDecimal.valueOf(java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))).add(BigDecimal.valueOf(java.lang.Double.parseDouble(tvDialogDiscount1.text.toString().substring(1)))).toDouble()
        fragment.list1Data[position].sum_discount = java.lang.Double.parseDouble(tvDialogDiscount1.text.toString().substring(1))
        fragment.list1Data[position].sum_actual = java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))
        // The running total gives back the row's amount before the edit (initPrice) and takes the new one.
        if (java.lang.Double.parseDouble(tvDialogDiscount.text.toString().substring(3, tvDialogDiscount.text.toString().length - 1)) == 100.0) {
            // At rate 100, price times quantity is used directly; for 200 × 2 that is 400.
            fragment.pirce = fragment.pirce - initPrice + java.lang.Double.parseDouble(tvDialogPrice.text.toString().substring(3)) * java.lang.Double.parseDouble(tvDialogQuantity.text.toString().substring(6))
        } else {
            fragment.pirce = fragment.pirce - initPrice + java.lang.Double.parseDouble(tvDialogActual.text.toString().substring(1))
            Log.e("price----2=", fragment.pirce.toString()+"")
        }
        // Posted sticky, so a subscriber registering later still gets the latest total.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_WXKD_JEBD, fragment.pirce))
    }
}
