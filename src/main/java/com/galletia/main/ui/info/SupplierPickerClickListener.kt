/*
 * Lets the user pick a supplier from the fragment's supplier list. SupplierPickerClickListener
 * throttles taps, then builds an options picker filled with purchaseName and shows it. When the
 * user submits, SupplierSelectListener puts the chosen name into tvGYS and the entry of purchaseID
 * at the same index into isChooseSupplierID. All state lives in the shared fragment, so
 * purchaseName and purchaseID must be filled, in matching order, before the picker opens.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class SupplierPickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: PurchaseReturnOrderLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tap goes through only when the gap since the last recorded click is more than time ms.
        // For example, with time 800, a gap of 1000 ms opens the picker. Checkable views bypass
        // the check.
        if (now - clickedView.getLastClickTime() > time || clickedView is Checkable){
            // The click is recorded before the dialog is built, so a quick repeat tap is turned
            // away.
            clickedView.setLastClickTime(now)
            // The cast throws ClassCastException unless clickedView is a LinearLayout.
            val clickView:LinearLayout = clickedView as LinearLayout
            val options1Items1: OptionsPickerView<Any> = OptionsPickerBuilder(fragment.requireContext(),
                SupplierSelectListener(fragment))
                    .setSubmitText("确定").setCancelText("取消")
                    .setTitleText("选择供应商").setSubCalSize(17)
                    .setTitleSize(17).setTitleColor(
                        fragment.resources.getColor(
                            R.color.home_title
                        )
                    ) //标题颜色
                    .setCancelColor(
                        fragment.resources.getColor(
                            R.color.home_a
                        )
                    ) //取消文字颜色
                    .setSubmitColor(
                        fragment.resources.getColor(
                            R.color.home_bar
                        )
                    ) //确定文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setContentTextSize(16) //滚轮字体大小
                    .setOutSideCancelable(false) //设置外部点击dismiss
                    .build()
            // Each picker row is the entry of purchaseName at the same index, so the index passed
            // back as options1 lines up with purchaseID.
            options1Items1.setPicker(fragment.purchaseName)
            options1Items1.show()
        }
    }

}
internal class SupplierSelectListener(
    private val fragment: PurchaseReturnOrderLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Only the first wheel matters. If purchaseID has fewer entries than purchaseName, picking
        // a row past its end throws IndexOutOfBoundsException.
        val supplierName = fragment.purchaseName.get(options1)
        fragment.binding.tvGYS.text = supplierName
        fragment.isChooseSupplierID =
            fragment.purchaseID[options1] //供应商id
    }
}
