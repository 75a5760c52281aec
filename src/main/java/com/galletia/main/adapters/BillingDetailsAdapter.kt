/*
 * Supplies a three-page tabbed pager for billing details. getViewForTab inflates a text tab for
 * each title, and getFragmentForPage maps pages 0 to 2 to the left, middle and right fragments,
 * all built with the same id. The fragments list is filled inside getViewForTab, so tabs must be
 * created before pages are requested. Each tab call appends three more fragments, and only the
 * first three entries are ever returned.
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
import com.galletia.main.ui.home.BillingDetailsLeftFragment
import com.galletia.main.ui.home.BillingDetailsMiddleFragment
import com.galletia.main.ui.home.BillingDetailsRightFragment

class BillingDetailsAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    val id: String,
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var cView = convertView
        if (cView == null) {
            cView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = (cView!!) as TextView
        // The modulo keeps the index inside names: with three titles, position 4 shows names[1].
        textView.text = names[position % names.size]
        fragments.add(BillingDetailsLeftFragment(id))
        fragments.add(BillingDetailsMiddleFragment(id))
        fragments.add(BillingDetailsRightFragment(id))
        return cView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        var fragment: Fragment
        when (position) {
            0 -> {
                fragment = fragments[0]
            }
            1 -> {
                fragment = fragments[1]
            }
            2 -> {
                fragment = fragments[2]
            }
            else -> {
                // Positions past 2 get a plain BaseFragment, which happens only when names has
                // more than three entries.
                fragment = BaseFragment<ViewBinding>()
            }

        }
        return fragment
    }
    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE makes the pager treat every page as changed, so pages are rebuilt whenever
        // the adapter is notified.
        return PagerAdapter.POSITION_NONE
    }

}
