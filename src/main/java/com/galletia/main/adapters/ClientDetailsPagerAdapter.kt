/*
 * Builds a four-page tab pager for one client. Each tab shows a label from names, and each page is
 * a fragment built from the client id or the phone number. getViewForTab sets the tab label and
 * also appends the four page fragments to the shared fragments list, so getFragmentForPage can
 * return pages only after at least one tab view has been built. Positions past 3 get a blank
 * BaseFragment, and getItemPosition makes the pager rebuild every page when the data changes.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.R
import com.galletia.main.ui.client.ClientDetails1Fragment
import com.galletia.main.ui.client.ClientDetails2Fragment
import com.galletia.main.ui.client.ClientDetails3Fragment
import com.galletia.main.ui.client.ClientDetails4Fragment

class ClientDetailsPagerAdapter(fm: FragmentManager,
                                val context: Context,
                                val names: Array<String>,
                                val id: String,
                                val tel: String) :
        IndicatorFragmentPagerAdapter(fm) {
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var tabView = convertView
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The cast needs the root of tab_home_top to be a TextView. A reused convertView is
        // relabelled rather than inflated again.
        val textView = tabView as TextView
        // The modulo keeps the index inside names: position 5 with four names reads names[1]. An
        // empty names array makes this throw ArithmeticException.
        val name = names[position % names.size]
        textView.text = name
        // Every call appends four more fragments, so after two tab views the list holds eight, and
        // indices 0 to 3 still point at the first set.
        fragments.add(ClientDetails1Fragment(id))
        fragments.add(ClientDetails2Fragment(tel))
        fragments.add(ClientDetails3Fragment(tel))
        fragments.add(ClientDetails4Fragment(tel))
        return tabView
    }

    /**
     * Throws IndexOutOfBoundsException if no tab view has filled the list yet.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            3 -> fragments[3]
            else -> BaseFragment<ViewBinding>()
        }
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }


}
