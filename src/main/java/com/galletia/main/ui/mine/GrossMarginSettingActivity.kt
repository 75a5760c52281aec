/*
 * Sets up a two-page ViewPager tied to a scrolling tab indicator. The indicator gets a 5-pixel
 * ColorBar 28sp wide and separate text colors for the checked and unchecked tabs. The
 * IndicatorViewPager then links indicator and pager and takes an adapter built from the two
 * titles.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.GrossMarginSettingPageAdapter
import com.galletia.main.databinding.ActivityGrossMarginSettingBinding

@Route(path = "/main/ui/mine/GrossMarginSettingActivity")
class GrossMarginSettingActivity : BaseActivity<ActivityGrossMarginSettingBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Tab titles in page order, handed to the adapter along with the fragment manager.
     */
    private var names = arrayOf("按项目分类", "按商品分类")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView
                .setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(
                        resources.getColor(R.color.bar_checked),
                        resources.getColor(R.color.bar_check)))
        // With two pages, a limit of 1 keeps both fragments alive at all times.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        // Created after the indicator is styled, so the scroll bar and text transitions apply from
        // the first frame.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = GrossMarginSettingPageAdapter(supportFragmentManager, this, names)
    }

    /**
     * The page callbacks exist because the activity implements OnPageChangeListener, and none of
     * them reacts to paging here.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
