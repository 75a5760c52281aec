/*
 * Supplies the tabs and pages of a two-page indicator pager for one return-visit record,
 * identified by id. The tab count equals names.size. Each tab is a TextView inflated from
 * tab_home_top and labelled from names. Building tab views is also what fills the fragments list,
 * so at least one tab view must exist before a page is requested.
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
import com.galletia.main.ui.client.ReturnVisitDetailsLeftFragment
import com.galletia.main.ui.client.ReturnVisitDetailsRightFragment

/**
 * 回访订单详情，客户信息页面适配器
 */
class ReturnVisitDetailsPageAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>, val id: Int) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Grows by two (left, right) for every tab view built; only indices 0 and 1 are ever read.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The cast assumes tab_home_top's root view is a TextView.
        val textView = convertView as TextView
        // The modulo keeps the index inside names; with three names, position 4 gets names[1].
        textView.text = names[position % names.size]
        // Page fragments are created together with each tab view
        fragments.add(ReturnVisitDetailsLeftFragment(id))
        fragments.add(ReturnVisitDetailsRightFragment(id))
        return convertView
    }

    /**
     * Pages 0 and 1 take the first left and right fragments created. Any later position gets a
     * bare BaseFragment.
     */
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
                fragment = BaseFragment<ViewBinding>()
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return names.size
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed after notifyDataSetChanged, so it
     * rebuilds the pages instead of keeping them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
