/*
 * Shows work orders in six tabs: a ViewPager is linked to a scrolling indicator through
 * IndicatorViewPager, and WorkorderPageAdapter builds one page per title in names. The starting
 * tab comes from the KEY_INTO_TYPE intent extra. A filter popup on the right packs its inputs into
 * one string and posts it as a sticky EventBus event. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy.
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
import com.galletia.main.adapters.WorkorderPageAdapter
import com.galletia.main.databinding.ActivityWorkorderManagementBinding
import com.galletia.main.widget.DialogWorkorderManagementScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkorderManagementActivity : BaseActivity<ActivityWorkorderManagementBinding>(), ViewPager.OnPageChangeListener {

    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab order follows this array, so index 0 to 5 here matches the onPageSelected cases and the
     * values expected in KEY_INTO_TYPE.
     */
    private var names = arrayOf("全部", "待施工", "施工中", "已完工", "已质检", "已结算")

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)

        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber registers twice, hence the isRegistered
            // guard.
            EventBus.getDefault().register(this)
        }

        binding.scrolledIndicatorView.splitMethod = 0       // 均分
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.scrollBar = colorBar         // 设置滚动条的样
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))

        // With six pages, a limit of 5 on each side keeps every other page alive from any
        // position, so switching tabs never recreates a fragment.
        binding.viewPager.offscreenPageLimit = 5
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)        //设置IndicatorViewPager适配器 ，配置
        indicatorViewPager.adapter = WorkorderPageAdapter(supportFragmentManager, this, names)
        // With no extra the default 0 opens the first tab; it is applied after the adapter is set
        // so the pager can honour it.
        isChooseCurrentItem = intent.getIntExtra(KEY_INTO_TYPE, 0)
        binding.viewPager.currentItem = isChooseCurrentItem

        binding.titleMaintenance.moreTextAction = {   //点击弹出筛选页
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)//右边
                .asCustom(DialogWorkorderManagementScreen(this, object : DialogWorkorderManagementScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(keywords: String, sender: String, order_time: String, settle_status: Int, settle_time: String) {
                        // Fields are joined with "&&&&" plus a trailing one; keywords "a", sender
                        // "", order_time "t", settle_status 1, settle_time "" give
                        // "a&&&&&&&&t&&&&1&&&&&&&&", so empty fields show up as adjacent
                        // separators. Being sticky, the last event is also kept for subscribers
                        // that register later.
                        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_GDGL_SX, "$keywords&&&&$sender&&&&$order_time&&&&$settle_status&&&&$settle_time&&&&"))
                    }
                }))
                .show()
        }


    }


    override fun onPageSelected(position: Int) {

        // Each branch casts the adapter's fragment at the selected index to the class expected for
        // that tab; a different class there would throw ClassCastException.
        val adapter = indicatorViewPager.adapter as WorkorderPageAdapter

        when (position) {
            0 -> {
                val mWorkorderAllFragment = adapter.fragments[0] as WorkorderAllFragment
            }
            1 -> {
                val mWorkorderWaitBuildFragment = adapter.fragments[1] as WorkorderWaitBuildFragment
            }
            2 -> {
                val mWorkorderBuildingFragment = adapter.fragments[2] as WorkorderBuildingFragment
            }
            3 -> {
                val mWorkorderEndingFragment = adapter.fragments[3] as WorkorderEndingFragment
            }
            4 -> {
                val mWorkorderWaitQualityControlFragment = adapter.fragments[4] as WorkorderWaitQCFragment
            }
            5 -> {
                val mWorkorderOverFragment = adapter.fragments[5] as WorkorderOverFragment
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering mirrors the guarded register in onCreate so the bus holds no reference to
        // a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }


    /**
     * Runs on the main thread; because this activity is registered when the popup posts, it also
     * receives its own filter event, since postSticky delivers to current subscribers as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        messageEvent.code

    }


    companion object {
        /**
         * Callers put the starting tab index, 0 to 5, under this key.
         */
        const val KEY_INTO_TYPE = "key_into_type"

    }

    /**
     * Set once from the intent in onCreate; page changes do not update it.
     */
    var isChooseCurrentItem: Int = 0

    /**
     * Only page selection matters here; the scroll callbacks are required by the listener
     * interface.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

}
