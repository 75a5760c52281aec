/*
 * Serves a fixed list of fragments to a ViewPager by index, with the page count equal to the list
 * size.
 */
package com.galletia.main.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding

import com.galletia.common.base.view.BaseFragment

/**
 * fm is asserted non-null with !!, so passing null throws at construction, and behavior goes to
 * FragmentPagerAdapter unchanged.
 */
class MainPagerAdapter(fm: FragmentManager?, behavior: Int, private val fragments: ArrayList<BaseFragment<out ViewBinding>>) : FragmentPagerAdapter(
    fm!!,
    behavior
) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
