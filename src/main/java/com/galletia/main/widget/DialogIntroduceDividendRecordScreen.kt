/*
 * Shows a filter drawer whose text inputs, plus a start and end date picked with two date-only
 * wheel pickers, go to the caller's listener on submit. onCreate looks up the views and wires four
 * handlers. Each date label opens its own picker, which writes the formatted day back into that
 * label. Reset blanks all seven fields. Submit dismisses the drawer and passes six strings.
 * getTime formats the dates for both pickers.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DialogIntroduceDividendRecordScreen(context: Context, val listener: OnEditInputFinishedListener)
    : DrawerPopupView(context) {

    var statusList: ArrayList<String> = ArrayList()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_introduce_dividend_record_screen
    }

    override fun onCreate() {
        // 清空集合
        statusList.clear()
        val edtName = findViewById<TextView>(R.id.edtName)
        val edtXFHY = findViewById<EditText>(R.id.edtXFHY)
        val edtXXZG = findViewById<EditText>(R.id.edtXXZG)
        val edtDH = findViewById<EditText>(R.id.edtDH)
        val edtCPH = findViewById<EditText>(R.id.edtCPH)
        val tvRGSJstart = findViewById<TextView>(R.id.tvRGSJstart)
        val tvRGSJEnd = findViewById<TextView>(R.id.tvRGSJEnd)

        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        tvRGSJstart.singleClick {
            // The picker is rebuilt on every tap and seeded with Calendar.getInstance(), so it
            // opens on today rather than on the date already in the label. The type array turns on
            // only the year, month and day columns.
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                tvRGSJstart.text = getTime(date!!)
            }).setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(17)
                    .setTitleText("选择时间")
                    .setOutSideCancelable(true)// 点击屏幕,点在控件外部范围时,是否取消显示
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                    .setDividerColor(Color.parseColor("#FB9634"))
                    .setDate(Calendar.getInstance())// 如果不设置的话，默认是系统时间
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build()
            pvTime.show()
        }
        tvRGSJEnd.singleClick {
            // This matches the start picker except for the label it writes to, so a style change
            // must be made in both builders to keep them alike.
            val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
                tvRGSJEnd.text = getTime(date!!)
            }).setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setContentTextSize(16)
                    .setTitleSize(17)
                    .setTitleText("选择时间")
                    .setOutSideCancelable(true)// 点击屏幕,点在控件外部范围时,是否取消显示
                    .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                    .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                    .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                    .setDividerColor(Color.parseColor("#FB9634"))
                    .setDate(Calendar.getInstance())// 如果不设置的话，默认是系统时间
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                    .setLabel("年", "月", "日", ":", "", "秒")
                    .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(true)//是否显示为对话框样式
                    .build()
            pvTime.show()

        }
        tvReset.singleClick {
            // edtName is looked up as a TextView, not an EditText, so it is cleared through its
            // text property while the others use setText.
            edtName.text = ""
            tvRGSJEnd.text = ""
            tvRGSJstart.text = ""
            edtXFHY.setText("")
            edtXXZG.setText("")
            edtDH.setText("")
            edtCPH.setText("")
        }
        tvSub.singleClick {
            // The drawer is dismissed before the callback, but the views are held in local values,
            // so their text can still be read on the next line.
            dismiss()
            // The separator is always added, so with no dates picked the listener gets " - "
            // rather than an empty string. With only a start date the string ends in " - ".
            // Nothing checks that the start comes before the end.
            listener.onEditInputFinished(edtName.text.toString(), edtXFHY.text.toString(), edtXXZG.text.toString(), edtDH.text.toString(),edtCPH.text.toString(),"${tvRGSJstart.text} - ${tvRGSJEnd.text}")
        }
    }

    /**
     * Six positional strings. startTime is the range "yyyy-MM-dd - yyyy-MM-dd", whose ends are
     * empty when no date was picked or after reset.
     */
    public interface OnEditInputFinishedListener {
        public fun onEditInputFinished(name: String, xfhy: String, xxzg: String, dh: String,cph: String,startTime: String)
    }


    // 日期格式转换
    fun getTime(date: Date): String {
        // The pattern keeps only a four-digit year and a two-digit month and day, so any time of
        // day from the picker is dropped. A new formatter with the default locale is made on each
        // call.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)

    }
}
