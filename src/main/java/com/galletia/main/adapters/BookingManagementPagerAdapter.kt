/*
 * Supplies tab views and fragments for a three-page indicator view pager. The fragments list is
 * filled only inside getViewForTab, so the indicator must ask for a tab view before
 * getFragmentForPage reads fragments[0..2]. The names array sets both the page count and the tab
 * titles.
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
import com.galletia.main.ui.home.BookingManagementLeftFragment
import com.galletia.main.ui.home.BookingManagementMiddleFragment
import com.galletia.main.ui.home.BookingManagementRightFragment

class BookingManagementPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {


    val fragments = ArrayList<BaseFragment<out ViewBinding>>()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var cv = convertView
        if (cv == null) {
            cv = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)

        }
        (cv as TextView).text = names[position % names.size]
        // Each call appends three new fragments, so the list grows by three for every tab view
        // built. getFragmentForPage only ever returns the first three entries.
        fragments.add(BookingManagementLeftFragment())
        fragments.add(BookingManagementMiddleFragment())
        fragments.add(BookingManagementRightFragment())
        return cv
    }


    /**
     * Positions 0 to 2 map to the first three list entries. Any other position gets a new, empty
     * BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> BaseFragment<ViewBinding>()
        }
    }


    override fun getCount(): Int {
        return names.size
    }


    /**
     * POSITION_NONE marks every page as stale, so notifyDataSetChanged makes the pager recreate
     * its pages.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
