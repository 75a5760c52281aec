/*
 * Runs a two-tab booking-order screen, a customer tab and a booking tab, and submits the order to
 * the server. Pressing Save posts a save event, and the activity then waits in onEvent for three
 * reply events: customer fields, booking fields and the chosen project list. Each reply is stored
 * in a field and marks a matching flag. Once all three flags are set, addOrderSubscribe sends one
 * POST request and the flags are cleared for the next round. A separate project event recomputes
 * the total price shown on screen.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.ext.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BookingOrderAdapter
import com.galletia.main.bean.LinShiProjectBean
import com.galletia.main.databinding.ActivityBookingOrderBinding
import java.math.BigDecimal
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预约开单
 */
class BookingOrderActivity : BaseActivity<ActivityBookingOrderBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Set in onCreate; onPageSelected reads its adapter, so it must not be called before setup.
     */
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab titles in page order, passed to the adapter; index 0 is customer info and index 1 is
     * booking info.
     */
    private var names = arrayOf("客户信息", "预约信息")
    /**
     * Each payload field below pairs with a flag that records whether that payload has arrived in
     * the current save round.
     */
    var leftInfo = HashMap<String, String>()
    var leftFragment = false
    var rightInfo = HashMap<String, String>()
    var rightFragment = false
    var rightListInfo = ArrayList<LinShiProjectBean>()
    var rightListFragment = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) { // 加上判断
            EventBus.getDefault().register(this)
        }
        binding.scrolledIndicatorView.splitMethod = 0
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.scrollBar = colorBar
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener()
            .setSizeId(this, R.dimen.font14, R.dimen.font14)
            .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        // With only two pages, a limit of one keeps both fragments alive whichever tab is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(
            BookingOrderAdapter(
                supportFragmentManager,
                this,
                names
            )
        )
        binding.tvSave.singleClick {
            // Save broadcasts code 22, which the two tabs answer with 23, 24 and 25.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_YYKD_SAVE))
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        val adapter = indicatorViewPager.adapter as BookingOrderAdapter
        when (position) {
            0 -> {
                val leftFragment = adapter.fragments[0] as BookingOrderLeftFragment
            }
            1 -> {
                val rightFragment = adapter.fragments[1] as BookingOrderRightFragment
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}


    /**
     * 提交
     */
    fun addOrderSubscribe(
        leftInfo: HashMap<String, String>,
        rightInfo: HashMap<String, String>,
        rightListInfo: ArrayList<LinShiProjectBean>
    ) {
        // With no project, nothing is sent and the flags are still cleared by onEvent, so the user
        // can pick a project and press Save again.
        if (rightListInfo.size == 0) {
            ToastUtil.showLong("请至少选择一个项目")
            return
        }
        // Body values come from the maps with toString, so a key missing from a map is sent as the
        // text "null".
        OkHttpUtils.RequestParams(URLConstants.addOrderSubscribe, "POST")
            .withTag(this@BookingOrderActivity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("customer_id", leftInfo["customer_id"].toString())
            .addBody("car_id", leftInfo["car_id"].toString())
            .addBody("subscribe_time", rightInfo["subscribe_time"].toString())
            .addBody("order_time", leftInfo["order_time"].toString())
            .addBody("note", rightInfo["note"].toString())
            .addBody("project", if (rightListInfo.size == 0) "" else rightListInfo)
            .build(object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("预约开单成功")
                    // Closing the activity on success also triggers onDestroy, which unregisters
                    // from EventBus.
                    finish()
                }

                // Shows the server's message and leaves the screen open with its fields intact for
                // another try.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the price case writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_YYKD_XMHC -> {
                val rightListInfo = messageEvent.data as
                        ArrayList<LinShiProjectBean>
                // BigDecimal of 0.0 has scale zero, so an empty project list shows "0". Summing in
                // BigDecimal keeps the total from gathering binary rounding error.
                var price = BigDecimal(0.00)
                val allPriceList = ArrayList<BigDecimal>()
                if (rightListInfo.size != 0) {
                    rightListInfo.forEach { item ->
                        allPriceList.add(BigDecimal.valueOf(item.total_price))
                    }
                }
                if (allPriceList.size != 0){
                    allPriceList.forEach { item ->
                        price = price.add(item)
                    }
                }
                binding.tvPrice.text = price.toPlainString()
            }
            MsgEvent.CODE_YYKD_SAVE_LEFT_INFO -> {
                leftInfo = messageEvent.data as HashMap<String, String>
                leftFragment = true
            }
            MsgEvent.CODE_YYKD_SAVE_RIGHT_INFO -> {
                rightInfo = messageEvent.data as HashMap<String, String>
                rightFragment = true
            }
            MsgEvent.CODE_YYKD_SAVE_RIGHT_LIST_INFO -> {
                rightListInfo = messageEvent.data as ArrayList<LinShiProjectBean>
                rightListFragment = true
            }
        }

        // Submits only after all three payloads have arrived, in any order. Resetting the flags
        // makes the next Save wait for a fresh set of replies, while the stored payloads stay
        // until they are overwritten.
        if (leftFragment && rightFragment && rightListFragment) {
            addOrderSubscribe(leftInfo, rightInfo, rightListInfo)
            leftFragment = false
            rightFragment = false
            rightListFragment = false
        }
    }

}
