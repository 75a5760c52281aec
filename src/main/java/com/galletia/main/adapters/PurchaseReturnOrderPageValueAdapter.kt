/*
 * Supplies an IndicatorViewPager whose two pages both show the OrderPurchaseRefundInfo.Data given
 * to the constructor. Page 0 is a PurchaseReturnOrderLeftValueFragment and page 1 is a
 * PurchaseReturnOrderRightValueFragment. Tabs are TextViews from tab_home_top titled from names.
 * The fragments are created only in getViewForTab, so pages can be served only after a tab view
 * exists.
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
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.ui.info.PurchaseReturnOrderLeftValueFragment
import com.galletia.main.ui.info.PurchaseReturnOrderRightValueFragment

/**
 * data is a var, but reassigning it changes only what later getViewForTab calls pass; fragments
 * already in the list keep the object they were given.
 */
class PurchaseReturnOrderPageValueAdapter(
    supportFragmentManager: FragmentManager, val context: Context, val names: Array<String>
    , var data: OrderPurchaseRefundInfo.Data
) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(supportFragmentManager) {

    /**
     * Gains a left/right pair built from the current data on each getViewForTab call, but
     * getFragmentForPage reads only indexes 0 and 1.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        val textView = convertView as TextView
        // The modulo keeps the index inside names; getCount returns names.size, so each tab
        // position maps to its own title.
        textView.text = names[position % names.size]
        fragments.add(PurchaseReturnOrderLeftValueFragment(data))
        fragments.add(PurchaseReturnOrderRightValueFragment(data))
        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        var fragment: Fragment
        // Positions past 1 get a new, empty BaseFragment that does not use data; this happens only
        // when names has more than two entries.
        when(position){
            0 -> fragment = fragments[0]
            1 -> fragment = fragments[1]
            else -> fragment = BaseFragment<ViewBinding>()
        }
        return fragment
    }

    // force pages to be recreated on notifyDataSetChanged
    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun getCount(): Int {
        return names.size
    }
}
