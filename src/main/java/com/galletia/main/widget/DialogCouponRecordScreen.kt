/*
 * Presents a side drawer of coupon-record filters and hands the chosen values to a caller-supplied
 * listener. onCreate fills the two status label lists, then wires two option pickers, four date
 * pickers, a reset button and a submit button. Picker callbacks only write into the drawer's
 * TextViews. On submit, the shown status text is mapped back to numeric codes and the two date
 * pairs are joined into range strings. The listener is then called once and the drawer is
 * dismissed.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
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
 * Extends XPopup's DrawerPopupView, so the popup library inflates the layout below and then calls
 * onCreate; the listener is the only route by which results leave the drawer.
 */
class DialogCouponRecordScreen(
    context: Context,
    val listener: OnEditInputFinishedListener,
) :
    DrawerPopupView(context) {
    /**
     * Supplies the drawer content layout; every findViewById in onCreate depends on these ids
     * being present in it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_record_screen
    }

    //使用状态
    private var isChooseSYZTID = 0

    /**
     * Labels for the usage-status picker; position i pairs with position i of customerSYZTID,
     * which is how a picked row becomes a numeric code.
     */
    private val customerSYZTName = ArrayList<String>()

    /**
     * Codes sent as status: 1 and 2 follow the two labels in order, while 0, never stored in this
     * list, means nothing was chosen.
     */
    private val customerSYZTID = ArrayList<Int>()


    //过期状态
    private var isChooseGQZTID = 0

    /**
     * Labels for the expiry-status picker, paired by position with customerGQZTID.
     */
    private val customerGQZTName = ArrayList<String>()

    /**
     * Codes sent as expires_status, using the same 0/1/2 scheme as the usage codes.
     */
    private val customerGQZTID = ArrayList<Int>()


    /**
     * All handlers below capture the local view references found here, so they all read and write
     * the same widgets.
     */
    override fun onCreate() {
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ)
        val edtYHQ = findViewById<EditText>(R.id.edtYHQ)
        val tvSYZT = findViewById<TextView>(R.id.tvSYZT)
        val tvGQZT = findViewById<TextView>(R.id.tvGQZT)
        val tvLQSJL = findViewById<TextView>(R.id.tvLQSJL)
        val tvLQSJR = findViewById<TextView>(R.id.tvLQSJR)
        val tvSYSJL = findViewById<TextView>(R.id.tvSYSJL)
        val tvSYSJR = findViewById<TextView>(R.id.tvSYSJR)

        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        customerSYZTName.clear()
        customerGQZTName.clear()

        // Order matters: the picker reports a row index, so index 0 must be the first label with
        // code 1 and index 1 the second label with code 2; reordering one list without its partner
        // would send the wrong code.
        customerSYZTName.add("未使用")
        customerSYZTName.add("已使用")
        customerSYZTID.add(1)
        customerSYZTID.add(2)

        customerGQZTName.add("未过期")
        customerGQZTName.add("已过期")
        customerGQZTID.add(1)
        customerGQZTID.add(2)

        // Reset only clears the visible text and restores the placeholder hints, leaving the
        // stored codes untouched; submit re-derives both codes from the text, so cleared text
        // still yields 0.
        tvReset.singleClick {
            edtKHTJ.setText("")
            edtYHQ.setText("")
            tvSYZT.text = ""
            tvSYZT.hint = "请选择"
            tvGQZT.text = ""
            tvGQZT.hint = "请选择"
            tvLQSJL.text = ""
            tvLQSJR.text = ""
            tvSYSJL.text = ""
            tvSYSJR.text = ""
        }

        tvSub.singleClick {
            // The code is recomputed from the TextView rather than taken from the picker callback,
            // so it follows what the user sees after a reset; for example, empty text gives 0 and
            // the second label gives 2, while text matching neither label keeps the previous code.
            if (tvSYZT.text.isEmpty()) {
                isChooseSYZTID = 0
            } else if (tvSYZT.text.toString() == "未使用") {
                isChooseSYZTID = 1
            } else if (tvSYZT.text.toString() == "已使用") {
                isChooseSYZTID = 2
            }

            if (tvGQZT.text.isEmpty()) {
                isChooseGQZTID = 0
            } else if (tvGQZT.text.toString() == "未过期") {
                isChooseGQZTID = 1
            } else if (tvGQZT.text.toString() == "已过期") {
                isChooseGQZTID = 2
            }
            // Each range is its left and right texts joined with " - ", so two picked dates read
            // as "yyyy-MM-dd - yyyy-MM-dd" and no picks give the bare " - "; the two ends are
            // passed in whatever order they were picked.
            listener.onEditInputFinished(
                edtKHTJ.text.toString(),
                edtYHQ.text.toString(),
                isChooseSYZTID,
                isChooseGQZTID,
                "${tvLQSJL.text} - ${tvLQSJR.text}",
                "${tvSYSJL.text} - ${tvSYSJR.text}"
            )
            // Dismissal comes only after the listener returns, so the callback runs while the
            // drawer is still showing.
            dismiss()
        }

        // Opens a single-wheel option picker over the usage labels; outside taps do not close it,
        // unlike the date pickers, so it closes through its confirm or cancel buttons.
        tvSYZT.singleClick {
            //条件选择器
            OptionsPickerBuilder(
                context,
                OnOptionsSelectListener { options1, _, _, _ ->
                    tvSYZT.text = customerSYZTName[options1]
                    // options1 is the row chosen on the only wheel in use; the other three
                    // callback arguments are ignored because no second or third column is set.
                    isChooseSYZTID = customerSYZTID[options1]
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择使用状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<String?>()
                .apply { setPicker(customerSYZTName as MutableList<String?>?) }
                .show()
        }

        // Same picker setup as the usage-status one, bound to the expiry labels and codes.
        tvGQZT.singleClick {
            //条件选择器
            OptionsPickerBuilder(
                context,
                OnOptionsSelectListener { options1, _, _, _ ->
                    tvGQZT.text = customerGQZTName[options1]
                    isChooseGQZTID = customerGQZTID[options1]
                })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择过期状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true)
                .setOutSideCancelable(false)
                .build<String?>()
                .apply { setPicker(customerGQZTName as MutableList<String?>?) }
                .show()
        }

        // Each date field opens its own picker with only the year, month and day wheels enabled,
        // starting at the current date; the confirmed Date is formatted by getTime and written
        // only into the tapped TextView, and the time labels are set but their wheels stay hidden.
        tvLQSJL.singleClick {
            //时间选择器
            TimePickerBuilder(
                context,
                OnTimeSelectListener { date, _ ->
                    tvLQSJL.text = getTime(date!!)
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确定按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())//初始为当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的单位文字
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build().show()
        }

        // End of the first range, sent as create_time; the same as the start picker apart from its
        // title and target view.
        tvLQSJR.singleClick {
            //时间选择器
            TimePickerBuilder(
                context,
                OnTimeSelectListener { date, _ ->
                    tvLQSJR.text = getTime(date!!)
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确定按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())//初始为当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的单位文字
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build().show()
        }

        // Start of the second range, sent as use_time.
        tvSYSJL.singleClick {
            //时间选择器
            TimePickerBuilder(
                context,
                OnTimeSelectListener { date, _ ->
                    tvSYSJL.text = getTime(date!!)
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确定按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择开始时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())//初始为当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的单位文字
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build().show()
        }

        // End of the use_time range.
        tvSYSJR.singleClick {
            //时间选择器
            TimePickerBuilder(
                context,
                OnTimeSelectListener { date, _ ->
                    tvSYSJR.text = getTime(date!!)
                })
                .setType(booleanArrayOf(true, true, true, false, false, false))// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确定按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择结束时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634"))
                .setDate(Calendar.getInstance())//初始为当前时间
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")//各列的单位文字
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(true)//是否显示为对话框样式
                .build().show()
        }
    }

    /**
     * Builds the date text from a new SimpleDateFormat in the default locale and time zone; month
     * and day are zero-padded to two digits, giving ten characters in all.
     */
    private fun getTime(date: Date): String? { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Result contract; the arguments arrive in the order submit passes them: two free-text
     * keywords, the usage and expiry codes (0 for none, otherwise 1 or 2 by label order), then the
     * two range strings.
     */
    interface OnEditInputFinishedListener {
        fun onEditInputFinished(
            customerKeyword: String,
            keyword: String,
            status: Int,
            expires_status: Int,
            create_time: String,
            use_time: String,
        )
    }
}
