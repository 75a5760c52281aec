/*
 * Opens a one-column picker of business-type names when the watched view is tapped, ignoring
 * repeat taps that come too soon. The time of the last accepted tap is stored on the view itself,
 * so each tap is compared against it. A confirmed row goes to BusinessTypeOptionsListener, which
 * reads the fragment's businessList and businessID at that same position.
 */
package com.galletia.main.ui.info

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R

class ProjectAddLeftClickListener(
    private val clickedView: View,
    private val time: Long,
    private val fragment: ProjectAddLeftFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        val lastClickTimeValue = clickedView.getLastClickTime()
        // With time = 500, a tap at 1000 followed by one at 1300 gives 300, which is not above
        // 500, so it is ignored; a tap at 1600 gives 600 and goes through.
        val valueGreater = currentTime - lastClickTimeValue > time
        val valueCheck = clickedView is Checkable
        // Checkable views skip the interval check. clickedView is then cast to LinearLayout, which
        // throws for any other view type.
        if (valueGreater || valueCheck) {
            // Only accepted taps are recorded, so ignored taps do not push the next allowed time
            // further out.
            clickedView.setLastClickTime(currentTime)
            (clickedView as LinearLayout).let {
                // A new picker is built on every accepted tap. With setOutSideCancelable(false),
                // it closes only through its buttons.
                val pvOptions = OptionsPickerBuilder(
                    fragment.requireContext(), BusinessTypeOptionsListener(fragment)
                )
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("选择业务类型")
                    .setSubCalSize(17)
                    .setTitleSize(17)
                    .setTitleColor(fragment.requireContext().resources.getColor(R.color.home_title))
                    .setCancelColor(fragment.requireContext().resources.getColor(R.color.home_a))
                    .setSubmitColor(fragment.requireContext().resources.getColor(R.color.home_bar))
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))
                    .setBgColor(Color.parseColor("#F0F2F5"))
                    .setContentTextSize(16)
                    .setOutSideCancelable(false) // 点击屏幕，点在控件外部范围时，是否取消显示
                    .build<String>()

                // The picker reports each row's position in businessName, so this list must line
                // up with businessList.
                pvOptions.setPicker(fragment.businessName)
                pvOptions.show()


            }
        }
    }
}
