/*
 * Lets the user pick the return person from the fragment's staff list. StaffPickerClickListener
 * throttles taps, then builds an options picker filled with storeadminName and shows it. When the
 * user submits, StaffSelectListener puts the chosen name into tvTHR and the entry of storeadminID
 * at the same index into isChooseStaffID. Both classes only read and write fields of the shared
 * fragment, so storeadminName and storeadminID must be filled, in matching order, before the
 * picker opens.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class StaffPickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: PurchaseReturnOrderLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tap goes through only when more than time ms have passed since the last recorded
        // click. For example, with time 500, a gap of 300 ms does nothing. Checkable views are
        // never throttled.
        if (now - clickedView.getLastClickTime() > time || clickedView is Checkable){
            // The click time is stored before the picker is built, so a fast second tap is
            // rejected instead of opening a second dialog.
            clickedView.setLastClickTime(now)
            // The cast throws ClassCastException unless clickedView is a TextView.
            val clickView:TextView = clickedView as TextView
            val options1Items: OptionsPickerView<Any> = OptionsPickerBuilder(fragment.requireContext(),
                StaffSelectListener(fragment))
                    .setSubmitText("确定").setCancelText("取消")
                    .setTitleText("选择退货人").setSubCalSize(17)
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
            // Each picker row is the entry of storeadminName at the same index, so the row number
            // passed back as options1 can index the lists directly.
            options1Items.setPicker(fragment.storeadminName)
            options1Items.show()
        }
    }

}
internal class StaffSelectListener(
    private val fragment: PurchaseReturnOrderLeftFragment
) : OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Only the first wheel is used. options1 indexes both lists, so if storeadminID is shorter
        // than storeadminName, choosing a late row throws IndexOutOfBoundsException.
        val managerName: String = fragment.storeadminName[options1]
        fragment.binding.tvTHR.text = managerName
        fragment.isChooseStaffID =
            fragment.storeadminID[options1] //退货人id
    }
}
