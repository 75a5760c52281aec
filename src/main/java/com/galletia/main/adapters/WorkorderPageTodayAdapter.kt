/*
 * Builds the tabs and pages for a today-only work order pager. Tab views are inflated TextViews
 * carrying labels from names, and pages come from a list of six today fragments. The list is
 * filled only inside getViewForTab, so a tab view must be created before getFragmentForPage can
 * index it. Any position past five yields a bare BaseFragment.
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
import com.galletia.main.ui.home.WorkorderAllTodayFragment
import com.galletia.main.ui.home.WorkorderBuildingTodayFragment
import com.galletia.main.ui.home.WorkorderEndingTodayFragment
import com.galletia.main.ui.home.WorkorderWaitBuildTodayFragment
import com.galletia.main.ui.home.WorkorderWaitQCTodayFragment

import java.util.ArrayList

class WorkorderPageTodayAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Page fragments in tab order; each getViewForTab call adds six, but only the first six are
     * ever returned.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {

        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)

        }
        (convertView as TextView).text = names[position % names.size]
        fragments.add(WorkorderAllTodayFragment())
        fragments.add(WorkorderWaitBuildTodayFragment())
        fragments.add(WorkorderBuildingTodayFragment())
        fragments.add(WorkorderEndingTodayFragment())
        fragments.add(WorkorderWaitQCTodayFragment())
        fragments.add(WorkorderFinshTodayFragment())
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0] as Fragment
            1 -> fragments[1] as Fragment
            2 -> fragments[2] as Fragment
            3 -> fragments[3] as Fragment
            4 -> fragments[4] as Fragment
            5 -> fragments[5] as Fragment
            else -> BaseFragment<ViewBinding>()
        }
    }

    override fun getCount(): Int {
        // Tab and page count follow the label array, not the six fragments.
        return names.size

    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
