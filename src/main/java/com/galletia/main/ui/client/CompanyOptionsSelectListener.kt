/*
 * Copies the company picked in an options picker into the fragment's fields and records its ID.
 */
package com.galletia.main.ui.client

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

internal class CompanyOptionsSelectListener(private val fragment: InsuranceSalesBilling22Fragment) :
    OnOptionsSelectListener {

    /**
     * options1 indexes the parallel lists insureCompanyName, insureCompanyList and
     * insureCompanyID, and an index past the name list returns early with nothing changed.
     */
    override fun onOptionsSelect(
        options1: Int,
        option2: Int,
        options3: Int,
        v: View?
    ) {
        //返回的分别是三个级别的选中位置
        if (options1 >= fragment.insureCompanyName.size) return
        val tx = fragment.insureCompanyName[options1]
        fragment!!.binding.tvBXGS.setText(tx)
        fragment!!.binding.tvLXR.setText(fragment.insureCompanyList[options1].contact_name)
        fragment!!.binding.tvSJHM.setText(fragment.insureCompanyList[options1].contact_mobile)
        // The stored ID must be a Number or this cast throws.
        fragment.isChooseinsureCompany = (fragment.insureCompanyID[options1] as Number).toInt()
    }
}
