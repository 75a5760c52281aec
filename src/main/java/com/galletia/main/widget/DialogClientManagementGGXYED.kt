/*
 * Centered dialog that collects a credit amount and a deadline date and reports both to the
 * listener on confirm. onCreate binds the views. Tapping the deadline row builds a year-month-day
 * picker whose choice getTime formats into tvGZJZSJ. Confirm reads the edit field and whatever
 * text tvGZJZSJ currently holds, calls the listener, then dismisses; cancel dismisses without a
 * callback. Neither value is checked, so empty text is passed on as it is.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 挂账额度与截止时间弹窗
 */
class DialogClientManagementGGXYED(context: Context, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_client_management_ggxyed
    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val edtName = findViewById<EditText>(R.id.edtName)
        val rlGZJZSJ = findViewById<RelativeLayout>(R.id.rlGZJZSJ)
        val tvGZJZSJ = findViewById<TextView>(R.id.tvGZJZSJ)

        // A new picker is built on every tap and starts at today's date, not at the date chosen
        // before.
        rlGZJZSJ.singleClick {
            //时间选择器
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                tvGZJZSJ.text = getTime(date!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))//显示年月日，不显示时分秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择挂账截止时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))//分割线的颜色
                .setDate(Calendar.getInstance())//初始为当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true) //是否只显示中间的label
                .isDialog(true)//是否显示为对话框样式
                .build()
            pvTime.show()
        }

        tvCancel.singleClick {
            dismiss()
        }

        tvConfirm.singleClick {
            // The listener is called before dismiss, the reverse of the order in the filter
            // drawer.
            listener.editInputFinished(edtName.text.toString(),tvGZJZSJ.text.toString())
            dismiss()
        }
    }

    /**
     * SimpleDateFormat is created per call with the default locale and time zone. The pattern
     * yyyy-MM-dd pads month and day to two digits, so the fifth day of the third month ends in
     * -03-05.
     */
    private fun getTime(date: Date): String {//格式化为年-月-日
        val fomate = SimpleDateFormat("yyyy-MM-dd")
        return fomate.format(date)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(ed: String,credit_deadline:String)
    }
}
