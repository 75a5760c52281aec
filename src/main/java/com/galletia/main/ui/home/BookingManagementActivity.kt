/*
 * Hosts a three-tab booking screen, with BookingManagementPagerAdapter supplying the pages to a
 * ViewPager. onCreate styles the tab indicator and links it to the pager through
 * IndicatorViewPager. It also makes the title's more-text action open
 * DialogBookingManagementScreen as a right-side popup. When the dialog reports its inputs, they
 * are packed into one string and posted as a sticky EventBus event. onPageSelected fetches the
 * newly selected tab's fragment from the same adapter.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.BookingManagementPagerAdapter
import com.galletia.main.databinding.ActivityBookingManagementBinding
import com.galletia.main.widget.DialogBookingManagementScreen
import org.greenrobot.eventbus.EventBus

/**
 * 预约管理
 */
class BookingManagementActivity : BaseActivity<ActivityBookingManagementBinding>(),
    ViewPager.OnPageChangeListener {
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab titles; their order must match the fragments the pager adapter builds, because
     * onPageSelected casts fragments 0 to 2 by index.
     */
    private val names = arrayOf("全部", "预约中", "已到店")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(
            this,
            resources.getColor(R.color.home_bar),
            5
        )
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView
            .setOnTransitionListener(
                OnTransitionTextListener()
                    .setSizeId(this, R.dimen.font14, R.dimen.font14)
                    .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
            )
        // With three pages, a limit of 2 keeps every other page alive beside the current one, so
        // switching tabs does not recreate fragments.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(BookingManagementPagerAdapter(supportFragmentManager, this, names))
        binding.titleMaintenance.setMoreTextAction {//筛选条件
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(DialogBookingManagementScreen(this, object : DialogBookingManagementScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(
                        keywords: String,
                        subscribe_time: String,
                        status: Int,
                        create_time: String
                    ) {
                        // Every field is followed by "&&&&". For example, keywords "a", an empty
                        // subscribe_time, status 1 and an empty create_time give
                        // "a&&&&&&&&1&&&&&&&&", so empty fields keep their slot. The sticky post
                        // lets a subscriber that registers later still receive the last filter.
                        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_YYGL_SX,
                            "$keywords&&&&$subscribe_time&&&&$status&&&&$create_time&&&&"))
                    }
                }))
                .show()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // Each branch casts the fragment at the selected index to that tab's type, which throws if
        // the adapter orders its fragments differently.
        val mAdapter = indicatorViewPager.adapter as BookingManagementPagerAdapter
        when (position) {
            0 -> {
                val mFragment = mAdapter.fragments[0] as BookingManagementLeftFragment
            }
            1 -> {
                val mFragment = mAdapter.fragments[1] as BookingManagementMiddleFragment
            }
            2 -> {
                val mFragment = mAdapter.fragments[2] as BookingManagementRightFragment
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
