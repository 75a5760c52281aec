package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.databinding.FragmentEmployeeAccountManagementAddLeftBinding

/**
 * 交底提成方案选择监听
 */
internal class LeftNullJdtcfaOptionsSelectListener(private val fragment: EmployeeAccountManagementAddLeftNullFragment) :
    OnOptionsSelectListener {
    /**
     * Only options1 is used. jdtcfaName and jdtcfaID must hold matching entries at each position.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.jdtcfaName.indices) return
        //返回的分别是三个级别的选中位置
         val strJDTCFA = fragment.jdtcfaName[options1]
        (fragment.binding as FragmentEmployeeAccountManagementAddLeftBinding).tvJDTCFA.setText(strJDTCFA)
        // Stores the ID at the same position as the shown name.
        fragment.isChooseJDTCFA = fragment.jdtcfaID[options1]
    }


}
