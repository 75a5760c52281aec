/*
 * On confirm, shows the chosen zzzt name in tvZZZT and stores the ID at the same position in
 * isChooseZzztID.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

internal class ZzztOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // options1 indexes zzztName and zzztlID alike, so the two lists must stay the same length
        // and order.
        val str = fragment.zzztName!![options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvZZZT.text = str
        fragment.isChooseZzztID = fragment.zzztlID!![options1]
    }
}
