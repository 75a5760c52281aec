/*
 * Supplies the tabs and pages of an indicator-driven view pager, with one tab for each entry in
 * names. getViewForTab inflates or reuses a tab TextView and labels it, and it is also where the
 * five order fragments are appended to the shared fragments list. getFragmentForPage serves
 * positions 0 to 4 from the first five entries of that list, so a tab view must be built before
 * any page is requested. Any higher position gets a fresh BaseFragment. getItemPosition makes the
 * pager rebuild its pages on every data change.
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
import com.galletia.main.ui.home.OrderManagementAllFragment
import com.galletia.main.ui.home.OrderManagementDoneFragment
import com.galletia.main.ui.home.OrderManagementObligationFragment
import com.galletia.main.ui.home.OrderManagementToBeConfirmFragment
import com.galletia.main.ui.home.OrderManagementWaitChargeOffFragment

class OrderManagementPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Only getViewForTab fills this list, and getFragmentForPage reads indexes 0 to 4 from it.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertViewItem = convertView
        if (convertViewItem == null) {
            convertViewItem =
                LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The cast assumes the root of tab_home_top is a TextView. The modulo keeps the index
        // inside names; for example, position 6 with 5 names reads names[1].
        val textView = convertViewItem as TextView
        textView.text = names[position % names.size]
        fragments.add(OrderManagementAllFragment())  // 0-全部
        fragments.add(OrderManagementObligationFragment())    // 1-待付款
        fragments.add(OrderManagementWaitChargeOffFragment())
        fragments.add(OrderManagementToBeConfirmFragment()) //3-待确认
        fragments.add(OrderManagementDoneFragment()) //4签收
        return convertViewItem
    }

    override fun getFragmentForPage(position: Int): Fragment {
        when (position) {
            0 -> {
                return fragments[0]
            }
            1 -> {
                return fragments[1]
            }
            2 -> {
                return fragments[2]
            }
            3 -> {
                return fragments[3]
            }
            4 -> {
                return fragments[4]
            }
            else -> {
                // This branch is reached only when names has more than five entries, and it
                // returns a new, empty BaseFragment for each such position.
                return BaseFragment<ViewBinding>()
            }
        }
    }

    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes the pager treat every page as removed on notifyDataSetChanged, so it
        // recreates the pages instead of keeping the old ones.
        return PagerAdapter.POSITION_NONE
    }
}
