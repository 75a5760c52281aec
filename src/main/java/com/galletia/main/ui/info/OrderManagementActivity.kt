/*
 * Shows order records as five tabbed pages: an indicator strip with a colored slide bar is linked
 * to a ViewPager through IndicatorViewPager, and OrderManagementPageAdapter supplies one page per
 * label in names. The activity is registered with the default EventBus from onCreate until
 * onDestroy, and an intent extra picks the tab shown first.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.OrderManagementPageAdapter
import com.galletia.main.databinding.ActivityOrderManagementBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description:订单管理
 */
@Route(path = "/main/ui/info/OrderManagementActivity")
class OrderManagementActivity : BaseActivity<ActivityOrderManagementBinding>(), ViewPager.OnPageChangeListener {
    private var names = arrayOf("全部", "待付款", "待核销", "待确认", "已完成")
    private lateinit var indicatorViewPager: IndicatorViewPager
    var isChooseCurrentItem = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.scrolledIndicatorView.setSplitMethod(0)
        val selectBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        selectBar.setWidth(DisplayUtils.sp2px(28F))
        binding.scrolledIndicatorView.setScrollBar(selectBar)
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)))
        // With five tabs, a limit of 4 keeps every other page alive on either side of the selected
        // one, so switching tabs never rebuilds a page.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = OrderManagementPageAdapter(supportFragmentManager, this, names)

        // This must run after the adapter is set, because ViewPager ignores a current item while
        // it has no pages; key_into_type 2 opens the third tab, and values above 4 or below 0 are
        // clamped to the last or first tab.
        isChooseCurrentItem = intent.getIntExtra("key_into_type", 0)
        binding.viewPager.currentItem = isChooseCurrentItem
    }


    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        messageEvent.code
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
