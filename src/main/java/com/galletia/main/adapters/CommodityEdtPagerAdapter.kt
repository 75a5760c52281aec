/*
 * Builds a two-tab pager for editing one commodity, where both pages are built with the same
 * commodity id. As in the add pager, getViewForTab appends the left and right fragments each time
 * it runs. So getFragmentForPage depends on at least one tab having been drawn and always returns
 * the first pair. Positions beyond 1 fall back to an empty BaseFragment, and POSITION_NONE makes
 * the pager drop and rebuild pages after notifyDataSetChanged.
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
import com.galletia.main.ui.info.CommodityEdtLeftFragment
import com.galletia.main.ui.info.CommodityEdtRightFragment

class CommodityEdtPagerAdapter (
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    val id: String
) : IndicatorFragmentPagerAdapter(fragmentManager) {
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var tabView = convertView
        if (tabView == null) {
            tabView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // Casting to TextView assumes the root of tab_home_top is a TextView; otherwise it throws
        // ClassCastException.
        val textView = tabView as TextView
        // With an empty names array the modulo throws ArithmeticException.
        val name = names[position % names.size]
        textView.text = name
        fragments.add(CommodityEdtLeftFragment(id))
        fragments.add(CommodityEdtRightFragment(id))
        return tabView
    }

    /**
     * Throws IndexOutOfBoundsException if called before any tab view has added fragments.
     */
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
