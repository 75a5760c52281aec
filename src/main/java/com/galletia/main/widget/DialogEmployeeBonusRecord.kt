/*
 * Shows a side drawer for filtering employee commission records by two free-text fields and a
 * payout status. The status is picked on a wheel picker whose labels and ids sit in two parallel
 * lists, and the pick is kept in chosenStatusId. The reset button clears both texts and that id.
 * The submit button closes the drawer and hands all three values to the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 员工提成记录筛选
 */
class DialogEmployeeBonusRecord(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {

    /**
     * Parallel to statusNames: the id at index i belongs to the label at index i, so both lists
     * must be filled in the same order.
     */
    private val statusIds = ArrayList<Int>()
    private val statusNames = ArrayList<String>()
    /**
     * Minus one means no status has been picked, and submit sends it as is when the picker was
     * never used or reset was pressed afterwards.
     */
    private var chosenStatusId = -1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_employee_bonus_record_screen
    }

    override fun onCreate() {

        val edtFHYG = findViewById<EditText>(R.id.edtFHYG)
        val edtTCMC = findViewById<EditText>(R.id.edtTCMC)
        val tvSYRY = findViewById<TextView>(R.id.tvSYRY)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        // Picker row 0 maps to id 1 (issued) and row 1 maps to id 0 (not issued).
        statusIds.add(1)
        statusIds.add(0)
        statusNames.add("已发放")
        statusNames.add("未发放")

        tvReset.singleClick {
            edtFHYG.setText("")
            edtTCMC.setText("")
            // Emptying the text lets the hint show again, so the hint is set back to the
            // placeholder text.
            tvSYRY.text = ""
            tvSYRY.hint = "请选择"
            chosenStatusId = -1
        }

        tvSub.singleClick {
            dismiss()
            // Both text fields are passed exactly as typed, even when empty, together with the
            // status id.
            listener.editInputFinished(
                edtFHYG.text.toString(),
                edtTCMC.text.toString(),
                chosenStatusId
            )
        }

        /**
         * 状态
         */
        tvSYRY.singleClick {

            val pvOptions = OptionsPickerBuilder(context, object :
                OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {

                    // options1 is the chosen row. Picking row 1 shows its label and sets
                    // chosenStatusId to statusIds[1], which is 0.
                    val statuStr = statusNames.get(options1)
                    tvSYRY.text = statuStr
                    chosenStatusId = statusIds[options1]

                }

            })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择发放状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setContentTextSize(16) //设置滚轮文字大小
                .setOutSideCancelable(false)//点击外部不dismiss
                .isDialog(true)//是否显示为对话框样式
                .build<Any>()

            // A new picker is built on every tap, and each one shows the same statusNames labels.
            pvOptions.setPicker(statusNames)
            pvOptions.show()

        }
    }


    /**
     * 格式化日期
     */
    private fun getTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(fhyg: String, dh: String, status: Int)
    }

}
