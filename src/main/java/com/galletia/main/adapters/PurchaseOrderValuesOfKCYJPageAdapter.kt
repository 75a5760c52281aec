/*
 * Supplies the tabs and pages of an indicator pager for stock warnings. Each tab is a TextView
 * titled from names. Page 0 is a left fragment, and page 1 is a right fragment given the shared
 * data list. getViewForTab fills the fragments list that getFragmentForPage reads by index, so a
 * tab view must be built before a page is asked for.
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
import com.galletia.main.bean.StorageStockWarningBean
import com.galletia.main.ui.home.PurchaseOrderYJSCLeftFragment
import com.galletia.main.ui.home.PurchaseOrderYJSCRightFragment

import java.util.ArrayList

class PurchaseOrderValuesOfKCYJPageAdapter(
    fm: FragmentManager,
    val context: Context,
    val names:Array<String>,
    var data: ArrayList<StorageStockWarningBean.Data.DataX>
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {

    /**
     * Each getViewForTab call appends a left fragment and then a right one, so only the first two
     * entries are ever returned.
     */
    val fragments = arrayListOf<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var view = convertView

        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }

        // The cast assumes the root of tab_home_top is a TextView. The modulo keeps the index in
        // range: position 3 with two names would pick names[1].
        val textView = view as TextView
        textView.text = names[position%names.size]

        fragments.add(PurchaseOrderYJSCLeftFragment())
        fragments.add(PurchaseOrderYJSCRightFragment(data))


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
