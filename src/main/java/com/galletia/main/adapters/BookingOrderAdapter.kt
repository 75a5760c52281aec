/*
 * Supplies tab views and fragments for a two-page indicator view pager. getViewForTab both builds
 * the title view and adds the two fragments to the list. Because of this, tab views must be
 * requested before getFragmentForPage indexes fragments[0] and fragments[1].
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
import com.galletia.main.ui.home.BookingOrderLeftFragment
import com.galletia.main.ui.home.BookingOrderRightFragment

class BookingOrderAdapter(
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
        // Each call adds a new pair of fragments, so after two tab views the list holds four. Only
        // indices 0 and 1 are ever read.
        fragments.add(BookingOrderLeftFragment())
        fragments.add(BookingOrderRightFragment())
        return cv
    }


    /**
     * Any position other than 0 or 1 gets a new, empty BaseFragment instead of a list entry.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> BaseFragment<ViewBinding>()
        }
    }

    override fun getCount(): Int {
        return names.size
    }


    /**
     * Returning POSITION_NONE makes the pager drop and rebuild its pages whenever the data set
     * changes.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
