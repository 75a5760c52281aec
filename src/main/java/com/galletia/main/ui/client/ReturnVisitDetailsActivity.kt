/*
 * Shows a two-tab detail screen: onCreate reads an integer type extra, styles the scrolling
 * indicator, and binds it to the ViewPager with ReturnVisitDetailsPageAdapter, which receives the
 * tab titles and type. The activity registers itself as page-change listener, and onPageSelected
 * maps the selected position to the adapter's fragment for that tab.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.ReturnVisitDetailsPageAdapter
import com.galletia.main.databinding.ActivityReturnVisitDetailsBinding

class ReturnVisitDetailsActivity : BaseActivity<ActivityReturnVisitDetailsBinding>(), ViewPager.OnPageChangeListener {

    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
    }

    var type: Int = 0
    private var names = arrayOf("工单信息", "回访信息")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra leaves type at 0.
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        binding.scrolledIndicatorView.setSplitMethod(0)
        //滑动指示器
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        //指示器监听
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
                .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)))
        //指示器ViewPager
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0;
        binding.viewPager.addOnPageChangeListener(this)
        // With an offscreen limit of 1 and only two tabs, both pages stay instantiated.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(ReturnVisitDetailsPageAdapter(supportFragmentManager, this, names, type))
    }

    /**
     * The scroll callbacks have empty bodies; only page selection is handled.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The cast assumes the adapter set in onCreate; another adapter type would throw
        // ClassCastException.
        val pagerAdapter = indicatorViewPager.adapter as ReturnVisitDetailsPageAdapter
        // Position 0 casts fragments[0] to ReturnVisitDetailsLeftFragment and 1 casts fragments[1]
        // to ReturnVisitDetailsRightFragment; any other position matches no branch.
        when (position) {
            0 -> {
                val fragment = pagerAdapter.fragments[0] as ReturnVisitDetailsLeftFragment
            }
            1 -> {
                val fragment = pagerAdapter.fragments[1] as ReturnVisitDetailsRightFragment
            }
        }
    }
}
