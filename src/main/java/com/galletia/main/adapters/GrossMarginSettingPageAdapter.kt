/*
 * Supplies the tab views and page fragments for a two-page gross-margin settings screen driven by
 * an indicator view pager. Tab labels come from names. Page fragments come from the fragments
 * list, which is filled only as a side effect of building tab views, so getFragmentForPage needs
 * getViewForTab to have run at least once first.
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
import com.galletia.main.ui.mine.GrossMarginSettingLeftFragment
import com.galletia.main.ui.mine.GrossMarginSettingRightFragment

//毛利设置
class GrossMarginSettingPageAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    val fragments : ArrayList<BaseFragment<out ViewBinding>> = arrayListOf()

    override fun getCount(): Int {
        return names.size
    }

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = convertView as TextView
        textView.text = names[position % names.size]
        // Each call appends a fresh pair, so the list grows by two per tab view built, while
        // getFragmentForPage only returns indices 0 and 1.
        fragments.add(GrossMarginSettingLeftFragment())
        fragments.add(GrossMarginSettingRightFragment())
        return convertView
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat every page as changed and recreate it on
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun getFragmentForPage(position: Int): Fragment? {

        return when (position) {
            0 -> {
                fragments[0]
            }
            1 -> {
                fragments[1]
            }
            else -> {
                // Positions past 1, as when names has more than two entries, get an empty
                // BaseFragment.
                BaseFragment<ViewBinding>()
            }
        }

    }
}
