/*
 * Runs a purchase-return order screen with two tabbed pages, order details and goods, in a
 * ViewPager. An intent type of 2 preloads an order passed in the intent and shows the sum of its
 * goods prices; type 1 starts blank. Pressing save broadcasts an EventBus request, and each page
 * answers with its own data through onEvent. Only after both answers arrive does the screen check
 * the order details and POST the return order. Events are received only between registration in
 * onCreate and unregistration in onDestroy.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.Constant
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.ext.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseReturnOrderPageAdapter
import com.galletia.main.adapters.PurchaseReturnOrderPageValueAdapter
import com.galletia.main.bean.LinShiCGKDInfoBean
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.databinding.ActivityPurchaseReturnOrderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseReturnOrderActivity : BaseActivity<ActivityPurchaseReturnOrderBinding>(),
    ViewPager.OnPageChangeListener {

    companion object {
        const val KEY_INTO_TYPE = "key_into_type"
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_DATA = "key_into_data"
    }

    /**
     * Selects the page adapter in onCreate: 1 gives the blank adapter and 2 the prefilled one; any
     * other value leaves the pager without an adapter.
     */
    var type = 0
    /**
     * Assigned only when type is 2, so reading it in any other case throws.
     */
    lateinit var data: OrderPurchaseRefundInfo.Data

    private var indicatorViewPager: IndicatorViewPager? = null
    private val names = arrayOf("开单信息", "商品信息")
    /**
     * Summed from each good's total_price in onCreate, so goods of 10.5 and 4.5 show 15.0 until a
     * CODE_CGKD_SAVE_GGJE event replaces the text.
     */
    var price: Double = 0.0
    var leftInfo = ""
    var rightInfo = arrayListOf<LinShiCGKDInfoBean>()

    var id: String = ""

    /**
     * Each flag turns true when its page's answer arrives, and submission waits for both.
     */
    var leftFragment = false
    var rightFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!EventBus.getDefault().isRegistered(this@PurchaseReturnOrderActivity)) {
            EventBus.getDefault().register(this@PurchaseReturnOrderActivity)
        }

        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        when (type) {
            1 -> {
            }
            2 -> {
                // Type 2 needs both extras present, because these casts fail on a missing value.
                id = intent.getStringExtra(KEY_INTO_ID) as String
                data = intent.getSerializableExtra(KEY_INTO_DATA) as OrderPurchaseRefundInfo.Data

                if (data != null) {
                    for (good in data.goods) {
                        price += good.total_price
                    }
                }
                binding.tvPrice.text = price.toString()
            }
        }

        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(
            this,
            resources.getColor(R.color.home_bar),
            5
        )
        // Converts 28 sp to pixels for the width of the tab underline.
        colorBar.setWidth(DisplayUtils.sp2px(28F))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this,
                R.dimen.font14,
                R.dimen.font14
            )
                .setColor(
                    resources.getColor(R.color.bar_checked),
                    resources.getColor(R.color.bar_check)
                )
        )
        // With only two pages, a limit of 1 keeps the unselected page alive so that both pages can
        // answer the save event.
        binding.viewPager.setOffscreenPageLimit(1)
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager =
            IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)

        if (type == 1) {
            indicatorViewPager!!.adapter = PurchaseReturnOrderPageAdapter(
                supportFragmentManager,
                this,
                names
            )
        } else if (type == 2) {
            // Only this adapter receives the preloaded order, so that its pages can show the
            // existing values.
            indicatorViewPager!!.adapter = PurchaseReturnOrderPageValueAdapter(
                supportFragmentManager,
                this,
                names,
                data
            )
        }

        binding.tvSave.singleClick {
            // 通知两个子页面回传各自填写的数据
            EventBus.getDefault().post(MsgEvent<Any>(Constant.CallBackCode.CALLBACK_EVENT_PAY_INFO_SAVE))
        }
    }

    /**
     * Posts the nine order fields plus the goods list last received from the goods page,
     * authorised with the stored bearer token and tagged with this activity.
     */
    fun cgkd(
        purchase_time: String,
        supplier_id: String,
        supplier_order_no: String,
        staff_id: String,
        invoice_no: String,
        tax_rate: String,
        logistics_company: String,
        freight: String,
        note: String
    ) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.OrderPurchaseRefundAdd, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("purchase_time", purchase_time)
                .addBody("supplier_id", supplier_id)
                .addBody("supplier_order_no", supplier_order_no)
                .addBody("staff_id", staff_id)
                .addBody("invoice_no", invoice_no)
                .addBody("tax_rate", tax_rate)
                .addBody("logistics_company", logistics_company)
                .addBody("freight", freight)
                .addBody("note", note)
                .addBody("goods", rightInfo),
            object : OkHttpCallback<BaseBean>() {

                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("采购退货开单成功")
                    finish()
                    // A sticky post is kept by EventBus, so subscribers that register after this
                    // screen closes still receive the success code.
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_CGDTHCK_SUCCESS))
                }

                // On a server error or network failure the screen stays open, so the user can
                // press save again.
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
        if (EventBus.getDefault().isRegistered(this@PurchaseReturnOrderActivity)) {
            EventBus.getDefault().unregister(this@PurchaseReturnOrderActivity)
        }
    }

    /**
     * Runs on the main thread for every MsgEvent, and every code, even an unrelated one, reaches
     * the both-flags check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_LEFT_INFO -> {
                leftInfo = messageEvent.data as String
                leftFragment = true
            }

            MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO -> {
                // Replaces the whole goods list on each answer rather than appending to it.
                rightInfo = messageEvent.data as ArrayList<LinShiCGKDInfoBean>
                rightFragment = true
            }

            MsgEvent.CODE_CGKD_SAVE_GGJE -> {
                binding.tvPrice.text = messageEvent.data as String
            }
            // CODE_CGDRK_SUCCESS closes this screen as well.
            MsgEvent.CODE_CGDRK_SUCCESS -> {
                finish()
            }
        }

        // The flags are cleared before validation, so a rejected submission needs another press of
        // save to collect fresh answers from both pages.
        if (leftFragment && rightFragment) {
            leftFragment = false
            rightFragment = false
            // leftInfo 各字段以 "&&&&" 分隔，依次对应 cgkd 的九个参数
            val split = leftInfo.split("&&&&")
            // For example, "&&&&5&&&&…" yields an empty first segment and stops with the prompt to
            // choose a return time.
            if ("" == split[0]) {
                ToastUtil.showShort("请选择退货时间")
                return
            }

            // A "0" in the supplier segment means no supplier was chosen.
            if ("0" == split[1]) {
                ToastUtil.showShort("请选择供应商")
                return
            }

            cgkd(split[0], split[1], split[2], split[3], split[4], split[5], split[6], split[7], split[8])
        }
    }

    /**
     * The pager's page-change callbacks are registered in onCreate but take no action here.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
