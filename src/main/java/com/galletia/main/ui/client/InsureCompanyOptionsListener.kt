/*
 * Fills tvBXGS, tvLXR and tvSJHM from the fragment's company lists at the picked row and stores
 * that row's ID in isChooseinsureCompany.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * @Description: 保险公司
 */
class InsureCompanyOptionsListener(val fragment: InsuranceSalesBilling2Fragment) : OnOptionsSelectListener {

    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        // Only insureCompanyName is size-checked, while insureCompanyList and insureCompanyID are
        // read at the same index, so all three lists must stay aligned.
        if (options1 >= fragment.insureCompanyName.size) return
        var text: String = fragment.insureCompanyName[options1]
        fragment.binding.tvBXGS.setText(text)
        fragment.binding.tvLXR.setText(fragment.insureCompanyList[options1].contact_name)
        fragment.binding.tvSJHM.setText(fragment.insureCompanyList[options1].contact_mobile)
        fragment.isChooseinsureCompany= fragment.insureCompanyID[options1]
    }
}
