/*
 * Hosts a two-tab screen with a customer page and a package page, wired to a ViewPager through an
 * indicator, and submits a package record over HTTP. Tapping save only posts
 * MSG_GET_COSTOMER_INFO; submission starts later in onEvent, once a CODE_JCTCBL_LEFT_INFO event
 * and a CODE_JCTCBL_RIGHT_INFO event have both passed their checks. Each event stores its map and
 * sets a flag, and addOrderSubscribe runs when both flags are true. When the intent's type is 2,
 * the edit adapter is used and given the record id and phone from the intent.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.util.Log
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringAdapter
import com.galletia.main.adapters.SetmealMeteringEdtAdapter
import com.galletia.main.bean.LinshiPayTypeBean
import com.galletia.main.databinding.ActivitySetmealMeteringBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/client/SetmealMeteringActivity")
class SetmealMeteringActivity : BaseActivity<ActivitySetmealMeteringBinding>(),
    ViewPager.OnPageChangeListener {
    /**
     * Assigned in intBinding, so it must not be read before onCreate has run.
     */
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Set to true only by a left event that passes its check, and reset to false before each
     * submission.
     */
    var leftFragment: Boolean = false
    var rightFragment: Boolean = false
    /**
     * Read from the intent in onCreate. Only the value 2 selects the edit adapter; any other
     * value, including the default 0, selects the add adapter.
     */
    var type: Int = 0
    /**
     * Filled only when type is 2, and then passed to the edit adapter.
     */
    var id: String = ""
    var tel: String = ""

    companion object {
        const val KEY_INTO_TYPE = "key_into_type"//2-修改
        const val KEY_INFO_ID = "key_info_id"//修改时的记录id
        const val KEY_INFO_TEL = "key_info_tel"//修改时的记录电话
    }

    private var names = arrayOf("客户信息", "套餐信息")
    /**
     * Replaced as a whole by each matching event, not merged, so it always holds the latest map
     * received.
     */
    var leftInfo: HashMap<String, String> = hashMapOf()
    var rightInfo: HashMap<String, String> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when it is already active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must be read before intBinding, because intBinding uses it to choose the adapter.
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)

        intBinding()
    }

    private fun intBinding() {

        binding.scrolledIndicatorView.splitMethod = 0
        binding.scrolledIndicatorView.scrollBar = ColorBar(
            this@SetmealMeteringActivity,
            resources.getColor(R.color.home_bar),
            5
        ).apply {
            // The bar is 28sp wide, converted to pixels.
            setWidth(DisplayUtils.sp2px(28F))
        }
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener().setSizeId(
            this@SetmealMeteringActivity,
            R.dimen.font14,
            R.dimen.font14
        ).setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this@SetmealMeteringActivity)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        if (type == 2) {
            // For type 2, both extras must be present; a missing one makes the cast to String
            // throw.
            id = intent.getStringExtra(KEY_INFO_ID) as String
            tel = intent.getStringExtra(KEY_INFO_TEL) as String
            indicatorViewPager.adapter = SetmealMeteringEdtAdapter(
                supportFragmentManager,
                this@SetmealMeteringActivity,
                names, id, tel
            )
        } else {
            indicatorViewPager.adapter = SetmealMeteringAdapter(
                supportFragmentManager,
                this@SetmealMeteringActivity,
                names
            )
        }

        // The click does not send anything itself. The request is sent from onEvent after both
        // info events arrive.
        binding.tvSave.singleClick { tvSave ->
            MsgEvent<Any>(MsgEvent.MSG_GET_COSTOMER_INFO).post()
        }
    }

    /**
     * Pairs payment methods with amounts, then posts the record. The result is reported only by a
     * toast, and on success the screen is closed.
     */
    fun addOrderSubscribe(
        leftInfo: HashMap<String, String>,
        rightInfo: HashMap<String, String>
    ) {
        var payType = mutableListOf<LinshiPayTypeBean>()
        // pay_method and je are parallel strings joined with "&&&&". For example,
        // "cash&&&&card&&&&" with "10&&&&20&&&&" splits into three pieces each, giving the pairs
        // (cash,10), (card,20) and ("",""). je must split into at least as many pieces as
        // pay_method, or indexing fails.
        var str1 = rightInfo["pay_method"].toString().split("&&&&")
        var str2 = rightInfo["je"].toString().split("&&&&")
        for (i in 0..str1.size - 1) {
            payType.add(LinshiPayTypeBean(str1[i], str2[i]))
        }
        // Drops the last pair, which in the example above is the empty pair left by the trailing
        // separator.
        payType.remove(payType[payType.size - 1])

        // An empty card number sends the request without one. Only the other branch also
        // posts sticky event 96 on success.
        if (leftInfo["card_number"].toString() == "") {
            // The body always sends type 1. The empty and non-empty card branches differ only in
            // card_no and in the sticky event.
            OkHttpUtils[URLConstants.taocanjiciban, "POST"].withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("type", 1)
                .addBody("customer_id", leftInfo["customer_id"].toString())
                .addBody("combo_id", rightInfo["combo_id"].toString())
                .addBody("combo_name", rightInfo["combo_name"].toString())
                .addBody("seller_id", rightInfo["seller_id"].toString())
                .addBody("seller_name", rightInfo["seller_name"].toString())
                .addBody("note", rightInfo["note"].toString())
                .addBody("create_time", leftInfo["create_time"].toString())
                .addBody("close_time", rightInfo["close_time"].toString())
                .addBody("pay_method", payType)
                .build(object : OkHttpCallback<BaseBean>() {

                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("操作成功")
                        finish()
                    }

                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        } else {
            OkHttpUtils[URLConstants.taocanjiciban, "POST"].withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("type", 1)
                .addBody("customer_id", leftInfo["customer_id"].toString())
                .addBody(
                    "card_no",
                    leftInfo["card_number"].toString()
                )
                .addBody("combo_id", rightInfo["combo_id"].toString())
                .addBody(
                    "combo_name",
                    rightInfo["combo_name"].toString()
                )
                .addBody("seller_id", rightInfo["seller_id"].toString())
                .addBody(
                    "seller_name",
                    rightInfo["seller_name"].toString()
                )
                .addBody("note", rightInfo["note"].toString())
                .addBody("create_time", leftInfo["create_time"].toString())
                .addBody("close_time", rightInfo["close_time"].toString())
                .addBody("pay_method", payType)
                .build(object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("操作成功")
                        // The event is posted as sticky, so a subscriber that registers after this
                        // screen closes still receives it.
                        EventBus.getDefault().postSticky(
                            MsgEvent<Any>(
                                MsgEvent.CODE_JCTCBL_ADD
                            )
                        )
                        finish()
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

    /**
     * These page-change callbacks are required by the listener interface registered in intBinding,
     * and do nothing.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate, so this activity receives no events after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes other than the two info codes fall through to the flag check, which submits only
        // if both flags are already true.
        when (messageEvent.code) {
            // A failed check clears leftFragment and returns early, so a flag set by an earlier
            // valid post does not stay true.
            MsgEvent.CODE_JCTCBL_LEFT_INFO -> {
                // This is an unchecked cast: the event data must be a HashMap of String to String.
                leftInfo = messageEvent.data as HashMap<String, String>
                // Only an empty customer_id is rejected. A missing key gives null, which passes
                // the check.
                if (leftInfo["customer_id"] == "") {
                    ToastUtil.showShort("请选择客户")
                    leftFragment = false
                    return
                }
                leftFragment = true
            }
            MsgEvent.CODE_JCTCBL_RIGHT_INFO -> {
                rightInfo = messageEvent.data as HashMap<String, String>
                // The right checks use "0" for "not chosen". Unlike the left branch, a failed
                // check returns without clearing rightFragment.
                if (rightInfo["combo_id"] == "0") {
                    ToastUtil.showShort("请选择套餐")
                    return
                }
                if (rightInfo["seller_id"] == "0") {
                    ToastUtil.showShort("请选择销售人员")
                    return
                }
                if (rightInfo["pay_method"] == "0") {
                    ToastUtil.showShort("请选择收银方式")
                    return
                }
                if (rightInfo["close_time"] == "0") {
                    ToastUtil.showShort("请选择结算时间")
                    return
                }
                rightFragment = true
            }
        }
        Log.e("leftFragment", leftFragment.toString())
        Log.e("rightFragment", rightFragment.toString())
        // 两侧数据都就绪后才提交
        if (leftFragment && rightFragment) {
            // Both flags are cleared before the request is sent, so the next save needs fresh,
            // valid reports from both pages.
            leftFragment = false
            rightFragment = false
            addOrderSubscribe(leftInfo, rightInfo)
        }
    }

}
