/*
 * A drawer popup collects filter values: three typed text fields plus a start and end date chosen
 * on wheel pickers. onCreate looks up the views and attaches click handlers, so it must run before
 * any of them can respond. Each date picker writes its choice into its label through getTime.
 * Submit closes the drawer and passes the three fields and a "start - end" string to the listener
 * given at construction. Reset blanks all five fields.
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

class DialogDividendShopkeeperRecordScreen(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {

    var statusList = ArrayList<String>()

    override fun getImplLayoutId(): Int = R.layout.dialog_dividend_shopkeeper_record_screen

    override fun onCreate() {
        statusList.clear()


        val edtName = findViewById<TextView>(R.id.edtName)
        val edtDH = findViewById<EditText>(R.id.edtDH)
        val edtCPH = findViewById<EditText>(R.id.edtCPH)
        val tvRGSJstart = findViewById<TextView>(R.id.tvRGSJstart)
        val tvRGSJEnd = findViewById<TextView>(R.id.tvRGSJEnd)

        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)


        tvRGSJstart.singleClick {
            // The picker shows only year, month and day columns and opens on today's date. On
            // confirm, the chosen Date is formatted by getTime into the start label.
            TimePickerBuilder(context, OnTimeSelectListener { at, v ->
                tvRGSJstart.text = getTime(at!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))//设置分割线的颜色
                .setDate(Calendar.getInstance())//默认选中当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的label文字
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build()
                .show();
        }


        // This uses the same picker settings as the start date but writes to the end label. No
        // check ties the end date to the start date, so an end earlier than the start is passed on
        // unchanged.
        tvRGSJEnd.singleClick {
            TimePickerBuilder(context, OnTimeSelectListener { at, v ->
                tvRGSJEnd.text = getTime(at!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))//设置分割线的颜色
                .setDate(Calendar.getInstance())//默认选中当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的label文字
                .isCenterLabel(true)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build()
                .show();
        }

        // Reset only empties the fields. The drawer stays open and the listener is not called.
        tvReset.singleClick {
            edtName.setText("")
            tvRGSJEnd.text = ""
            tvRGSJstart.text = ""
            edtDH.setText("")
            edtCPH.setText("")
        }


        // The views are read after dismiss, and their text is still current at that point. If
        // neither date was picked, the range string is " - ", with no empty or null case reported
        // separately.
        tvSub.singleClick {
            dismiss()
            listener.onEditInputFinished(edtName.text.toString(), edtDH.text.toString(), edtCPH.text.toString(), "${tvRGSJstart.text} - ${tvRGSJEnd.text}")
        }

    }


    //实现输入监听的接口
    interface OnEditInputFinishedListener {
        /**
         * create_time receives the joined "start - end" text, not a single time.
         */
        fun onEditInputFinished(name: String, dh: String, cph: String, create_time: String)
    }

    /**
     * A new formatter is made on each call with the default locale and time zone, so a picked date
     * always becomes a ten-character yyyy-MM-dd string.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }
}
