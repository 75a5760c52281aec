/*
 * Builds a three-tab vehicle detail pager. The left and middle fragments take the vehicle id, and
 * the right fragment takes customerId. getViewForTab titles each tab and appends the three
 * fragments to the shared list. getFragmentForPage serves pages by index from that list, so at
 * least one tab view must be built before a page is requested.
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
import com.galletia.main.ui.client.VehicleDetailsLeftFragment
import com.galletia.main.ui.client.VehicleDetailsMiddleFragment
import com.galletia.main.ui.client.VehicleDetailsRightFragment

class VehicleAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>, val id: String, val customerId: String) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Index 0 is left, index 1 is middle and index 2 is right. Every getViewForTab call appends
     * another three.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var conView:View? = convertView
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // tab_home_top must inflate to a TextView for this cast to succeed. The title wraps:
        // position 4 with three names shows names[1].
        val textView = conView as TextView
        //根据position设置标题
        textView.text = names[position % names.size]
        fragments.add(VehicleDetailsLeftFragment(id))
        fragments.add(VehicleDetailsMiddleFragment(id))
        fragments.add(VehicleDetailsRightFragment(customerId))
        return conView
    }

    /**
     * Indices 0 to 2 return the stored fragments, and anything beyond returns an empty
     * BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            2 -> fragments[2]
            //默认的Fragment
            else -> BaseFragment<ViewBinding>()
        }
    }


    override fun getCount(): Int {
        return names.size
    }

    /**
     * POSITION_NONE tells the pager to drop and rebuild every page after a data change.
     */
    override fun getItemPosition(obj: Any): Int {
        // 消除notifyDataSetChanged无效
        return PagerAdapter.POSITION_NONE
    }
}
