/*
 * Recomputes one goods line after a new quantity is entered in the quantity dialog. The new number
 * is written into the quantity view and into list2Data at position, then the line's actual and
 * discounted-away amounts are computed and written into the price views. The same amounts are
 * stored back in the list item, the fragment's running total is moved, and the new total is posted
 * as a sticky EventBus event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.widget.DialogMaintenanceSL

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class OnItemSLClickDialogListener(private val tv: View,private val fragment: BillingDetailsRightFragment,private val position:Int,
                                  private val priceText: View,private val price: View, private val zk: View,
                                  private val price1: View,private val initPrace: Double) : DialogMaintenanceSL.OnEditInputFinishedListener {

    override fun onEditInputFinished(inputText: String) {
        (tv as TextView).text = "数量：${inputText}"
        // toInt throws NumberFormatException on non-whole input, and that happens before any price
        // view changes.
        fragment. list2Data.get(position).number=inputText.toInt()
        (priceText as TextView).text = "￥${tv.text.toString().substring(3).toDouble()*(price as TextView).text.toString().substring(6).toDouble() *(zk as TextView).text.toString().substring(3,(zk as TextView).text.toString().length-1).toDouble()/100}"

        (price1 as TextView).text = "￥${tv.text.toString().substring(3).toDouble()*(price as TextView).text.toString().substring(6).toDouble() *(100-(zk as TextView).text.toString().substring(3,(zk as TextView).text.toString().length-1).toDouble())/100}"

        fragment. list2Data.get(position).sum_actual =(priceText as TextView).text.toString().substring(1).toDouble()
       fragment. list2Data.get(position).sum_discount =(price1 as TextView).text.toString().substring(1).toDouble()
        // BigDecimal.valueOf adds the two amounts, so sum_total equals actual plus discount, for
        // example 80.0 + 20.0 = 100.0.
        fragment. list2Data.get(position).sum_total = BigDecimal.valueOf((priceText as TextView).text.toString().substring(1).toDouble()).add(BigDecimal.valueOf((price1 as TextView).text.toString().substring(1).toDouble())).toDouble()

        // Takes out the initPrace passed at construction and puts in the new actual amount.
        var  oldPrice=fragment.pirce-initPrace
        val sum_total1 = (priceText as TextView).text.toString().substring(1).toDouble()
        fragment.pirce =  oldPrice+sum_total1

EventBus.getDefault().postSticky(MsgEvent<Double>(MsgEvent.CODE_WXKD_JEBD, fragment.pirce!!))
    }
}
