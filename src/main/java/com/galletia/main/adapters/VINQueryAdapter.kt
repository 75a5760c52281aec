/*
 * Builds a six-tab pager of VIN lookup results: info, engine, gearbox, drive, braking and car
 * body. Every fragment is created with the same vin. getViewForTab titles each tab from names and
 * appends all six fragments to the shared list. getFragmentForPage returns them by index, which
 * requires that getViewForTab has already run at least once.
 */
package com.galletia.main.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewbinding.ViewBinding
import com.shizhefei.view.indicator.IndicatorViewPager
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.R
import com.galletia.main.ui.client.VINQueryBrakingFragment
import com.galletia.main.ui.client.VINQueryCarBodyFragment
import com.galletia.main.ui.client.VINQueryDriveFragment
import com.galletia.main.ui.client.VINQueryEngineFragment
import com.galletia.main.ui.client.VINQueryGearboxFragment
import com.galletia.main.ui.client.VINQueryInfoFragment

class  VINQueryAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>, var vin: String) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * The insertion order in getViewForTab fixes which fragment each index shows: index 0 is info
     * and index 5 is car body. Each further tab view appends another six after them.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var conView:View? = convertView
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The layout root must be a TextView. The title wraps around names, so position 7 with six
        // names shows names[1]. getCount returns names.size, so positions normally stay in range.
        val textView = conView as TextView
        //根据position设置标题
        textView.text = names[position % names.size]
        fragments.add(VINQueryInfoFragment(vin))
        fragments.add(VINQueryEngineFragment(vin))
        fragments.add(VINQueryGearboxFragment(vin))
        fragments.add(VINQueryDriveFragment(vin))
        fragments.add(VINQueryBrakingFragment(vin))
        fragments.add(VINQueryCarBodyFragment(vin))
        return conView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        // Only positions 0 to 5 map to stored fragments. If names had a seventh entry, that page
        // would be an empty BaseFragment.
        return when (position) {
                0 -> fragments[0]
                1 -> fragments[1]
                2 -> fragments[2]
                3 -> fragments[3]
                4 -> fragments[4]
                5 -> fragments[5]
            //默认的Fragment
            else -> BaseFragment<ViewBinding>()
        }
    }


    override fun getCount(): Int {
        return names.size
    }

    /**
     * POSITION_NONE forces every page to be recreated when notifyDataSetChanged is called.
     */
    override fun getItemPosition(obj: Any): Int {
        // 消除notifyDataSetChanged无效
        return PagerAdapter.POSITION_NONE
    }
}
