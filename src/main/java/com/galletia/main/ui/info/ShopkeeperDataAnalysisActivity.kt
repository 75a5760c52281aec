/*
 * Shows a three-page ViewPager linked to a scrolling tab indicator. Tab styling is set up first in
 * onCreate, and then the IndicatorViewPager binds indicator and pager to an adapter built from the
 * titles array. The starting page comes from the int extra "key_into_type" and defaults to page 0.
 * The title bar's more-text action opens a dialog from the right whose input is posted as a sticky
 * MsgEvent on the default EventBus. The activity is registered on that bus from onCreate to
 * onDestroy and gets MsgEvents on the main thread.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.main.adapters.ShopkeeperDataAnalysisPageAdapter
import com.galletia.main.databinding.ActivityShopkeeperDataAnalysisBinding
import com.galletia.main.widget.DialogShopkeeperContributionRanking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/info/ShopkeeperDataAnalysisActivity")
class ShopkeeperDataAnalysisActivity : BaseActivity<ActivityShopkeeperDataAnalysisBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Tab titles in page order, and there must be three of them, because onPageSelected casts the
     * fragments at indices 0 to 2 to specific fragment types.
     */
    private var names = arrayOf("今年", "本月", "今日")
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Index of the page to open with, read from the launching intent.
     */
    var isChooseCurrentItem = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps EventBus from throwing on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        binding.scrolledIndicatorView.setSplitMethod(0)
        // The indicator bar uses the home_bar color, is 5 pixels thick and is 28sp wide after
        // conversion to pixels.
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView
                .setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(
                        resources.getColor(R.color.bar_checked),
                        resources.getColor(R.color.bar_check)))
        // Keeps two pages on each side alive, so all three fragments stay created while swiping.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter = ShopkeeperDataAnalysisPageAdapter(supportFragmentManager, this, names)
        // Set after the adapter is attached so the pager has pages to select, and ViewPager clamps
        // an out-of-range value, so 7 opens page 2.
        isChooseCurrentItem = intent.getIntExtra("key_into_type", 0)
        binding.viewPager.currentItem = isChooseCurrentItem
        binding.titleShopkeeperDataAnalysis.setMoreTextAction {
            val contributionRanking = DialogShopkeeperContributionRanking(this@ShopkeeperDataAnalysisActivity, object : DialogShopkeeperContributionRanking.OnEditInputFinishedListener {
                // Sticky, so a subscriber that registers later still receives the latest input.
                override fun editInputFinished(name: String) =
                    EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ZGSJFX_SX, name))
            })
            // The soft keyboard is not opened automatically, and the dialog comes in from the
            // right edge.
            XPopup.Builder(this@ShopkeeperDataAnalysisActivity)
                    .autoOpenSoftInput(false)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(contributionRanking)
                    .show()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The cast depends on the adapter set in onCreate.
        val fragmentAdapter = indicatorViewPager.adapter as ShopkeeperDataAnalysisPageAdapter
        when (position) {
            0 -> {
                val leftFragment = fragmentAdapter.fragments[0] as ShopkeeperDataAnalysisLeftFragment
            }
            1 -> {
                val middleFragment = fragmentAdapter.fragments[1] as ShopkeeperDataAnalysisMiddleFragment
            }
            2 -> {
                val rightFragment = fragmentAdapter.fragments[2] as ShopkeeperDataAnalysisRightFragment
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus from holding a reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so handlers can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
        }
    }
}
