/*
 * Shows one purchase order in two tabs, order details and goods, and lets the user save it or go
 * on to warehouse entry. On start it reads the order id and record from the intent and fetches the
 * order so it can show a total price. Saving runs as a round trip over EventBus: the save button
 * only posts a request, and the order is submitted in onEvent once both the left-info and
 * right-info events have arrived. The activity registers with EventBus in onCreate and unregisters
 * in onDestroy, so events reach it only while it exists.
 */
package com.galletia.main.ui.home

import android.content.Intent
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
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.PurchaseOrderValuesAdapter
import com.galletia.main.bean.LinShiShopBean
import com.galletia.main.bean.OrderPurchaseInfoBean
import com.galletia.main.bean.OrderPurchaseListBean
import com.galletia.main.databinding.ActivityPurchaseOrderValuesBinding
import com.galletia.main.ui.info.BePutInStorageActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Listens to its own ViewPager for page changes.
 */
class PurchaseOrderValuesActivity : BaseActivity<ActivityPurchaseOrderValuesBinding>(), ViewPager.OnPageChangeListener {

    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Order id taken from the intent; it is sent with both the fetch and the save request.
     */
    var id = ""
    /**
     * Order details as one string joined by "&&&&"; onEvent splits it into the fields that cgkd
     * posts.
     */
    var leftInfo = ""
    /**
     * Goods list from the right-info event; cgkd sends it as the "goods" body field.
     */
    var rightInfo = ArrayList<LinShiShopBean>()
    /**
     * Sum of number × price over the fetched goods; a price event can change the shown text
     * without changing this field.
     */
    var price = 0.0
    /**
     * Set when the left-info event arrives and cleared once a submit is attempted; it pairs with
     * rightFragment.
     */
    var leftFragment = false
    var rightFragment = false
    lateinit var data : OrderPurchaseListBean.Data.DataX
    /**
     * Tab titles in page order: order info, then goods info.
     */
    private var names = arrayOf("开单信息", "商品信息")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if an object registers twice, so registration is skipped when it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Throws NullPointerException if the caller did not pass KEY_INTO_ID.
        id = intent.getStringExtra(KEY_INTO_ID)!!
        data = intent.getSerializableExtra(KEY_INTO_DATA) as OrderPurchaseListBean.Data.DataX
        getData(id)
        binding.scrolledIndicatorView.setSplitMethod(0)
        val mContext = this@PurchaseOrderValuesActivity
        val colorBar = ColorBar(
            mContext, resources.getColor(R.color.home_bar), 5
        )
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(mContext, R.dimen.font14, R.dimen.font14)
                .setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        )
        // Keeps both tab fragments alive when they are off screen.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.setAdapter(
            PurchaseOrderValuesAdapter(
                supportFragmentManager,
                this,
                names,
                id
            )
        )

        binding.tvBC.singleClick {
            // 保存: the two tabs answer event 148 with 33 and 34.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_CGKD_SAVE))
        }
        // Opens warehouse entry for the same order, passing on its id and the record from the
        // intent.
        binding.tvRK.singleClick {
            // 入库
            val intent = Intent(this, BePutInStorageActivity::class.java)
            intent.putExtra(BePutInStorageActivity.KEY_INTO_ID, id)
            intent.putExtra(BePutInStorageActivity.INTENT_KEY_DATA, data)
            startActivity(intent)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        val pagerAdapter = indicatorViewPager.adapter as PurchaseOrderValuesAdapter
        when (position) {
            0 -> {
                val children = pagerAdapter.fragments[0] as PurchaseOrderValuesLeftFragment
            }
            1 -> {
                val children = pagerAdapter.fragments[1] as PurchaseOrderValuesRightFragment
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Posts the whole order, with rightInfo as the goods. On success it shows a toast and closes
     * the screen. A server error shows the server's message, and a network failure shows a generic
     * toast.
     */
    fun cgkd(id: String, purchase_time: String, supplier_id: String, supplier_order_no: String, staff_id: String, invoice_no: String, tax_rate: String, logistics_company: String, freight: String, note: String){
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.OrderPurchaseAdd, "POST")
                .withTag(this)
                .addHeader("Authorization","Bearer " + UserInfoMgr.getToken())
                .addBody("id", id)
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
                    ToastUtil.showShort("保存成功")
                    this@PurchaseOrderValuesActivity.finish()
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Fetches the order and shows its goods total. For example, goods of 3 × 1.5 and 2 × 4.0 give
     * 4.5 + 8.0 = 12.5, shown as "12.5". Errors only show a toast, and the price stays at 0.0.
     */
    fun getData(id: String){
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderpurchaseinfo, "GET")
                .withTag(this)
                .addHeader("Authorization","Bearer " + UserInfoMgr.getToken())
                .addBody("id", id),
            object : OkHttpCallback<OrderPurchaseInfoBean>() {
                override fun onSuccess(bean: OrderPurchaseInfoBean) {
                    var total = 0.0
                    for (good in bean.data.goods) {
                        total += good.number * good.price
                    }
                    price = total
                    binding.tvPrice.text = price.toString()
                }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Each details event only stores its payload and raises its flag. The price event just
        // overwrites the shown total.
        when (messageEvent.code) {
            MsgEvent.CODE_CGKD_SAVE_LEFT_INFO -> {
                leftInfo = messageEvent.data as String
                leftFragment = true
            }
            MsgEvent.CODE_CGKD_SAVE_RIGHT_INFO -> {
                rightInfo = messageEvent.data as ArrayList<LinShiShopBean>
                rightFragment = true
            }
            MsgEvent.CODE_CGKD_SAVE_GGJE -> {
                binding.tvPrice.text = messageEvent.data as String
            }
        }
        // A submit is attempted only after both parts have arrived, in either order.
        if(leftFragment&&rightFragment){
            // The flags are cleared before the checks, so a failed check needs another save press
            // and both events again.
            leftFragment = false
            rightFragment = false
            // The string must split into at least nine parts. Parts 0 to 8 are purchase time,
            // supplier, supplier order no, staff, invoice no, tax rate, logistics company, freight
            // and note.
            val leftInfoList = leftInfo.split("&&&&")
            if(leftInfoList[0].equals("")){
                ToastUtil.showShort("请选择采购时间")
                return
            }
            // A supplier of "0" means none was chosen; the same holds for staff, part 3.
            if(leftInfoList[1].equals("0")){
                ToastUtil.showShort("请选择供应商")
                return
            }
            if(leftInfoList[3].equals("0")){
                ToastUtil.showShort("请选择采购人")
                return
            }
            cgkd(id, leftInfoList[0], leftInfoList[1], leftInfoList[2], leftInfoList[3], leftInfoList[4], leftInfoList[5], leftInfoList[6], leftInfoList[7], leftInfoList[8])
        }
    }

    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_DATA = "key_into_data"
    }

}
