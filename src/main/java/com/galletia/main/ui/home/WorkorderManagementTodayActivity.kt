/*
 * Shows the same six work order tabs as the main work order screen, backed by
 * WorkorderPageTodayAdapter and its Today fragment classes, with no filter popup or EventBus. The
 * starting tab is read from KEY_INTO_TYPE before the pager is built and applied only after the
 * adapter is attached.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.WorkorderPageTodayAdapter
import com.galletia.main.databinding.ActivityWorkorderManagementTodayBinding

class WorkorderManagementTodayActivity : BaseActivity<ActivityWorkorderManagementTodayBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Holds the starting tab from the intent; it is not changed when the user switches pages.
     */
    var isChooseCurrentItem: Int = 0
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * There are six titles, but onPageSelected has cases only for 0 to 4, so selecting the sixth
     * tab matches no branch.
     */
    private var names = arrayOf("全部", "待施工", "施工中", "已完工", "已质检", "已结算")

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        isChooseCurrentItem = intent.getIntExtra(KEY_INTO_TYPE, 0)


        binding.scrolledIndicatorView.splitMethod = 0       // 均分
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.scrollBar = colorBar         // 设置滚动条的样
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        // A limit of 5 keeps all six pages in memory from any position.
        binding.viewPager.offscreenPageLimit = 5

        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)        //设置IndicatorViewPager适配器 ，配置
        indicatorViewPager.adapter = WorkorderPageTodayAdapter(supportFragmentManager, this, names)
        // The pager ignores setCurrentItem until it has an adapter
        binding.viewPager.currentItem = isChooseCurrentItem


    }


    override fun onPageSelected(position: Int) {

        // The cast relies on the adapter set in onCreate; each branch then expects a specific
        // Today fragment class at that index.
        val adapter = indicatorViewPager.adapter as WorkorderPageTodayAdapter

        when (position) {
            0 -> {
                val mWorkorderAllFragment = adapter.fragments[0] as WorkorderAllTodayFragment
            }
            1 -> {
                val mWorkorderWaitBuildFragment = adapter.fragments[1] as WorkorderWaitBuildTodayFragment
            }
            2 -> {
                val mWorkorderBuildingFragment = adapter.fragments[2] as WorkorderBuildingTodayFragment
            }
            3 -> {
                val mWorkorderEndingFragment = adapter.fragments[3] as WorkorderEndingTodayFragment
            }
            4 -> {
                val mWorkorderWaitQualityControlFragment = adapter.fragments[4] as WorkorderWaitQCTodayFragment
            }
        }
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        /**
         * Same string value as the key in WorkorderManagementActivity, so callers use the same
         * extra name for either screen.
         */
        const val KEY_INTO_TYPE = "key_into_type"

    }

}
