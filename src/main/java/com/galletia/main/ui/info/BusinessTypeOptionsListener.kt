/*
 * Handles a confirmed pick in the business-type picker. The row index picks an entry from the
 * fragment's businessList, whose name is shown in tvYWLX, and the entry at the same index of
 * businessID becomes the fragment's chosen id.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.databinding.FragmentProjectAddLeftBinding

internal class BusinessTypeOptionsListener(private val fragment: ProjectAddLeftFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.businessList.indices) return
        val businessTypeManagemenListBean = fragment.businessList[options1]
        val ywlx = businessTypeManagemenListBean.name
        (fragment.binding as FragmentProjectAddLeftBinding).tvYWLX.text = ywlx
        // businessID is read with the index checked only against businessList, so it must have at
        // least as many entries, in the same order.
        fragment.isChoosebusinessID = fragment.businessID[options1]
    }
}
