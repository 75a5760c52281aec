/*
 * Supplies the tab views and page fragments for a three-page data-analysis pager driven by an
 * IndicatorViewPager. Tab titles come from names. The three fragments are created the first time a
 * tab view is requested, kept in fragments and handed out by position. getFragmentForPage
 * therefore depends on getViewForTab having run at least once, since before that the list is
 * empty.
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
import com.galletia.main.ui.info.ShopkeeperDataAnalysisLeftFragment
import com.galletia.main.ui.info.ShopkeeperDataAnalysisMiddleFragment
import com.galletia.main.ui.info.ShopkeeperDataAnalysisRightFragment

/**
 * 老板端-数据分析-viewPage
 */
class ShopkeeperDataAnalysisPageAdapter constructor(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(
    fragmentManager
) {
    /**
     * Holds the left, middle and right fragments in that order and is filled only once, inside
     * getViewForTab.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        // A recycled convertView is reused, and the modulo keeps the title index in range: with 3
        // names, position 4 uses names[1].
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.tab_home_top, container, false)
        (view as TextView).text = names[position % names.size]
        if (fragments.isEmpty()) {
            fragments.add(ShopkeeperDataAnalysisLeftFragment())
            fragments.add(ShopkeeperDataAnalysisMiddleFragment())
            fragments.add(ShopkeeperDataAnalysisRightFragment())
        }
        return view
    }

    /**
     * getItemPosition
     */
    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE makes the ViewPager treat every page as changed, so notifyDataSetChanged
        // rebuilds all pages.
        return PagerAdapter.POSITION_NONE
    }

    /**
     * getFragmentForPage
     */
    override fun getFragmentForPage(position: Int): Fragment {
        // Positions 0 to 2 map to the stored fragments, and any other position gets a new
        // BaseFragment on each call.
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            else -> BaseFragment<ViewBinding>()
        }
    }

    /**
     * getCount
     */
    override fun getCount(): Int {
        return names.size
    }
}
