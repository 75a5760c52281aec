/*
 * Supplies the tab headers and the two pages of the add-project screen, passing the project data,
 * type and id to both page fragments. getViewForTab inflates a tab title and also appends a left
 * and right fragment to the shared fragments list. getFragmentForPage then reads pages 0 and 1
 * from that list, so tab views must be created before pages are requested.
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
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.ui.info.ProjectAddLeftFragment
import com.galletia.main.ui.info.ProjectAddRightFragment

/**
 * 添加项目——tab
 */
class ProjectAddPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var data: ProjectManagementListDataBean.Data,
    var type: Int,
    var id: String
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Every getViewForTab call appends a pair, yet only indices 0 and 1 are returned, so the first
     * pair created serves both pages.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getCount(): Int {
        return names.size
    }

    /**
     * Positions above 1 get a new empty BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            else -> BaseFragment<ViewBinding>()
        }
    }

    /**
     * The inflated tab layout is cast straight to TextView, so its root view has to be a TextView.
     */
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = convertView as TextView?
        textView!!.text = names[position % names.size]
        fragments.add(ProjectAddLeftFragment(type, id, data))
        fragments.add(ProjectAddRightFragment(type, id, data))
        return convertView
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager rebuild
     * all pages.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }
}
