/*
 * A side drawer form collects filter input: a name, a status picked from a two-entry list, and
 * start and end dates picked from date-only pickers. All wiring happens in onCreate, which looks
 * up the views from the drawer layout and attaches click handlers. Each handler ignores a tap that
 * comes within 800 ms of its view's last accepted tap, unless that view is Checkable. Reset clears
 * the fields and sets status to the enabled label. Submit dismisses the drawer and hands the four
 * values to the listener, turning the status label into "1" or "0".
 */
package com.galletia.main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.Checkable
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The listener is called once per accepted submit tap, never on reset or on the pickers' own
 * confirm.
 */
open class DialogShopkeeperManagement(context: Context,
                         val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {
    /**
     * This layout must contain every id that onCreate looks up, or findViewById returns null and
     * the later use fails.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shopkeeper_management
    }

    /**
     * Position matters: index 0 is the enabled label and index 1 the disabled one, and the
     * picker's selected index is read straight back from this list.
     */
    var statusList = ArrayList<String>()

    override fun onCreate() {
        // Clearing first keeps the list at exactly two labels, even if onCreate runs more than
        // once on the same instance.
        statusList.clear()
        statusList.add("启用")
        statusList.add("停用")
        val edtName = findViewById<EditText>(R.id.edtName)
        val tvRgsjStart = findViewById<TextView>(R.id.tvRGSJstart)
        val tvRgsjEnd = findViewById<TextView>(R.id.tvRGSJEnd)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        val rlStatus = findViewById<RelativeLayout>(R.id.rlStatus) // 按钮控件
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        rlStatus.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is stored per view, so throttling is independent per control;
            // e.g. with the last accepted tap at 1000 ms, a tap at 1800 gives 800, which is not
            // greater than 800, so it is ignored, while one at 1900 is accepted and stored.
            if (currentTimeMillis - rlStatus.getLastClickTime() > 800 || rlStatus is Checkable) {
                rlStatus.setLastClickTime(currentTimeMillis)
                // The picker has a single column, so only options1 carries meaning and the label
                // shown is the list entry at that index.
                val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, v ->
                    val tx = statusList[options1]
                    tvStatus.text = tx
                })
                        .setSubmitText("确定") // 确定按钮文字
                        .setCancelText("取消")// 取消按钮文字
                        .setTitleText("选择状态")// 标题
                        .setSubCalSize(17)
                        .setTitleSize(17)
                        .setTitleColor(resources.getColor(R.color.home_title))
                        .setCancelColor(resources.getColor(R.color.home_a))
                        .setSubmitColor(resources.getColor(R.color.home_bar))// 确定按钮文字颜色
                        .setTitleBgColor(Color.parseColor("#FFFFFF"))
                        .setBgColor(Color.parseColor("#F0F2F5"))
                        .setContentTextSize(16)
                        .isDialog(true)
                        .setOutSideCancelable(false)
                        .build()
                // A new picker is built on every accepted tap, so it always opens on the list's
                // default position rather than the current status.
                pvOptions.setPicker(statusList)
                pvOptions.show()
            }
        }
        tvRgsjStart.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvRgsjStart.getLastClickTime() > 800 || tvRgsjStart is Checkable) {
                tvRgsjStart.setLastClickTime(currentTimeMillis)
                // Only year, month and day columns are enabled, the picker opens on the current
                // date, and the chosen date is written as text through getTime.
                val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v -> tvRgsjStart.text = getTime(date) })
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(16)
                        .setTitleSize(17)
                        .setTitleText("选择预约时间")
                        .setOutSideCancelable(true)
                        .setTitleColor(context.resources.getColor(R.color.home_title))
                        .setCancelColor(context.resources.getColor(R.color.home_a))
                        .setSubmitColor(context.resources.getColor(R.color.home_bar))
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
        }
        // This mirrors the start picker but writes to the end field, so the two dates are chosen
        // independently of each other.
        tvRgsjEnd.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvRgsjEnd.getLastClickTime() > 800 || tvRgsjEnd is Checkable) {
                tvRgsjEnd.setLastClickTime(currentTimeMillis)
                val pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v -> tvRgsjEnd.text = getTime(date) })
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(16)
                        .setTitleSize(17)
                        .setTitleText("选择预约时间")
                        .setOutSideCancelable(true)
                        .setTitleColor(context.resources.getColor(R.color.home_title))
                        .setCancelColor(context.resources.getColor(R.color.home_a))
                        .setSubmitColor(context.resources.getColor(R.color.home_bar))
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
        }
        tvReset.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvReset.getLastClickTime() > 800 || tvReset is Checkable) {
                tvReset.setLastClickTime(currentTimeMillis)
                // Empty strings are what submit later passes for fields that were never filled.
                edtName.setText("")
                tvRgsjEnd.text = ""
                tvRgsjStart.text = ""
                // Status is reset to the enabled label, not cleared, so a submit right after reset
                // sends "1".
                tvStatus.text = "启用"
            }
        }
        tvSub.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvSub.getLastClickTime() > 800 || tvSub is Checkable) {
                tvSub.setLastClickTime(currentTimeMillis)
                // The view texts are still readable after dismiss, so calling the listener
                // afterwards still sends the entered values.
                dismiss()
                // Only text exactly equal to the enabled label maps to "1"; any other status text
                // gives "0", and the dates are passed as the yyyy-MM-dd strings shown, or empty.
                listener.editInputFinished(edtName.text.toString(), if (tvStatus.text.toString().equals("启用")) "1" else "0", tvRgsjStart.text.toString(),
                        tvRgsjEnd.text.toString())
            }
        }
    }

    /**
     * A new formatter is made per call with the default locale and time zone, giving a four-digit
     * year and two-digit month and day, such as a single-digit month padded with a leading zero.
     */
    internal fun getTime(date: Date): String {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat")
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    //    自定义监听器
    interface OnEditInputFinishedListener {
        /**
         * status is "1" or "0", and startTime and endTime are yyyy-MM-dd or empty.
         */
        fun editInputFinished(name: String, status: String, startTime: String, endTime: String)
    }
}
