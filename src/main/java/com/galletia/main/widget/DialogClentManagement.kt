/*
 * Side drawer that collects a name filter and an enabled/disabled status and hands both to the
 * caller's listener. onCreate fills statusList, looks up the views and wires three click handlers.
 * The reset handler clears the name and sets the status back to 启用. The status row opens a wheel
 * picker over statusList, and submit closes the drawer and reports the result. The picker and the
 * submit handler share state only through tvStatus's text.
 */
package com.galletia.main.widget

import android.content.Context
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.extentions.singleClick
import com.galletia.main.R
import java.util.ArrayList

/**
 * 按名称和状态筛选的侧边弹窗
 */
class DialogClentManagement(context: Context, val listener: OnEditInputFinishedListener) : DrawerPopupView(context) {
    /**
     * Backs the picker wheel, and its order decides which label a selected index maps to.
     */
    var statusList = ArrayList<String>()
    override fun getImplLayoutId(): Int = R.layout.dialog_coupon_management_screen

    override fun onCreate() {
        // Cleared first so the list holds exactly these two entries even if onCreate runs more
        // than once.
        statusList.clear()
        statusList.add("启用")
        statusList.add("停用")
        val tvSub = findViewById<TextView>(R.id.tvSub)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val edtName = findViewById<TextView>(R.id.edtName)
        val rlStatus = findViewById<RelativeLayout>(R.id.rlStatus)
        val tvStatus = findViewById<TextView>(R.id.tvStatus)

        tvReset.singleClick {
            edtName.text = ""
            tvStatus.text = "启用"
        }

        tvSub.singleClick {
            // The drawer is dismissed before the listener fires. The status code comes from the
            // label text, so any text other than exactly 启用 yields "0".
            dismiss()
            // 启用传"1"，停用传"0"
            listener.editInputFinished(edtName.text.toString(),if (tvStatus.text.toString() == "启用")"1" else "0")
        }

        rlStatus.singleClick {
            val pvCustomOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, options2, options3, _ ->
                val name = statusList[options1]
                // options1 is the index into statusList, e.g. 0 gives 启用 and 1 gives 停用. Only one
                // wheel is set, so the other two indices are ignored.
                tvStatus.text = name
            })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择状态")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(resources!!.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(resources!!.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(resources!!.getColor(R.color.home_bar))//确定按钮文字颜色
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true)//是否显示为对话框样式
                .setOutSideCancelable(false).build<String>()
            pvCustomOptions.setPicker(statusList)
            pvCustomOptions.show()

        }

    }


    interface OnEditInputFinishedListener {
        fun editInputFinished(name: String, zt: String)
    }

}
