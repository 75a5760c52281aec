/*
 * Supplies the tab headers and the two pages of the add-project screen when no project data
 * exists, passing only type and id to the page fragments. getViewForTab inflates a tab title and
 * appends a left and right fragment to the shared list. getFragmentForPage reads pages 0 and 1
 * from that list, so tabs must be built first.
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
import com.galletia.main.ui.info.ProjectAddLeftNullFragment
import com.galletia.main.ui.info.ProjectAddRightNullFragment

/**
 * 添加项目（无数据）——tab
 */
class ProjectAddPageNullAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var type: Int,
    var id: String
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Each tab view call appends another pair; only the first pair, at indices 0 and 1, is ever
     * returned.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getCount(): Int {
        return names.size
    }

    /**
     * Any position above 1 receives a new empty BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> BaseFragment<ViewBinding>()
        }
    }

    /**
     * The tab layout's root is cast to TextView, so the layout must be a bare TextView.
     */
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = convertView as TextView?
        textView!!.text = names[position % names.size]
        fragments.add(ProjectAddLeftNullFragment(type, id))
        fragments.add(ProjectAddRightNullFragment(type, id))
        return convertView
    }

    /**
     * Every page is reported as changed, so the pager recreates pages on notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
