package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

internal class SgtcfaOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.sgtcfaName.indices) return
        // Only the first-level index is used. sgtcfaName, also fed to the picker, and sgtcfaID
        // must be parallel lists with matching order.
        val str = fragment.sgtcfaName!![options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvSGTCFA.text = str
        fragment.isChooseSGTCFA = fragment.sgtcfaID!![options1]
    }
}
