/*
 * Sets up a three-tab screen: a scrolling indicator with a colour bar under the selected title,
 * and a view pager whose pages come from VehicleAdapter. The adapter receives the tab names
 * together with the car id and the customer id read from the intent; a missing extra becomes an
 * empty string rather than null.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.utils.DisplayUtils
import com.galletia.main.R
import com.galletia.main.adapters.VehicleAdapter
import com.galletia.main.databinding.ActivityVehicleDetailsBinding

/**
 * 车辆详情: the car (key_into_id), its owner and the owner's repair orders
 * (key_into_customer_id), as three tabs.
 */
class VehicleDetailsActivity : BaseActivity<ActivityVehicleDetailsBinding>() {
    /**
     * Tab titles in page order, handed to VehicleAdapter with the two ids.
     */
    private var names = arrayOf("车辆信息", "客户信息", "维修记录")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("key_into_id") ?: ""
        val customerId = intent.getStringExtra("key_into_customer_id") ?: ""
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        // sp2px converts 28 sp to pixels, so the bar width follows the user's font scale.
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        // Selected and unselected titles share the font14 size, so only the colour changes when a
        // tab is selected.
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
            .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)))
        // With three pages and a limit of two, every page stays alive from any position, so each
        // tab is created once and its request is not repeated when swiping back.
        binding.viewPager.offscreenPageLimit = 2
        IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
            .setAdapter(VehicleAdapter(supportFragmentManager, this, names, id, customerId))
    }
}
