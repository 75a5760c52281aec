/*
 * Shows a side drawer that collects work-order filter inputs: a keyword, a handler name, an order
 * date range, a settlement status and a settlement date range. Each picker writes its choice
 * straight into a TextView, and the confirm handler later reads those views back as text, so the
 * views hold the filter state between picking and submitting. Reset only clears those texts and
 * restores their hints. Confirm closes the drawer, then passes five values to the listener given
 * to the constructor.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 工单管理-筛选
 */
class DialogWorkorderManagementScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * Set to the id matching the status picked in the options picker; the confirm handler works
     * out the status from the label text rather than reading this field.
     */
    var isChoosejsztId: Int = 0
    /**
     * Parallel to jsztID: the label at an index matches the id at the same index, so both lists
     * must keep the same order and length.
     */
    private val jsztName = ArrayList<String>()
    private val jsztID = ArrayList<Int>()
    /**
     * DrawerPopupView inflates this layout, so every findViewById in onCreate depends on these ids
     * being in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_workorder_management_screen
    }
    /**
     * Finds the views, fills the status lists and wires the click handlers; nothing is read until
     * the user confirms.
     */
    override fun onCreate() {
        // 初始化视图  赋值  事件
        val edtCX = findViewById<EditText>(R.id.edtCX)   // 搜索词
        val edtSXR = findViewById<EditText>(R.id.edtSXR)   // 受理人
        // Holds the start of the order date range as yyyy-MM-dd text, or empty while nothing is
        // picked.
        val tvKDSJL = findViewById<TextView>(R.id.tvKDSJL) // 开单时间L
        val tvKDSJR = findViewById<TextView>(R.id.tvKDSJR) // 开单时间R
        // Tapping this row, not the text view inside it, opens the status picker.
        val rlJSZT = findViewById<RelativeLayout>(R.id.rlJSZT) // 结算状态
        val tvJSZT = findViewById<TextView>(R.id.tvJSZT) // 结算状态
        val tvJSRQL = findViewById<TextView>(R.id.tvJSRQL) // 结算日期L
        val tvJSRQR = findViewById<TextView>(R.id.tvJSRQR) // 结算日期R
        val tvReset = findViewById<TextView>(R.id.tvReset) // 重置
        val tvSub = findViewById<TextView>(R.id.tvSub) // 确认

        // 结算状态
        jsztName.add("未结算")
        // Index 0 maps to id 0 and index 1 to id 1, matching the numbers the confirm handler sends
        // for these labels.
        jsztName.add("已结算")
        jsztID.add(0)
        jsztID.add(1)
        // 重置
        tvReset.singleClick {
            // 状态控件都置空
            edtCX.setText("")
            // Emptying the text lets the hint show again; hints are set back too, so the
            // placeholders appear after a reset.
            edtSXR.setText("")
            tvKDSJL.text = ""
            tvKDSJL.hint = "开始时间"
            tvKDSJR.text = ""
            tvKDSJR.hint = "结束时间"
            tvJSZT.text = ""
            tvJSZT.hint = "请选择"
            tvJSRQL.text = ""
            tvJSRQL.hint = "开始时间"
            tvJSRQR.text = ""
            tvJSRQR.hint = "结束时间"
        }
        // 确定
        tvSub.singleClick {
            // The drawer is dismissed before the values are read; the views keep their text, so
            // reading them afterwards still works.
            dismiss()
            // Stays -1 when no status is picked, since an empty or unknown label matches neither
            // branch.
            var resettlementnumberssettle_status = -1
            // Matching is done on the exact label text, so these strings must stay equal to those
            // in jsztName or the result falls back to -1.
            when (tvJSZT.text.toString()) {
                "未结算" -> {
                    resettlementnumberssettle_status = 0
                }
                "已结算" -> {
                    resettlementnumberssettle_status = 1
                }
            }
            val keywords = edtCX.text.toString() // 搜索词
            val sender = edtSXR.text.toString() // 受理人
            // Both ends are joined even when empty: nothing picked gives " - ", and only a start
            // date gives that date followed by " - ".
            val order_time = tvKDSJL.text.toString() + " - " + tvKDSJR.text // 开单时间
            val settle_time = tvJSRQL.text.toString() + " - " + tvJSRQR.text // 结算日期
            // Argument order must follow editInputFinished: keywords, sender, order time, status,
            // settle time.
            listener.editInputFinished(keywords, sender, order_time, resettlementnumberssettle_status, settle_time)
        }
        // 结算状态
        rlJSZT.singleClick {
            // options1 is the index into jsztName; with a single list the other two positions are
            // not used.
            val pvOptions = OptionsPickerBuilder(this@DialogWorkorderManagementScreen.context, OnOptionsSelectListener { options1, option2, options3, v ->
                // 返回的分别是三个级别的选中位置
                tvJSZT.text = jsztName[options1]
                // Uses the same index as the label, which is why the two lists must stay aligned.
                isChoosejsztId = jsztID[options1]
            })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择结算状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(this@DialogWorkorderManagementScreen.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(this@DialogWorkorderManagementScreen.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(this@DialogWorkorderManagementScreen.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(true)//是否显示为对话框样式
                .build<String>()
            // Setting the single list makes this a one-column picker with the two status labels.
            pvOptions.setPicker(jsztName)
            pvOptions.show()
        }
        // 开单时间L
        tvKDSJL.singleClick {
            // Each of the four date fields builds its own picker with the same settings; only the
            // target view and the title differ.
            val timepicker = TimePickerBuilder(this@DialogWorkorderManagementScreen.context, OnTimeSelectListener { date, v ->
                tvKDSJL.text = getTime(date!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)//是否显示为对话框样式
                .build()
            // The picker opens on the current date each time, because setDate gets a fresh
            // Calendar instance rather than the value already in the field.
            timepicker.show()
        }
        // 开单时间R
        tvKDSJR.singleClick {
            // Sets the end of the order range; nothing checks that it falls on or after the start
            // date.
            val timepicker = TimePickerBuilder(this@DialogWorkorderManagementScreen.context, OnTimeSelectListener { date, v ->
                tvKDSJR.text = getTime(date!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)//是否显示为对话框样式
                .build()
            timepicker.show()
        }
        // 结算日期L
        tvJSRQL.singleClick {
            // Same setup as the order-date pickers, but writes the start of the settlement range.
            val timepicker = TimePickerBuilder(this@DialogWorkorderManagementScreen.context, OnTimeSelectListener { date, v ->
                tvJSRQL.text = getTime(date!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)//是否显示为对话框样式
                .build()
            timepicker.show()
        }
        // 结算日期R
        tvJSRQR.singleClick {
            // Writes the end of the settlement range into tvJSRQR, which the confirm handler joins
            // with tvJSRQL.
            val timepicker = TimePickerBuilder(this@DialogWorkorderManagementScreen.context, OnTimeSelectListener { date, v ->
                tvJSRQR.text = getTime(date!!)
            })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(this@DialogWorkorderManagementScreen.context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .isDialog(true)//是否显示为对话框样式
                .build()
            timepicker.show()
        }
    }

    /**
     * Receives the filter values after confirm; the dates arrive as "start - end" strings, not as
     * Date objects.
     */
    interface OnEditInputFinishedListener {
        /**
         * settle_status is 0 or 1 for a picked status and -1 when none was picked.
         */
        fun editInputFinished(
            keywords: String, // 搜索词
            sender: String, // 受理人
            order_time: String, // 开单时间
            settle_status: Int, // 结算状态
            settle_time: String // 结算日期
        )
    }

    /**
     * Turns a picked Date into the text stored in the date fields, so every date the listener
     * receives has this shape.
     */
    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        // A new formatter is made on each call with the default locale; the pattern has no time
        // part, so hours and minutes are dropped.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

}
