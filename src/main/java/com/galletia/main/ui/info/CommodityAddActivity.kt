/*
 * Collects a new commodity from two tabbed form pages and either submits it or hands it back to
 * the caller. A save click posts a request event; each page answers with its own map, which
 * onEvent stores and flags. Once both flags are set, onEvent clears them, checks the required
 * fields in a fixed order, and then either posts leftInfo as a sticky event and closes or calls
 * addCommodity. The activity stays registered with EventBus from onCreate to onDestroy so that the
 * replies can arrive.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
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
import com.galletia.main.adapters.CommodityAddPagerAdapter
import com.galletia.main.databinding.ActivityCommodityAddBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityAddActivity : BaseActivity<ActivityCommodityAddBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Each flag is set when its page's data has arrived since the last complete pair, and both are
     * cleared once a pair is handled.
     */
    var leftFragment = false
    var rightFragment = false

    var type: Int = 0
    var id: String = ""

    private val names = arrayOf("商品信息", "价格信息")
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Holds the latest data from each page; every reply replaces the whole map rather than merging
     * into it.
     */
    var leftInfo: HashMap<String, String> = HashMap()
    var rightInfo: HashMap<String, Any> = HashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.scrolledIndicatorView.setSplitMethod(0)
        binding.scrolledIndicatorView.scrollBar = ColorBar(this, resources.getColor(R.color.home_bar), 5).apply {
            setWidth(DisplayUtils.sp2px(28.0f))
        }
        binding.scrolledIndicatorView.onTransitionListener = OnTransitionTextListener().setSizeId(this, R.dimen.font14, R.dimen.font14).setColor(resources.getColor(R.color.bar_checked), resources.getColor(R.color.bar_check))
        // Keeps the one neighbouring page alive, so with two tabs neither page is destroyed while
        // the other is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)

        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        // By the casts in onPageSelected, tab 0 holds CommodityAddLeftFragment and tab 1 holds
        // CommodityAddRightFragment.
        indicatorViewPager.adapter = CommodityAddPagerAdapter(supportFragmentManager, this@CommodityAddActivity, names)

        // ask both pages to hand in their form data; the request goes out once both replied
        binding.tvSave.singleClick {
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_XZSP_SAVE))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        val pagerAdapter = indicatorViewPager.adapter as CommodityAddPagerAdapter
        when (position) {
            0 -> {
                val leftFragment = pagerAdapter.getFragments()[0] as CommodityAddLeftFragment
            }
            1 -> {
                val rightFragment = pagerAdapter.getFragments()[1] as CommodityAddRightFragment
            }
        }
    }

    fun addCommodity(leftData: HashMap<String, String>, rightData: HashMap<String, Any>) {
        // The body is read by key: all fields except the last two come from leftData, and
        // purchase_price and cartype_price come from rightData. The bearer token is read from
        // UserInfoMgr when the call is built.
        OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.goodsEdit, "POST").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("name", leftData["name"])
                .addBody("code", leftData["code"])
                .addBody("category1_id", leftData["category1_id"])
                .addBody("category2_id", leftData["category2_id"])
                .addBody("brand_id", leftData["brand_id"])
                .addBody("unit", leftData["unit"])
                .addBody("spec", leftData["spec"])
                .addBody("factory_code", leftData["factory_code"])
                .addBody("oe", leftData["oe"])
                .addBody("business_id", leftData["business_id"])
                .addBody("supplier_id", leftData["supplier_id"])
                .addBody("cost_price", leftData["cost_price"])
                .addBody("stock_max", leftData["stock_max"])
                .addBody("stock_min", leftData["stock_min"])
                .addBody("apply_mode", leftData["apply_mode"])
                .addBody("purchase_price", rightData["purchase_price"])
                .addBody("cartype_price", rightData["cartype_price"]),
                object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("添加成功")
                        this@CommodityAddActivity.finish()
                        // Sticky posting lets a screen that subscribes later still receive the add
                        // event after this one has finished.
                        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_XZSP_ADD))
                    }

                    // The server's message is shown as it is; neither error path closes the
                    // screen, so the user can press save again.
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
     * Runs on the main thread, so the toasts, finish and request start happen there whatever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_XZSP_LEFT_INFO -> {
                // Unchecked cast: if the page sends some other type, a ClassCastException is
                // thrown here.
                leftInfo = messageEvent.data as HashMap<String, String>
                leftFragment = true
            }
            MsgEvent.CODE_XZSP_RIGHT_INFO -> {
                rightInfo = messageEvent.data as HashMap<String, Any>
                rightFragment = true
            }
        }

        // Both pages have reported their data, validate and submit
        if (leftFragment && rightFragment) {
            // Because the flags are cleared before validation, a failed check needs a fresh save
            // click so that both pages report again; one page reporting twice never triggers
            // anything on its own.
            leftFragment = false
            rightFragment = false

            // In the supply flows only leftInfo goes back, as a sticky event (129 or 136), so the
            // caller gets it even if it subscribes after this screen closes.
            if (leftInfo["name"] == "") {
                ToastUtil.showShort("请输入商品名称")
            } else if (leftInfo["code"] == "") {
                ToastUtil.showShort("请输入商品编码")
            } else if (leftInfo["category1_id"] == "0") {
                ToastUtil.showShort("请选择商品分类")
            } else if (leftInfo["brand_id"] == "0") {
                ToastUtil.showShort("请选择品牌")
            } else if (leftInfo["unit"] == "") {
                ToastUtil.showShort("请选择单位")
            } else if (leftInfo["business_id"] == "0") {
                ToastUtil.showShort("请选择业务类型")
            } else if (leftInfo["supplier_id"] == "0") {
                ToastUtil.showShort("请选择供应商")
            } else if (leftInfo["cost_price"] == "") {
                ToastUtil.showShort("请输入成本价")
            } else if (leftInfo["stock_max"] == "") {
                ToastUtil.showShort("请输入库存上限")
            } else if (leftInfo["stock_min"] == "") {
                ToastUtil.showShort("请输入库存下限")
            } else if (rightInfo["purchase_price"] == "") {
                ToastUtil.showShort("请输入参考采购价")
            } else if (intent.getStringExtra("activity") == "supply") {
                EventBus.getDefault().postSticky(MsgEvent<Any>(129, leftInfo))
                finish()
            } else if (intent.getStringExtra("activity") == "supplyEdit") {
                EventBus.getDefault().postSticky(MsgEvent<Any>(136, leftInfo))
                finish()
            } else {
                addCommodity(leftInfo, rightInfo)
            }
        }
    }
}
