/*
 * Takes the date chosen in a time picker, formats it with fragment.getTime and shows the text in
 * tvSR.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding
import java.util.Date

internal class TimeSelectListener(private val fragment: EmployeeAccountManagementAddLeftNullFragment) :
    OnTimeSelectListener {
    /**
     * @param date 时间
     * @param v 控件
     */
    override fun onTimeSelect(date: Date?, v: View?) {//选中事件回调
        // date!! throws NullPointerException if the picker passes a null date.
        val currentTime = fragment.getTime(date!!)
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvSR.text = currentTime
    }


}
