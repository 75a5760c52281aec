/*
 * Builds the tab pager for an account form that starts with no employee record. Tab titles come
 * from names through TextViews inflated from tab_home_top. Pages 0 and 1 are a left and a right
 * fragment created without data. Each getViewForTab call appends that pair to the fragment list,
 * and getFragmentForPage reads from that list, so tabs must be laid out before pages are
 * requested. POSITION_NONE makes the pager rebuild every page when the data set changes.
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
import com.galletia.main.ui.info.EmployeeAccountManagementAddLeftNullFragment
import com.galletia.main.ui.info.EmployeeAccountManagementAddRightNullFragment

class EmployeeAccountManagementAddNullAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) :
    IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Grows by two fragments on each tab view request. getFragmentForPage reads only the first
     * two.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        convertView = if (convertView == null) {
            LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        } else {
            convertView
        }
        // The inflated layout must have a TextView root. position % names.size keeps the title
        // index within the array.
        val tvTitle = convertView as TextView?
        tvTitle!!.text = names[position % names.size]


        fragments.add(EmployeeAccountManagementAddLeftNullFragment())
        fragments.add(EmployeeAccountManagementAddRightNullFragment())

        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        val fragment: Fragment
        // Positions above 1 fall back to an empty BaseFragment.
        when (position) {
            0 -> fragment = fragments.get(0)
            1 -> fragment = fragments.get(1)
            else -> fragment =
                BaseFragment<ViewBinding>()
        }
        return fragment
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }


}
