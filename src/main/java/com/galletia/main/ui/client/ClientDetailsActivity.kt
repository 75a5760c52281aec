/*
 * Opens a client-details screen: onCreate reads the id and tel extras, styles a scrolling tab
 * indicator, and binds it to the ViewPager through IndicatorViewPager. ClientDetailsPagerAdapter
 * receives the four tab titles together with id and tel, so the extras must be read before the
 * adapter is built. The activity also registers itself for page changes but takes no action on
 * them.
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
import com.galletia.main.adapters.ClientDetailsPagerAdapter
import com.galletia.main.databinding.ActivityClientDetailsBinding

class ClientDetailsActivity : BaseActivity<ActivityClientDetailsBinding>(), ViewPager.OnPageChangeListener {

    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_TEL = "key_into_tel"
    }

    var id: String = ""
    var tel: String = ""
    private var names = arrayOf("客户信息", "车辆信息", "套餐余额", "优惠券")
    private lateinit var indicatorViewPager: IndicatorViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required: a missing one makes the non-null cast throw before any view is
        // set up.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        tel = intent.getStringExtra(KEY_INTO_TEL) as String
        binding.scrolledIndicatorView.setSplitMethod(0)
        //滑动指示器
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        //指示器监听
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
            .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)))
        //指示器ViewPager
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0;
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // With the offscreen limit of 3 set above, all four pages stay instantiated whichever tab
        // is selected.
        indicatorViewPager.setAdapter(ClientDetailsPagerAdapter(supportFragmentManager, this, names, id, tel))
    }

    /**
     * Required by OnPageChangeListener; all three callbacks have empty bodies.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
