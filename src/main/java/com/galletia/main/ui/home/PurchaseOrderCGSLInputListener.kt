/*
 * Applies a quantity entered in the quantity dialog to one order row, mirroring the unit-price
 * listener: the row label and list entry change, the row total is recomputed from the price label,
 * and the fragment's order total is adjusted and posted as a sticky event.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.TextView

import com.galletia.common.base.MsgEvent
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.widget.DialogPurchaseOrderCGSL

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

/**
 * 采购数量输入框完成监听事件
 */
class PurchaseOrderCGSLInputListener(
    private val quantityTextView: View,
    private val fragment: PurchaseOrderValuesRightFragment,
    private val position: Int,
    private val totalTextView: View,
    private val priceTextView: View,
    private val priceInit: String
) : DialogPurchaseOrderCGSL.OnEditInputFinishedListener {
    override fun editInputFinished(name: String) {
        //修改界面上的显示的采购数量
        (quantityTextView as TextView).text = "采购数量：$name"
        //修改数据源里对应订单的采购的数量，和总价
        fragment.mPorListData[position].number = name.toInt()
        // The text must parse as an integer here or toInt throws; substring(6) later strips the
        // six-character price label prefix, including ￥.
        fragment.mPorListData[position].total_price =
            name.toInt() * fragment.mPorListData[position].price
        (totalTextView as TextView).text =
            "￥${
                BigDecimal.valueOf(name.toDouble())
                    .multiply(BigDecimal.valueOf("${(priceTextView as TextView).text}".substring(6).toDouble()))
                    .setScale(2, BigDecimal.ROUND_DOWN)
            }"
        // 总价中去掉该项原来的金额，再加上新的金额
        fragment.price = fragment.price - priceInit.toDouble() +
            (totalTextView as TextView).text.toString().substring(1).toDouble()
        // The order total is posted without the two-decimal rounding that the unit-price listener
        // applies.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_GGJE, fragment.price.toString()))
    }

}
