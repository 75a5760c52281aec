/*
 * Lets the user choose a return date and time. TimePickerClickListener throttles taps, then builds
 * a time picker that opens at the current moment and shows it. When the user submits,
 * ReturnTimeSelectListener formats the date with the fragment's getTime and writes the result into
 * tvTime. Only that text is kept; no Date field of the fragment is set here.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar
import java.util.Date

class TimePickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: PurchaseReturnOrderLeftFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tap goes through only when more than time ms have passed since the last recorded
        // click, or when the view is Checkable.
        if (now - clickedView.getLastClickTime() > time || clickedView is Checkable){
            clickedView.setLastClickTime(now)
            // The cast throws ClassCastException unless clickedView is a LinearLayout.
            val clickView:LinearLayout = clickedView as LinearLayout
            val pvTime =
                TimePickerBuilder(fragment.requireContext(), ReturnTimeSelectListener(fragment))
                    .setType(booleanArrayOf(true, true, true, true, true, false)) //显示哪几个选择类型
                    .setCancelText("取消").setSubmitText("确定") //确认和取消文字
                    .setContentTextSize(16).setTitleSize(17) //滚轮文字大小
                    .setTitleText("选择退货时间") //标题
                    .setOutSideCancelable(true) //dialog是否可点击屏幕外取消
                    .setTitleColor(fragment.context!!.resources.getColor(R.color.home_title)) //标题颜色
                    .setCancelColor(fragment.context!!.resources.getColor(R.color.home_a)) //取消文字颜色
                    .setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar)) //确定文字颜色
                    .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                    .setDate(Calendar.getInstance()) //初始化时显示的数据
                    .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                    .setLabel("年", "月", "日", ":", "", "秒") //左边标签
                    .isCenterLabel(true) //标签是否居中
                    .build()
            pvTime.show()  //将视图显示出来
        }
    }

}
internal class ReturnTimeSelectListener(
    private val fragment: PurchaseReturnOrderLeftFragment
) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // date!! throws NullPointerException if the picker passes null. The text format depends
        // entirely on the fragment's getTime.
        val returnTime = fragment.getTime(date!!)
        fragment.binding.tvTime.text = returnTime
    }
}
