package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

/**
 * 收款提成方案选择监听
 */
internal class LeftNullSktcfaOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftNullFragment) :
    OnOptionsSelectListener {
    /**
     * Only options1 is used. sktcfaName and sktcfaID must stay index-aligned.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.sktcfaName.indices) return
        //返回的分别是三个级别的选中位置
        val strSKTCFA = fragment.sktcfaName[options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvSKTCFA.setText(strSKTCFA)
        // Stores the ID at the same position as the shown name.
        fragment.isChooseSKTCFA = fragment.sktcfaID[options1]
    }
}
