/*
 * A two-page tabbed pager that shows left and right booking-detail fragments, both built with the
 * same id. Fragments are created inside getViewForTab, two per call, and getFragmentForPage
 * returns only entries 0 and 1, so tabs must be built before pages are requested. id is read only
 * when fragments are created, so changing it affects only later tab calls.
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
import com.galletia.main.ui.home.BookingManagementDetailsOpenLeftFragment
import com.galletia.main.ui.home.BookingManagementDetailsOpenRightFragment

class BookingManagementDetailsOpenPeagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var id: String,
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    private val fragments = java.util.ArrayList<BaseFragment<out ViewBinding>>()

    /**
     * Returns the live list rather than a copy, so callers also see fragments added later.
     */
    fun getFragments(): ArrayList<BaseFragment<out ViewBinding>> = fragments
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var cView = convertView
        if (cView == null) {
            cView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = (cView!!) as TextView
        // The modulo keeps the index inside names: with two titles, position 3 shows names[1].
        textView.text = names[position % names.size]
        fragments.add(BookingManagementDetailsOpenLeftFragment(id))
        fragments.add(BookingManagementDetailsOpenRightFragment(id))
        return cView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                fragment = fragments[0]
            }
            1 -> {
                fragment = fragments[1]
            }

            else -> {
                // Positions beyond 1 get an empty BaseFragment, which happens only when there are
                // more than two titles.
                fragment = BaseFragment<ViewBinding>()
            }

        }
        return fragment
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes the pager recreate its pages each time the adapter is notified of a
        // change.
        return PagerAdapter.POSITION_NONE
    }

}
