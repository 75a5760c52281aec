/*
 * Recomputes one project line after a new discount percentage is entered in the discount dialog.
 * The percentage is written into the discount view and into list1Data at position. The actual
 * amount (quantity × unit price × rate / 100) and the discounted-away remainder are then computed
 * with BigDecimal, shown in the price views and stored back in the item. Finally the fragment's
 * running total is adjusted by replacing initPrace with the line's new value, and the result is
 * posted as a sticky EventBus event.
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

class OnItemZKClickDialogListener(private val tv: View,private val fragment: BillingDetailsRightFragment,private val position:Int,
                                  private val price: View,private val sl: View,
                                  private val priceText: View,private val price1: View,private val initPrace: Double) : DialogMaintenanceZK.OnEditInputFinishedListener {

    override fun editInputFinished(inputText: String) {

        (tv as TextView).text = "折扣：${inputText}%"

        fragment. list1Data.get(position).discount_rate=inputText.toDouble()

        (price as TextView).text = "￥${BigDecimal((sl as TextView).text.toString().substring(3)).multiply(BigDecimal((priceText as TextView).text.toString().substring(6))).multiply(BigDecimal(tv.text.toString().substring(3,tv.text.toString().length-1))).divide(BigDecimal(100)).toPlainString()}"

        (price1  as TextView).text = "￥${BigDecimal((sl as TextView).text.toString().substring(3)).multiply(BigDecimal((priceText as TextView).text.toString().substring(6))).multiply(BigDecimal(100).subtract(BigDecimal(tv.text.toString().substring(3,tv.text.toString().length-1)))).divide(BigDecimal(100)).toPlainString()}"
        fragment. list1Data.get(position).sum_actual =(price as TextView).text.toString().substring(1).toDouble()
        fragment. list1Data.get(position).sum_discount =(price1  as TextView).text.toString().substring(1).toDouble()
        fragment. list1Data.get(position).sum_total = BigDecimal.valueOf((price as TextView).text.toString().substring(1).toDouble()).add(BigDecimal.valueOf((price1  as TextView).text.toString().substring(1).toDouble())).toDouble()
      // At exactly 100 percent, the total adds quantity × unit price computed in doubles. Any
      // other rate adds the shown actual amount instead.
      if( tv.text.toString().substring(3,tv.text.toString().length-1).toDouble()==100.toDouble()){
          var  oldPrice=fragment.pirce-initPrace
          val sum_total1 = (sl as TextView).text.toString().substring(3).toDouble()*(priceText as TextView).text.toString().substring(6).toDouble()
          fragment.pirce =  oldPrice+sum_total1
      }else{
          var  oldPrice=fragment.pirce-initPrace
          oldPrice+=(price as TextView).text.toString().substring(1).toDouble()
          fragment.pirce =oldPrice
          Log.e("price----2=", fragment.pirce.toString())

      }
            // Being sticky, the posted total is also delivered to subscribers that register after
            // the post.
            EventBus.getDefault().postSticky(MsgEvent<Double>(MsgEvent.CODE_WXKD_JEBD, fragment.pirce!!))
    }
}
