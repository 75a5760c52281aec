/*
 * Supplies a tabbed pager indicator with one text tab per entry in names and one fragment per
 * page. Tab views are inflated from tab_home_top and labelled from names. Building them also fills
 * the fragments list that getFragmentForPage reads by page index, so tabs must be built before
 * pages are requested.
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
import com.galletia.main.ui.client.InsuranceSalesBilling11Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling22Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling33Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling44Fragment

/**
 * 开单页标签与分页的view page适配器
 */
class InsuranceSalesBillingNullAdapter(fm: FragmentManager, val context: Context, val names: Array<String>) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {
    /**
     * Read by getFragmentForPage at indices 0 to 3, and filled only in getViewForTab.
     */
    val fragments = ArrayList<BaseFragment<*>>()

    override fun getCount(): Int {
        return names.size
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The root of tab_home_top is cast straight to TextView, so that layout's root must be a
        // TextView.
        val tabLeft = convertView as TextView
        tabLeft.text = names[position % names.size]
        fragments.add(InsuranceSalesBilling11Fragment())
        fragments.add(InsuranceSalesBilling22Fragment())
        fragments.add(InsuranceSalesBilling33Fragment())
        fragments.add(InsuranceSalesBilling44Fragment())
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {

        // Pages past index 3 get a fresh, empty BaseFragment.
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            3 -> fragments[3]
            else -> BaseFragment<ViewBinding>()

        }
    }

    /**
     * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
     * rebuild it.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
