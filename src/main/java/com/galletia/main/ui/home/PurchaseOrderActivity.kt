/*
 * Hosts a two-tab purchase-order screen in which a ViewPager with a scrolling indicator holds the
 * order-info and goods fragments. Tapping Save only broadcasts a save request over EventBus. Each
 * tab answers with its own data: an order-info string joined by "&&&&" and a list of goods.
 * onEvent stores both in shared fields. Once both flags are set, it checks the required fields and
 * calls cgkd, which POSTs the order and closes the screen on success. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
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
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseOrderAdapter
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.databinding.ActivityPurchaseOrderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class PurchaseOrderActivity : BaseActivity<ActivityPurchaseOrderBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreate; onPageSelected reads its adapter to reach the fragments.
     */
    private lateinit var indicatorViewPager: IndicatorViewPager
    private var names = arrayOf("开单信息", "商品信息")
    /**
     * Order-info reply from the first tab; onEvent splits it on "&&&&" and passes the parts by
     * position to cgkd.
     */
    var leftInfo = ""
    /**
     * Goods reply from the second tab, sent whole as the "goods" body field.
     */
    var rightInfo = ArrayList<LinShiShopBean>()
    /**
     * Each flag turns true when its tab's reply arrives, and both reset together before
     * validation, so every Save needs fresh replies from both tabs.
     */
    var leftFragment = false
    var rightFragment = false
    var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check avoids a second registration of the same subscriber, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.scrolledIndicatorView.setSplitMethod(0)
        // The slide bar under the selected tab is 5 high and 28sp wide, converted to pixels.
        val colorBar = ColorBar(
                this, resources.getColor(R.color.home_bar),
                5
        )
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
                OnTransitionTextListener()
                        .setSizeId(this, R.dimen.font14, R.dimen.font14)
                        .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        )
        // A limit of 2 keeps both pages instantiated, so both tabs exist to answer the save
        // broadcast.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // The adapter builds one tab per entry in names.
        indicatorViewPager.adapter = PurchaseOrderAdapter(
                supportFragmentManager, this,
                names
        )
        // Save does not submit directly; it only posts event 148, which the two tabs answer, and
        // submission happens in onEvent once both 33 and 34 have arrived.
        binding.tvSave.singleClick {
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE))

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The adapter's fragments list is indexed by page position, so index 0 is the left
        // fragment and index 1 is the right one.
        val mAdapter: PurchaseOrderAdapter = indicatorViewPager.adapter as PurchaseOrderAdapter

        when (position) {
            0 -> {
                val fragment: PurchaseOrderLeftFragment = mAdapter.fragments[0] as PurchaseOrderLeftFragment
            }
            1 -> {
                val fragment: PurchaseOrderRightFragment = mAdapter.fragments[1] as PurchaseOrderRightFragment
            }
        }
    }

    /**
     * 提交采购订单
     *
     * @param purchase_time       采购时间
     * @param supplier_id         供应商ID
     * @param supplier_order_no   供应商单号
     * @param staff_id            采购人ID
     * @param invoice_no          发票号
     * @param tax_rate            税率
     * @param logistics_company   物流公司
     * @param freight             运费
     * @param note                备注
     */
    fun cgkd(purchase_time: String, supplier_id: String, supplier_order_no: String, staff_id: String,
             invoice_no: String, tax_rate: String, logistics_company: String,
             freight: String, note: String) {
        // Sends the nine order fields as body values with the stored token as a Bearer header,
        // plus rightInfo as goods.
        val url = URLConstants.OrderPurchaseAdd
        val params = OkHttpUtils.RequestParams(url, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("purchase_time", purchase_time)
                .addBody("supplier_id", supplier_id)
                .addBody("supplier_order_no", supplier_order_no)
                .addBody("staff_id", staff_id)
                .addBody("invoice_no", invoice_no)
                .addBody("tax_rate", tax_rate)
                .addBody("logistics_company", logistics_company)
                .addBody("freight", freight)
                .addBody("note", note)
                .addBody("goods", rightInfo)

        OkHttpUtils.build(params, object : OkHttpCallback<BaseBean>() {
            // Finishing closes the screen only after the server accepts the order.
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("采购开单成功")
                finish()
            }

            // Failures only show a toast; the flags are already cleared, so the user can press
            // Save again.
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
        // 先判断是否注册，已注册才反注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery lets the handler set tvPrice and show toasts directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_LEFT_INFO ->{
                leftInfo = messageEvent.data as String
                leftFragment = true
            }
            MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO ->{
                rightInfo = messageEvent.data as ArrayList<LinShiShopBean>
                rightFragment = true
            }
            // The price-text event updates the label only and does not touch the submit flags.
            MsgEvent.CODE_CGKD_SAVE_GGJE -> binding.tvPrice.text = messageEvent.data as String
            MsgEvent.CODE_CGDRK_SUCCESS -> finish()
        }

        // The replies can arrive in either order; submission runs on whichever event completes the
        // pair.
        if (leftFragment && rightFragment) {
            rightFragment = false
            leftFragment = false
            // For example, "t&&&&5&&&&S1&&&&7&&&&I&&&&13&&&&L&&&&10&&&&n" splits into nine parts.
            // Index 0 is the time, index 1 the supplier id and index 3 the purchaser id.
            val list = leftInfo.split("&&&&")
            // Only the first failing check is shown. In each check, "0" means no supplier or no
            // purchaser was chosen. Parts 2 and 4 to 8 are not checked.
            when {
                list[0] == "" -> {
                    ToastUtil.showShort("请选择采购时间")
                    return
                }
                list[1] == "0" -> {
                    ToastUtil.showShort("请选择供应商")
                    return
                }
                list[3] == "0" -> {
                    ToastUtil.showShort("请选择采购人")
                    return
                }
            }

            // The split parts map by position onto cgkd's parameters, from purchase_time through
            // note.
            cgkd(list[0], list[1], list[2], list[3],
                list[4], list[5], list[6],
                list[7], list[8])
        }

    }

}
