/*
 * Builds a two-tab pager for adding a commodity, with one label per tab from names and pages
 * backed by CommodityAddLeftFragment and CommodityAddRightFragment. getViewForTab labels the tab
 * and appends both fragments to the private list that getFragmentForPage and getFragments read.
 * The pages therefore exist only after a tab view has been built. Other positions get an empty
 * BaseFragment, and POSITION_NONE makes every page be recreated when the data changes.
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
import com.galletia.main.ui.info.CommodityAddLeftFragment
import com.galletia.main.ui.info.CommodityAddRightFragment

class CommodityAddPagerAdapter (
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorFragmentPagerAdapter(fragmentManager) {
    private val fragments = arrayListOf<BaseFragment<out ViewBinding>>()

    /**
     * Returns the list itself, so callers see whatever getViewForTab has appended so far.
     */
    fun getFragments(): ArrayList<BaseFragment<out ViewBinding>> = fragments

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var tabView = convertView
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // Casting to TextView assumes the root of tab_home_top is a TextView.
        val textView = tabView as TextView
        val name = names[position % names.size]
        textView.text = name
        // Each tab view built adds another pair; pages 0 and 1 always map to the first pair.
        fragments.add(CommodityAddLeftFragment())
        fragments.add(CommodityAddRightFragment())
        return tabView
    }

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

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
