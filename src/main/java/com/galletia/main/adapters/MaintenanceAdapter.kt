/*
 * Drives a tabbed ViewPager through the IndicatorViewPager library: tab views are inflated from
 * tab_home_top and labelled from names, and pages come from a fragment list that building tab
 * views fills. getCount returns names.size for both tabs and pages. getFragmentForPage reads from
 * that list, so getViewForTab must have run at least once before a page at positions 0 to 2 is
 * requested.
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
import com.galletia.main.ui.home.MaintenanceLeftFragment
import com.galletia.main.ui.home.MaintenanceMiddleFragment
import com.galletia.main.ui.home.MaintenanceRightFragment

class MaintenanceAdapter(fm: FragmentManager, val context: Context, val names: Array<String>) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {

    /**
     * The list starts empty and only getViewForTab fills it, adding three fragments per call.
     */
    val fragments:ArrayList<BaseFragment<out ViewBinding>> =ArrayList()






    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {

        var convertView=convertView
        // A recycled tab view is reused, otherwise a new one is inflated; the layout's root must
        // be a TextView for the cast below to succeed.
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView:TextView = convertView as TextView
        // The modulo keeps the index inside names, and because getCount equals names.size it
        // leaves every valid position unchanged.
        textView.text=names[position % names.size]
        // Each call appends a new left, middle and right fragment, so the list grows by three per
        // tab view built, while pages read only indices 0 to 2.
        fragments.add(MaintenanceLeftFragment())
        fragments.add(MaintenanceMiddleFragment())
        fragments.add(MaintenanceRightFragment())


        return convertView
    }





    override fun getFragmentForPage(position: Int): Fragment {

        var fragment:Fragment?=null
        when(position)
        {
            // Pages 0 to 2 map to the first three fragments added, and any other position gets a
            // new plain BaseFragment.
            0->fragment=fragments[0]
            1->fragment=fragments[1]
            2->fragment=fragments[2]
            else->fragment=BaseFragment<ViewBinding>()
        }
        //调用getFragmentForPage(int position)来获取显示在ViewPager里面的Fragment
        return fragment!!
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(obj: Any?): Int {
        //返回POSITION_NONE，刷新时页面会重新创建

        return PagerAdapter.POSITION_NONE
    }
}
