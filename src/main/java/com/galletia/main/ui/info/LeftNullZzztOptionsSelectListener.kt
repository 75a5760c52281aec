/*
 * Handles a pick from the zzzt picker: it shows the name at the chosen row of zzztName in tvZZZT
 * and stores the ID at the same index in isChooseZzztID.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

internal class LeftNullZzztOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftNullFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置
        val strZzzt = fragment.zzztName[options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvZZZT.setText( strZzzt)
        // zzztName and zzztlID must be parallel lists in which options1 is a valid index.
        fragment.isChooseZzztID = fragment.zzztlID[options1]
    }
}
