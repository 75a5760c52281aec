/*
 * Builds one fragment page per client in list, pairing list[i] with list2Data[i], so list2Data
 * must hold at least as many entries as list or getItem throws. Returning POSITION_NONE makes the
 * pager rebuild every page on notifyDataSetChanged.
 */
package com.galletia.main.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.widget.MyFragment

class MyFragmentPagerAdapter(
    fm: FragmentManager,
    val list: ArrayList<ClientManagementListBean.Data.DataX>,
    var list2Data: ArrayList<ClientInfoBean.Data.Car>
) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return MyFragment().newInstance(list[position], list2Data.get(position))
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
