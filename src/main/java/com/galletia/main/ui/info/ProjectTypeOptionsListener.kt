/*
 * Handles a confirmed pick in the project-classification picker. The row index picks an entry from
 * the fragment's projecttypeList, whose name is shown in tvXMFL, and the entry at the same index
 * of projecttypeID becomes the fragment's chosen id.
 */
package com.galletia.main.ui.info

import android.view.View
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.galletia.main.bean.ProjectClassifyManagementListBean
import com.galletia.main.databinding.FragmentProjectAddLeftBinding

internal class ProjectTypeOptionsListener(private val fragment: ProjectAddLeftFragment) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
        // An empty list (not loaded yet, or none on the server) offers no row to pick.
        if (options1 !in fragment.projecttypeList.indices) return
        val projectClassifyManagementListBean = fragment.projecttypeList[options1]
        val ywlx = projectClassifyManagementListBean.name
        (fragment.binding as FragmentProjectAddLeftBinding).tvXMFL.text = ywlx
        // projecttypeID is read with the index checked only against projecttypeList, so it must
        // have at least as many entries, in the same order.
        fragment.isChooseprojecttypeID = fragment.projecttypeID[options1]
    }
}
