/*
 * Opens a date-and-time picker for the purchase time when the target row is clicked, and ignores
 * repeat taps inside the clickTime window. The picker is built anew on each accepted click. It
 * hands the confirmed Date to PurchaseOrderYJSCPvTimeSelectListener, which writes it into the
 * fragment's tvTime.
 */
package com.galletia.main.ui.home

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R
import java.util.Calendar

class PurchaseOrderYJSCTimePickerClickListener(
    private val targetView: View,
    private val clickTime: Long,
    private val fragment: PurchaseOrderYJSCLeftFragment
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // A click passes if more than clickTime ms have gone by since the last accepted one, and
        // it always passes if the view is Checkable. With clickTime 500 and the last click at
        // 1000, a click at 1400 is dropped and a click at 1600 opens the picker.
        val currentClickTime = System.currentTimeMillis()
        // 防止重复点击
        if (currentClickTime - targetView.lastClickTime > clickTime || targetView is Checkable) {
            targetView.lastClickTime = currentClickTime
            // Throws ClassCastException unless targetView is a LinearLayout.
            targetView as LinearLayout

            val pickerView = TimePickerBuilder(
                fragment.requireContext(),
                PurchaseOrderYJSCPvTimeSelectListener(
                    fragment
                )
            )
                .setType(booleanArrayOf(true, true, true, true, true, false)) // 不显示秒
                .setCancelText("取消")  //取消按钮文字
                .setSubmitText("确定")  //确认按钮文字
                .setContentTextSize(16)  //滚轮文字大小
                .setTitleSize(17)  //标题文字大小
                .setTitleText("选择采购时间")  //标题文字内容
                .setOutSideCancelable(true)  //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title)) //标题文字颜色
                .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a)) //取消按钮文字颜色
                .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar)) //确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //设置默认选中的时间
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题的背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //单位字符串显示
                .isCenterLabel(true) ///设置是否只显示中间选中项的Label文字，false则每项Item位置都会显示，true则只会显示在选中条目上。
                .build()

            pickerView.show()
        }
    }
    
}
