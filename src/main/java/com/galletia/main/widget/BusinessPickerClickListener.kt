/*
 * Handles a tap on the business row by opening a one-column options picker over the screen's
 * businessName list, and hands the confirmed row to BusinessOptionsListener, which updates tvYWLX
 * and the stored business id.
 */
package com.galletia.main.widget

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.R

/**
 * Opens the business type picker and writes the chosen entry into [tvYWLX].
 */
class BusinessPickerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val screen: DialogProjectAddScreen,
    private val tvYWLX: TextView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 防止多次点击
        val currentTime = System.currentTimeMillis()
        // Taps that come within time milliseconds of the last accepted one are ignored, while
        // Checkable views always get through.
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            // The time is stamped before the picker is built, so a fast second tap falls inside
            // the window: with time 500 and an accepted tap at 1000, a tap at 1300 is dropped and
            // the picker opens once.
            clickedView.lastClickTime = currentTime

            clickedView as RelativeLayout

            val optionsPickerView = OptionsPickerBuilder(
                screen.context,
                BusinessOptionsListener(screen, tvYWLX)
            ).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("选择项目分类")//标题
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(
                    screen.resources!!.getColor(R.color.home_title)
                )//标题文字颜色
                .setCancelColor(
                    screen.resources!!.getColor(R.color.home_a)
                )//取消按钮文字颜色
                .setSubmitColor(
                    screen.resources!!.getColor(R.color.home_bar)
                )//确定按钮文字颜色
                .setTitleBgColor(
                    Color.parseColor("#FFFFFF")
                ) //标题背景颜色
                .setBgColor(
                    Color.parseColor("#F0F2F5")
                )//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .isDialog(true).setOutSideCancelable(false).build<String?>()
            // The picker lists businessName, so the row index it reports matches the lists the
            // listener reads.
            optionsPickerView.setPicker(screen.businessName)

            // Built as a dialog that a tap outside doesn't cancel, so the user leaves it through
            // its confirm or cancel button.
            optionsPickerView.show()

        }
    }
}
