/*
 * Shows a centred popup where the user picks an appointment date and time and sends it back as
 * text. Tapping the time field builds and opens a wheel time picker. The chosen Date goes through
 * getTime and is written into that field. Confirm then reads the field's text, hands it to the
 * listener and closes the popup. The field's text is the only state shared between the picker and
 * confirm, and cancel closes the popup without calling the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DialogBookingManagementDetailsOpenYQ(context: Context,
                                           val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_booking_management_details_open_yq
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val tvYYSJ = findViewById<TextView>(R.id.tvYYSJ)
        tvCancel.singleClick {
            dismiss()
        }
        // The picker shows year, month, day, hour and minute wheels with seconds hidden, and
        // starts at the current time; its callback writes the formatted pick back into the same
        // field.
        tvYYSJ.singleClick {
            //时间选择器
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, _ -> tvYYSJ.text = getTime(date!!) })
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(17)
                    .setTitleText("选择预约时间")
                    .setOutSideCancelable(true)
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                    .setDividerColor(Color.parseColor("#FB9634"))
                    .setDate(Calendar.getInstance())
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true)
                    .isDialog(true)
                    .build()
            // A new picker is built on every tap, so each one opens again at the current time
            // rather than at the last choice.
            pvTime.show()
        }
        tvConfirm.singleClick {
            // Confirm is refused while the field's text is empty, so the listener only ever gets a
            // non-empty string.
            if (tvYYSJ.text.isEmpty()) {
                ToastUtil.showShort("请选择预约时间")
            } else {
                listener.editInputFinished(tvYYSJ.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Minute precision matches the hidden seconds wheel, so 5 March 2024 at 14:07:30 becomes
     * "2024-03-05 14:07". The default locale and time zone are used.
     */
    internal fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(time: String?)
    }

}
