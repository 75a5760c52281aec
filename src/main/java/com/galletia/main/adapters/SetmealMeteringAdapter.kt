/*
 * Supplies a pager with two tabs. Each tab is a TextView inflated from tab_home_top and labelled
 * from names, and pages 0 and 1 are taken from the fragments list. Only getViewForTab fills that
 * list, so tab views must be built before pages are requested.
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
import com.shizhefei.view.indicator.IndicatorViewPager
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.R
import com.galletia.main.ui.client.SetmealMeteringLeftFragment
import com.galletia.main.ui.client.SetmealMeteringRightEdtFragment

class SetmealMeteringAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Filled by getViewForTab; only indexes 0 and 1 are ever read from it.
     */
    val fragments=ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }

        val textView = convertView as TextView
        // The modulo wraps the index, e.g. position 3 with two names shows names[1].
        textView.text = names[position % names.size]
        // Every call appends another left and right pair, so the list grows with each tab view
        // built, while pages keep using the first pair.
        fragments.add(SetmealMeteringLeftFragment())
        fragments.add(SetmealMeteringRightEdtFragment())
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment? {
        var f: Fragment?=null
        // Positions 0 and 1 throw if getViewForTab has not run yet, since the list is still empty;
        // any position above 1 gets a new BaseFragment.
        when(position){
            0->f= fragments[0] as Fragment
            1->f= fragments[1] as Fragment
            else-> f= BaseFragment<ViewBinding>() as Fragment
        }
        return f
    }

    override fun getCount(): Int {
        // The page count equals the number of tab names.
        return names.size
    }
    override fun getItemPosition(`object`: Any?): Int {
        // POSITION_NONE，刷新时重新创建页面
        return -2
    }
}
