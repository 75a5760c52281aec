/*
 * Opens a year-month-day picker dialog when the given view is clicked, guarded against repeated
 * clicks. The picked date always goes to BxdqrTimeListener, so it lands in tvBXDQR whichever view
 * was tapped.
 */
package com.galletia.main.ui.client

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.extentions.getLastClickTime
import com.galletia.common.extentions.setLastClickTime
import com.galletia.main.R
import java.util.Calendar

class TimePickerClickListener(val TAG:View,val time:Long,val fragment: InsuranceSalesBilling2Fragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        var currentTime= System.currentTimeMillis()
        // 防止重复点击，Checkable 控件不受限制
        if ((currentTime- TAG.getLastClickTime()> time) || TAG is Checkable) {
            // The click is recorded before the picker is built, so a quick second tap falls inside
            // the gap.
            TAG.setLastClickTime(currentTime)
            val v1 = TAG as RelativeLayout
            // The type flags keep only year, month and day, and setDate preselects the current
            // date.
            var DateTime=TimePickerBuilder(fragment.context,BxdqrTimeListener(fragment)).
                setType(booleanArrayOf(true,true,true,false,false,false)).
                setCancelText("取消").
                setSubmitText("确定").
                setContentTextSize(16).
                setTitleSize(17).
                setTitleText("选择保险到期时间").
                setOutSideCancelable(true).
                setTitleColor(fragment.context!!.resources.getColor(R.color.home_title)).
                setCancelColor(fragment.context!!.resources.getColor(R.color.home_a)).
                setSubmitColor(fragment.context!!.resources.getColor(R.color.home_bar)).
                setDividerColor(Color.parseColor("#FB9634")).
                setDate(Calendar.getInstance()).
                setTitleBgColor(Color.parseColor("#FFFFFF")).
                setBgColor(Color.parseColor("#F0F2F5")).
                setLabel("年","月","日",":","","秒").
                isCenterLabel(true).
                isDialog(true).
                build()
            DateTime.show()
        }
    }

}
