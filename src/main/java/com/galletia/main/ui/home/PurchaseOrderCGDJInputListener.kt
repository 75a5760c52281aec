/*
 * Applies a unit price entered in the price dialog to one order row: it updates the row's label
 * and list entry, recomputes the row total from the quantity label, then shifts the fragment's
 * order total by the change and posts it as a sticky event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.widget.DialogPurchaseOrderCGDJ

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * 采购单价输入框完成监听事件
 */
class PurchaseOrderCGDJInputListener(
    private val priceTextView: View,
    private val fragment: PurchaseOrderValuesRightFragment,
    private val position: Int,
    private val totalTextView: View,
    private val quantityTextView: View,
    private val priceInit: String
) : DialogPurchaseOrderCGDJ.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        //修改界面上的显示的采购价格
        (priceTextView as TextView).text = "采购单价：￥$name"
        //修改数据源里对应订单的采购的价格，和总价
        fragment.mPorListData[position].price = name.toDouble()
        // The row total label is rebuilt from the quantity label, and substring(5) drops its
        // five-character label prefix; e.g. quantity 3 at price 2.555 gives 7.665, shown as ￥7.66
        // after ROUND_DOWN.
        fragment.mPorListData[position].total_price =
            name.toDouble() * fragment.mPorListData[position].number
        (totalTextView as TextView).text =
            "￥${
                BigDecimal.valueOf((quantityTextView as TextView).text.toString().substring(5).toDouble())
                    .multiply(BigDecimal.valueOf(name.toDouble()))
                    .setScale(2, BigDecimal.ROUND_DOWN)
            }"
        // 总价中去掉该项原来的金额，再加上新的金额
        fragment.price = Math.round((fragment.price - priceInit.toDouble() +
            (totalTextView as TextView).text.toString().substring(1).toDouble()) * 100) / 100.0
        // Because the event is sticky, a subscriber that registers later still receives the latest
        // rounded order total.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, fragment.price.toString()))
    }

}
