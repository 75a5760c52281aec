/*
 * Supplies tab views and four page fragments for an insurance sales billing screen driven by an
 * indicator view pager, with every page built around the same dataInfo order. The fragments list
 * is filled only while tab views are built, so getFragmentForPage needs getViewForTab to have run
 * at least once before it can return pages 0 to 3.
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
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.ui.client.InsuranceSalesBilling1Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling2Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling3Fragment
import com.galletia.main.ui.client.InsuranceSalesBilling4Fragment

//保险销售开单
class InsuranceSalesBillingAdapter(
    fm: FragmentManager,
    val context: Context,
    val names: Array<String>,
    val dataInfo: InsurancePolicySaleListBean.Data,
) : IndicatorViewPager.IndicatorFragmentPagerAdapter(fm) {

    private val fragments : ArrayList<BaseFragment<out ViewBinding>> = arrayListOf()

    /**
     * Returns the field itself, so callers see fragments appended later by getViewForTab.
     */
    fun getFragments(): ArrayList<BaseFragment<out ViewBinding>> = fragments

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
        // Every call appends a new set of four fragments sharing dataInfo, while
        // getFragmentForPage only returns indices 0 to 3, the set from the first call.
        fragments.add(InsuranceSalesBilling1Fragment(dataInfo))
        fragments.add(InsuranceSalesBilling2Fragment(dataInfo))
        fragments.add(InsuranceSalesBilling3Fragment(dataInfo))
        fragments.add(InsuranceSalesBilling4Fragment(dataInfo))
        return convertView
    }

    override fun getItemPosition(`object`: Any): Int {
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
            2 -> {
                fragments[2]
            }
            3 -> {
                fragments[3]
            }
            else -> {
                // Any position beyond 3 gets an empty BaseFragment.
                BaseFragment<ViewBinding>()
            }
        }

    }
}
