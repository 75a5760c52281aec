/*
 * Supplies the tabs and pages of an indicator pager for purchase-refund management. Each tab is a
 * TextView titled from names, and pages 0 to 2 are the all, saved and all-outbound refund
 * fragments. getViewForTab fills the fragments list that getFragmentForPage reads by index, so tab
 * views must be built before pages are asked for. Any position past 2 gets a bare BaseFragment.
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
import com.galletia.main.ui.info.PurchaseRefundAllFragment
import com.galletia.main.ui.info.PurchaseRefundAllOutboundFragment
import com.galletia.main.ui.info.PurchaseRefundSavedFragment

import java.util.ArrayList

class PurchaseRefundManagementPageAdapter(
    fm: FragmentManager,
    val context: Context,
    val names:Array<String>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {

    /**
     * Each getViewForTab call appends all three fragments in page order, so only the first three
     * entries are ever returned.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var view = convertView

        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }

        // The cast assumes the root of tab_home_top is a TextView. The modulo keeps the index in
        // range: position 4 with three names would pick names[1].
        val textView = view as TextView
        textView.text = names[position%names.size]

       fragments.add(PurchaseRefundAllFragment())
        fragments.add(PurchaseRefundSavedFragment())
        fragments.add(PurchaseRefundAllOutboundFragment())

        return view!!
    }

    override fun getFragmentForPage(position: Int): Fragment {
        var f:Fragment
        when(position){
            0->{
                f = fragments[0] as Fragment
            }
            1->{
                f = fragments[1] as Fragment
            }
            2-> {
                f = fragments[2] as Fragment
            }
            else->{
                f = BaseFragment<ViewBinding>() as Fragment
            }
        }
        return f
    }

    override fun getCount(): Int {
        return names.size
    }

    // POSITION_NONE: pages are always recreated on refresh
    override fun getItemPosition(`object`: Any?): Int {
        return -2
    }
}
