/*
 * Provides a two-tab pager. Tab headers come from tab_home_top with their text taken from names,
 * and pages come from the fragments list. getViewForTab fills that list with a left and a right
 * fragment built from id, so getFragmentForPage needs getViewForTab to have run before pages 0 and
 * 1 are requested. Any position past 1 gets a plain BaseFragment.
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
import com.galletia.main.ui.home.PurchaseOrderValuesLeftFragment
import com.galletia.main.ui.home.PurchaseOrderValuesRightFragment

class PurchaseOrderValuesAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var id: String
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * getFragmentForPage uses only indices 0 and 1, which hold the first left and right fragments
     * added.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup): View {

        var view = convertView
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = view as TextView
        // The modulo keeps the index inside names even if position is larger. With three names,
        // position 4 shows names[1].
        val index: Int = position % names.size
        textView.text = names[index]
        fragments.add(PurchaseOrderValuesLeftFragment(id))
        fragments.add(PurchaseOrderValuesRightFragment(id))
        return view
    }

    /**
     * POSITION_NONE tells the pager that no page keeps its place, so notifyDataSetChanged rebuilds
     * every page.
     */
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0] as Fragment
            1 -> fragments[1] as Fragment
            else -> BaseFragment<ViewBinding>()
        }
    }

    /**
     * The tab count follows names alone, while only pages 0 and 1 get real content.
     */
    override fun getCount(): Int {
        return names.size
    }
}
