/*
 * Supplies two purchase-order pages, left and right, and their tab headers to an
 * IndicatorViewPager. getViewForTab builds the TextView tab header and also appends both page
 * fragments to fragments. getFragmentForPage then reads that list by index, so tabs must be built
 * before pages are requested.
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
import com.galletia.main.ui.home.PurchaseOrderLeftFragment
import com.galletia.main.ui.home.PurchaseOrderRightFragment

class PurchaseOrderAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Grows by two entries each time a tab view is built, and only indices 0 and 1 are read.
     */
    val fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()


    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (null == convertView) {
            convertView =
                LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = convertView as TextView
        // With two names, position 3 reads names[1].
        textView.text = names[position % names.size]

        fragments.add(PurchaseOrderLeftFragment())
        fragments.add(PurchaseOrderRightFragment())

        return convertView
    }

    override fun getCount(): Int {
        return names.size
    }

    /**
     * Returning POSITION_NONE forces every page to be recreated when notifyDataSetChanged is
     * called.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    /**
     * Any position other than 0 or 1 gets a new plain BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0] as Fragment
            1 -> fragments[1] as Fragment
            else -> BaseFragment<ViewBinding>() as Fragment
        }
    }
}
