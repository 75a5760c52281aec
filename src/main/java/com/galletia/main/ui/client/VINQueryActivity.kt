/*
 * Sets up the tab strip and the pager once. Each tap of tvVINCX posts the trimmed VIN, and when
 * the server returns a car the page fills in the header and attaches a new adapter for the six
 * tabs, bound to that VIN. The result block stays hidden until the first car is found. An empty
 * VIN never reaches the server, and an answer with no data shows a toast instead.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.VINQueryAdapter
import com.galletia.main.bean.VINBean
import com.galletia.main.databinding.ActivityVinqueryBinding

/**
 * VIN查询 (home tile): looks the typed VIN up and shows the car it names, with its details in six
 * tabs (VINQueryAdapter).
 */
class VINQueryActivity : BaseActivity<ActivityVinqueryBinding>() {
    /**
     * Tab titles handed to the adapter, six in all.
     */
    private var names = arrayOf("基本信息", "发动机", "变速箱", "底盘驱动", "制动", "车身")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.llQueryResult.visibility = View.GONE
        binding.scrolledIndicatorView.setSplitMethod(0)
        // The bar is drawn in home_bar with a height of 5, and its width is set to 28 sp converted
        // to pixels.
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14)
            .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check)))
        // With five offscreen pages kept, all six tabs stay alive once built, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = 5
        binding.tvVINCX.singleClick {
            // Trimmed so that spaces around a pasted VIN are not sent.
            val vin = binding.edtVIN.text.toString().trim()
            if (vin.isEmpty()) {
                ToastUtil.showShort("VIN码不能为空")
                return@singleClick
            }
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.queryVIN, "POST")
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                    .addBody("vin", vin),
                object : OkHttpCallback<VINBean>() {
                    override fun onSuccess(bean: VINBean) {
                        val data = bean.data
                        if (data == null) {
                            ToastUtil.showShort("该VIN码未查到相关信息")
                            return
                        }
                        binding.llQueryResult.visibility = View.VISIBLE
                        // Falls back to icon_logo when the logo can't be loaded.
                        Glide.with(this@VINQueryActivity).load(data.logo).error(R.mipmap.icon_logo).into(binding.imgHead)
                        binding.tvTitle.text = data.name
                        binding.tvCarNum.text = data.vin
                        // Each found car gets a fresh pager adapter, given the queried vin, so the
                        // tabs follow the latest search.
                        IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
                            .setAdapter(VINQueryAdapter(supportFragmentManager, this@VINQueryActivity, names, vin))
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }
}
