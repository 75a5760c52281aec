/*
 * A side drawer popup for filtering records by name and by a date range. The start and end fields
 * are each filled from a year-month-day wheel picker, Reset blanks all three fields, and Submit
 * closes the drawer. Submit then passes the typed name and a "start - end" string to the listener
 * given at construction. The listener is called only from Submit; closing the drawer any other way
 * reports nothing.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The caller supplies the listener at construction, and it is the only way results leave this
 * popup.
 */
class DialogDividendWithdrawRecordScreen(
    context: Context,
    val listener: OnEditInputFinishedListener
) : DrawerPopupView(context) {
    interface OnEditInputFinishedListener {
        /**
         * Each argument is the field's current text, so an unset or reset field arrives as an
         * empty string; startTime is the range "yyyy-MM-dd - yyyy-MM-dd" (" - " when no date was
         * picked).
         */
        fun onEditInputFinished(name: String, startTime: String)
    }

    var statusList = arrayListOf<String>()

    /**
     * The layout must contain the five view ids that onCreate looks up, or those lookups fail.
     */
    override fun getImplLayoutId(): Int = R.layout.dialog_dividend_withdraw_record_screen

    override fun onCreate() {
        statusList.clear()
        // The views are looked up once here and captured by the click lambdas below, which read
        // and write their text directly.
        val edtName = findViewById<TextView>(R.id.edtName)
        val tvRGSJstart = findViewById<TextView>(R.id.tvRGSJstart)
        val tvRGSJEnd = findViewById<TextView>(R.id.tvRGSJEnd)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)



        // The picker is built fresh on each click and shows only the year, month and day columns.
        // It always opens at today's date rather than the date already shown in the field.
        tvRGSJstart.singleClick {
            val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    // The chosen date is stored only as formatted text, and Submit later reads
                    // that text back as the start of the range.
                    tvRGSJstart.text = getTime(date!!)
                }
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择时间")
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
            pvTime.show()

        }

        // This picker works the same way as the start picker and is set independently of it.
        tvRGSJEnd.singleClick {
            val pvTime = TimePickerBuilder(context, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    tvRGSJEnd.text = getTime(date!!)
                }
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择时间")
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
            pvTime.show()
        }

        // Reset only clears the fields. It does not close the drawer or notify the listener, so a
        // Submit right after it reports an empty name and " - ".
        tvReset.singleClick {
            edtName.text = ""
            tvRGSJEnd.text = ""
            tvRGSJstart.text = ""
        }

        // The drawer is dismissed first, and the listener then receives the field texts as they
        // stand at that moment.
        tvSub.singleClick {
            dismiss()
            listener.onEditInputFinished(
                edtName.text.toString(),
                "${tvRGSJstart.text} - ${tvRGSJEnd.text}"
            )
        }
    }

    /**
     * The pattern yields a zero-padded year-month-day string, so month 3, day 7 becomes "-03-07".
     * A new formatter is created on each call.
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
