package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

internal class JdtcfaOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.jdtcfaName.indices) return
        // Only the first-level index is used. jdtcfaName and jdtcfaID must be parallel lists, or
        // the shown label and the chosen ID disagree.
        val str = fragment.jdtcfaName!![options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvJDTCFA.text = str
        fragment.isChooseJDTCFA = fragment.jdtcfaID!![options1]
    }
}
