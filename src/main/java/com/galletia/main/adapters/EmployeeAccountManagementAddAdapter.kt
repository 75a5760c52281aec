/*
 * Supplies an indicator pager whose tabs are TextViews inflated from tab_home_top, with titles
 * taken from names. Pages 0 and 1 are a left and a right fragment built from the same DataX
 * record. getViewForTab both labels a tab and appends that fragment pair to the shared list, so
 * getFragmentForPage can return pages only after tab views exist. POSITION_NONE from
 * getItemPosition makes the pager treat every page as changed on each data-set refresh.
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
import com.shizhefei.view.indicator.IndicatorViewPager.IndicatorFragmentPagerAdapter
import com.galletia.common.base.view.BaseFragment
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean.Data
import com.galletia.main.ui.info.EmployeeAccountManagementAddLeftFragment
import com.galletia.main.ui.info.EmployeeAccountManagementAddRightFragment

class EmployeeAccountManagementAddAdapter(
    fragmentManager: FragmentManager,
    val context: Context,
    val names: Array<String>,
    var data: Data.DataX
) :
    IndicatorFragmentPagerAdapter(fragmentManager) {
    /**
     * Filled two at a time by getViewForTab. Only indexes 0 and 1 are ever read, so the first pair
     * created is the one shown.
     */
    val fragments = ArrayList<BaseFragment<out ViewBinding>>()

    override fun getViewForTab(position: Int, convertView: View?, container: ViewGroup?): View {
        var convertView = convertView
        convertView = if (convertView == null) {
            LayoutInflater.from(context).inflate(R.layout.tab_home_top, container, false)
        } else {
            convertView
        }
        // The inflated root is cast to TextView. The modulo keeps the index inside names, so with
        // two names, position 3 picks names[1].
        val tvTitle = convertView as TextView?
        tvTitle!!.text = names[position % names.size]


        fragments.add(EmployeeAccountManagementAddLeftFragment(data))
        fragments.add(EmployeeAccountManagementAddRightFragment(data))

        return convertView
    }

    override fun getFragmentForPage(position: Int): Fragment {
        val fragment: Fragment
        // Any position beyond 1 gets an empty BaseFragment.
        when (position) {
            0 -> fragment = fragments.get(0)
            1 -> fragment = fragments.get(1)
            else -> fragment =
                BaseFragment<ViewBinding>()
        }
        return fragment
    }


    override fun getCount(): Int {
        return names.size
    }

    override fun getItemPosition(`object`: Any?): Int {
        return PagerAdapter.POSITION_NONE
    }

}
