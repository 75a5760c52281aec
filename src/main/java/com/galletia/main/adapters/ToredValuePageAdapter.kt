/*
 * Builds a two-tab pager for the stored-value screen, pairing each title in names with a fragment.
 * The indicator builds tab views through getViewForTab, which also fills the shared fragments
 * list. getFragmentForPage then reads that list by index, so a page can only be served after at
 * least one tab view has been built.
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
import com.galletia.main.ui.client.StoredValueLeftFragment
import com.galletia.main.ui.client.StoredValueRightFragment

class ToredValuePageAdapter(fragmentManager: FragmentManager, val context: Context, val names: Array<String>) :
    IndicatorViewPager.IndicatorFragmentPagerAdapter(fragmentManager) {

    /**
     * Index 0 holds the left fragment and index 1 the right one. Each getViewForTab call appends
     * another pair after them, and only the first pair is ever returned.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()
    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var conView:View? = convertView
        if (conView == null) {
            conView = LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        }
        // The root of tab_home_top must be a TextView or this cast throws. The title index wraps:
        // with two names, position 3 shows names[1].
        val textView = conView as TextView
        //根据position设置标题
        textView.text = names[position % names.size]
        fragments.add(StoredValueLeftFragment())
        fragments.add(StoredValueRightFragment())
        return conView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        // Positions past 1, such as a third entry in names, get a plain BaseFragment.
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

    override fun getItemPosition(obj: Any): Int {
        // 消除notifyDataSetChanged无效
        return PagerAdapter.POSITION_NONE
    }
}
