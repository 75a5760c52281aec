/*
 * Supplies four purchase-management pages and their tab headers to an IndicatorViewPager.
 * getViewForTab builds each tab header and also appends the page fragments to the shared fragments
 * list. getFragmentForPage reads that list by fixed index, so tabs must be built before pages are
 * requested. The tab count follows the names array.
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

import com.shizhefei.view.indicator.IndicatorViewPager
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.R
import com.galletia.main.ui.info.PurchaseManagementAllFragment
import com.galletia.main.ui.info.PurchaseManagementAllLibraryFragment
import com.galletia.main.ui.info.PurchaseManagementPartLibraryFragment
import com.galletia.main.ui.info.PurchaseManagementSavedFragment

class PurchaseManagementPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * getViewForTab fills this list, adding four entries on each call, and only indices 0 to 3 are
     * ever read.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (null == convertView) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The root of tab_home_top is cast straight to TextView, so that layout must have a
        // TextView as its root.
        val textView = convertView as TextView
        // The modulo keeps the index inside names; with four names, position 5 reads names[1].
        textView.text = names[position % names.size]

        fragments.add(PurchaseManagementAllFragment())
        fragments.add(PurchaseManagementSavedFragment())
        fragments.add(PurchaseManagementPartLibraryFragment())
        fragments.add(PurchaseManagementAllLibraryFragment())

        return convertView
    }

    override fun getCount(): Int {
        return names.size
    }

    /**
     * Returning POSITION_NONE makes the ViewPager treat every page as changed on
     * notifyDataSetChanged and rebuild it.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Any position past 3 gets a new plain BaseFragment rather than a list entry.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0] as Fragment
            1 -> fragments[1] as Fragment
            2 -> fragments[2] as Fragment
            3 -> fragments[3] as Fragment
            else -> BaseFragment<ViewBinding>() as Fragment
        }
    }
}
