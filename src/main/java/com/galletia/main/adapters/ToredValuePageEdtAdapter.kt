/*
 * Builds the editable stored-value pager. It works like the read-only two-tab pager, except that
 * the left fragment is created with the id and tel given here. Tab views come from getViewForTab,
 * which also appends to the fragments list, and getFragmentForPage serves pages from that list by
 * index. At least one tab view must therefore exist before any page is requested.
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
import com.galletia.main.ui.client.StoredValueLeftEdtFragment
import com.galletia.main.ui.client.StoredValueRightEdtFragment

class ToredValuePageEdtAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>, var id:String, var tel:String) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Index 0 is the left fragment built with id and tel, and index 1 is the right fragment. Later
     * getViewForTab calls append more pairs that are never read.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var conView:View? = convertView
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The inflated root of tab_home_top must be a TextView. The title index wraps modulo
        // names.size.
        val textView = conView as TextView
        //根据position设置标题
        textView.text = names[position % names.size]
        fragments.add(StoredValueLeftEdtFragment(id,tel))
        fragments.add(StoredValueRightEdtFragment())
        return conView
    }

    /**
     * Positions 0 and 1 map to the stored pair, and any other position gets an empty BaseFragment.
     */
    override fun getFragmentForPage(position: Int): Fragment {
        return when (position) {
            0 -> fragments[0]
            1 -> fragments[1]
            //默认的Fragment
            else -> BaseFragment<ViewBinding>()
        }
    }


    override fun getCount(): Int {
        return names.size
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as removed, so it rebuilds them all
     * after a data change.
     */
    override fun getItemPosition(obj: Any): Int {
        // 消除notifyDataSetChanged无效
        return PagerAdapter.POSITION_NONE
    }
}
