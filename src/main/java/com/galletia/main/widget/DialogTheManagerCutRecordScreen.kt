/*
 * Shows a side drawer of filters: two text fields and a choice of distribution status made in a
 * wheel picker. The two lists are filled in onCreate. The picker shows the names, and the chosen
 * row index looks up the matching id in isChooseZzztID. Reset clears the text fields and the
 * status label, and sets the status back to -1. Submit closes the drawer and passes both texts and
 * the current status to the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

//弹框
class DialogTheManagerCutRecordScreen(context: Context, val listener: OnEditInputFinishedListener) :
    DrawerPopupView(context) {
    /**
     * This list runs in parallel with zzztName: index i in one matches index i in the other. The
     * picker callback relies on this to turn a row into an id.
     */
    private var zzztID = ArrayList<Int>()
    private var zzztName = ArrayList<String>()
    /**
     * Starts at -1, no status filter, until a status is picked.
     */
    private var isChooseZzztID = -1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_the_manager_cut_record_screen
    }

    override fun onCreate() {
        val edtFHYG = findViewById<EditText>(R.id.edtFHYG)
        val edtTCMC = findViewById<EditText>(R.id.edtTCMC)
        val tvSYRY = findViewById<TextView>(R.id.tvSYRY)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)

        // The first row pairs id 1 with "已发放", and the second row pairs id 0 with "未发放". So
        // picking row 0 stores 1, and picking row 1 stores 0.
        zzztID.add(1)
        zzztID.add(0)
        zzztName.add("已发放")
        zzztName.add("未发放")

        tvReset.singleClick {
            edtFHYG.setText("")
            edtTCMC.setText("")
            tvSYRY.text = ""
            tvSYRY.hint = "请选择"
            // After a reset, submit sends -1 unless a status is picked again.
            isChooseZzztID = -1
        }

        // The listener gets whatever is in the fields when submit is tapped, including empty
        // strings. Nothing is validated first.
        tvSub.singleClick {
            dismiss()
            listener.onEditInputFinished(
                edtFHYG.text.toString(), edtTCMC.text.toString(), isChooseZzztID
            )
        }

        tvSYRY.singleClick {
            // A new picker is built on every tap. options1 is the chosen row, which indexes both
            // lists.
            val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                tvSYRY.text = zzztName[options1]
                isChooseZzztID = zzztID[options1]
            }.setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择发放状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideCancelable(false)//点击外部不dismiss
                .isDialog(true)//是否显示为对话框样式
                .build<String>()
            // The picker is given the names list, so its row indices line up with the indices of
            // zzztID.
            pvOptions.setPicker(zzztName)//一级选择器
            pvOptions.show()
        }
    }

    private fun getTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    interface OnEditInputFinishedListener {
        /**
         * status is 1 or 0 when a row was picked, and -1 otherwise.
         */
        fun onEditInputFinished(fhyg: String, dh: String, status: Int)
    }
}
