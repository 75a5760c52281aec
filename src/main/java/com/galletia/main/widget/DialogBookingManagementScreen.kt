/*
 * Shows a side drawer of booking filter fields and hands the chosen values back through a
 * callback. onCreate binds the views, fills two parallel lists of status labels and ids, and wires
 * each field: the status row opens an options picker that writes both a label and an id, and each
 * of the four date fields opens a year-month-day picker that writes a formatted string into its
 * own TextView. The field texts and isChoosejsztId are the only state; reset clears them, and
 * submit closes the drawer and then passes them to the listener.
 */
package com.galletia.main.widget

import android.annotation.SuppressLint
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
 * 订房管理筛选
 */
@SuppressLint("ViewConstructor")
class DialogBookingManagementScreen(
    context: Context,
    val listener: OnEditInputFinishedListener
) :
    DrawerPopupView(context) {

    /**
     * Status id sent on submit; the picker sets it from jsztID and reset puts it back to 0, a
     * value jsztID does not contain.
     */
    var isChoosejsztId: Int = 0
    /**
     * Index i here matches index i in jsztID, so both lists must be filled in the same order and
     * kept the same length.
     */
    private val jsztName = ArrayList<String>()
    private val jsztID = ArrayList<Int>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_booking_management_screen
    }

    override fun onCreate() {
        val edtCX: EditText = findViewById(R.id.edtCX)
        val tvKDSJL: TextView = findViewById(R.id.tvKDSJL)
        val tvKDSJR: TextView = findViewById(R.id.tvKDSJR)
        val rlJSZT: RelativeLayout = findViewById(R.id.rlJSZT)
        val tvJSZT: TextView = findViewById(R.id.tvJSZT)
        val tvJSRQL: TextView = findViewById(R.id.tvJSRQL)
        val tvJSRQR: TextView = findViewById(R.id.tvJSRQR)
        val tvReset: TextView = findViewById(R.id.tvReset)
        val tvSub: TextView = findViewById(R.id.tvSub)

        jsztName.add("已取消")
        jsztName.add("待确认")
        jsztName.add("预约中")
        jsztName.add("已到店")

        // Ids in the same order as the labels above: the first label gives -1, the second 1, the
        // third 2 and the fourth 3.
        jsztID.add(-1)
        jsztID.add(1)
        jsztID.add(2)
        jsztID.add(3)

        // The hints are set again so the placeholders reappear in the emptied fields, and the
        // status id returns to 0 so a later submit reports no status.
        tvReset.singleClick {
            edtCX.setText("")
            tvKDSJL.text = ""
            tvKDSJR.text = ""
            tvJSZT.text = ""
            tvJSRQL.text = ""
            tvJSRQR.text = ""
            isChoosejsztId = 0
            tvKDSJL.hint = "开始时间"
            tvKDSJR.hint = "结束时间"
            tvJSZT.hint = "请选择"
            tvJSRQL.hint = "开始时间"
            tvJSRQR.hint = "结束时间"
        }

        // status is the id of the picked status, or 0 when none is picked.
        tvSub.singleClick {
            // The drawer is dismissed before the callback runs. Each range is joined as "start -
            // end" with no check, so with no dates picked the listener gets " - ", and with only a
            // start picked it gets that date followed by " - ".
            dismiss()
            listener.editInputFinished(
                edtCX.text.toString(),
                "${tvKDSJL.text} - ${tvKDSJR.text}",
                isChoosejsztId,
                "${tvJSRQL.text} - ${tvJSRQR.text}"
            )
        }

        // A new picker is built on every click; setPicker(jsztName) fills its single column, and
        // build<String>() sets its item type to match that list.
        rlJSZT.singleClick {
            val pvCustomeLunar = OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, option2, options3, v ->
                    tvJSZT.text = jsztName[options1]
                    // options1 is the row chosen in the single column; the other indices go unused
                    // because only one list is set. Example: the third row gives index 2, so the
                    // label is jsztName[2] and the id is 2.
                    isChoosejsztId = jsztID[options1]
                })
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("选择预约状态")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(resources!!.getColor(R.color.home_title))
                .setCancelColor(resources!!.getColor(R.color.home_a))
                .setSubmitColor(resources!!.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#F0F2F5"))
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build<String>()
            pvCustomeLunar.setPicker(jsztName)
            pvCustomeLunar.show()
        }

        // Each date field builds its own picker. setType shows only the year, month and day
        // columns, and setDate starts the wheels at the current moment, not at the field's
        // previous value. The chosen date goes through getTime before it is shown.
        tvKDSJL.singleClick {
            TimePickerBuilder(context,
                OnTimeSelectListener { date, _ ->
                    val time: String = getTime(date!!)
                    tvKDSJL.text = time
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择开始时间")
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
                .show()
        }

        // Same picker, for the end of the first range; the listener receives this range as
        // subscribe_time.
        tvKDSJR.singleClick {
            TimePickerBuilder(context,
                OnTimeSelectListener { date, _ ->
                    val time: String = getTime(date!!)
                    tvKDSJR.text = time
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择结束时间")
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
                .show()
        }

        // Start of the second range, which the listener receives as create_time.
        tvJSRQL.singleClick {
            TimePickerBuilder(context,
                OnTimeSelectListener { date, _ ->
                    val time: String = getTime(date!!)
                    tvJSRQL.text = time
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择开始时间")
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
                .show()
        }

        // End of the second range; nothing requires it to be on or after the start.
        tvJSRQR.singleClick {
            TimePickerBuilder(context,
                OnTimeSelectListener { date, _ ->
                    val time: String = getTime(date!!)
                    tvJSRQR.text = time
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(17)
                .setTitleText("选择结束时间")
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
                .show()
        }
    }

    /**
     * A new SimpleDateFormat is created on each call and uses the default locale and time zone;
     * the pattern pads month and day to two digits, so month 3 and day 9 appear as "-03-09".
     */
    private fun getTime(date: Date): String { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * keywords is the raw edit text, subscribe_time and create_time are the "start - end" strings,
     * and status is the picked id.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
            keywords: String,
            subscribe_time: String,
            status: Int,
            create_time: String
        )
    }
}
