/*
 * Hosts a two-page editor for one item record, identified by the id extra, and submits the edited
 * fields to the edit endpoint. Tapping save broadcasts a save request over EventBus. onEvent then
 * collects one left-page map and one right-page map, and runs the required-field checks in a fixed
 * order only after both have arrived. If every check passes, addCommodity posts the fields with
 * the stored bearer token; on success it closes the screen and posts a sticky add event. The
 * activity stays registered on EventBus from onCreate until onDestroy.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.FixedIndicatorView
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
import com.galletia.main.adapters.CommodityEdtPagerAdapter
import com.galletia.main.databinding.ActivityCommodityEdtBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc: 信息编辑、修改信息
 */
class CommodityEdtActivity : BaseActivity<ActivityCommodityEdtBinding>(),
    ViewPager.OnPageChangeListener {
    /**
     * Set when the matching page's data event arrives. Both must be true before validation runs,
     * and both are cleared again once it does.
     */
    var leftFragment = false
    var rightFragment = false

    //信息id
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The launching intent must carry KEY_INFO_ID, or the cast to String throws during
        // onCreate.
        id = intent.getStringExtra(KEY_INFO_ID) as String
        binding.scrolledIndicatorView.setSplitMethod(FixedIndicatorView.SPLITMETHOD_EQUAL) //自动计算宽度，宽度相等
        var activeColor = resources.getColor(R.color.home_bar)
        val barWidthSp = 5
        val roundEdgeAngle = 2.8f
        // The underline uses the home_bar colour. Its width, set below, is roundEdgeAngle * 10 =
        // 28 sp, converted to pixels.
        val colorBar = ColorBar(
            this@CommodityEdtActivity,
            activeColor,
            barWidthSp
        )
        //tab下划线的长度
        colorBar.setWidth(DisplayUtils.sp2px(roundEdgeAngle * 10))

        binding.scrolledIndicatorView.setScrollBar(colorBar)

        //tab颜色渐变
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this@CommodityEdtActivity,
                R.dimen.font14,
                R.dimen.font14
            ).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // With only two pages, a limit of 1 keeps neither page torn down while the other is shown.
        binding.viewPager.setOffscreenPageLimit(1)


        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        // Links the tab strip to the pager so tab taps and swipes stay in step. The adapter
        // receives the two titles from names and the record id.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)

        indicatorViewPager.adapter =
            CommodityEdtPagerAdapter(supportFragmentManager!!, this, names, id)
        // ask both pages to hand in their form data
        binding.tvSave.singleClick {
            // This only asks for data. The request itself is sent from onEvent after both maps
            // have arrived.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_XZSP_SAVE))
        }


    }


    /**
     * fragment page数据
     */
    private lateinit var indicatorViewPager: IndicatorViewPager
    private var names = arrayOf("商品信息", "价格信息")

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Position 0 must hold a CommodityEdtLeftFragment and position 1 a CommodityEdtRightFragment,
     * or the cast throws.
     */
    override fun onPageSelected(position: Int) {
        val fragmentAdapter: CommodityEdtPagerAdapter =
            indicatorViewPager.adapter as CommodityEdtPagerAdapter
        when (position) {
            0 -> {
                val f1: CommodityEdtLeftFragment = fragmentAdapter.fragments[0] as CommodityEdtLeftFragment
            }
            1 -> {
                val f2: CommodityEdtRightFragment = fragmentAdapter.fragments[1] as CommodityEdtRightFragment


            }
        }
    }


    companion object {

        const val KEY_INFO_ID = "key_info_id"
    }


    /**
     * Each holds the latest map received from its page. Each event replaces the whole map, which
     * is then passed unchanged to addCommodity.
     */
    var leftInfo = HashMap<String, String>()
    var rightInfo = HashMap<String, Any>()
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Builds a POST to goodsEdit tagged with this activity. It sends the id, the listed keys from
     * leftData, and purchase_price and cartype_price from rightData. A key absent from a map is
     * handed to addBody as null.
     */
    fun addCommodity(leftData: HashMap<String, String>, rightData: HashMap<String, Any>) {
        val params = OkHttpUtils.RequestParams(
            URLConstants.goodsEdit,
            "POST"
        ).withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id)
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
            .addBody("cartype_price", rightData["cartype_price"])
        // Each outcome only shows a toast: onError shows the server's message, and onFailure shows
        // a fixed network-error text.
        val infoData = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("编辑成功")
                finish()
                // Posted sticky so that a subscriber registering after this screen closes still
                // receives the add notice.
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_XZSP_ADD))
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, infoData)
    }

    /**
     * Runs on the main thread because it shows toasts and may start the request, which can finish
     * the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_XZSP_LEFT_INFO -> {
                leftInfo = messageEvent.data as HashMap<String, String>
                leftFragment = true
            }
            MsgEvent.CODE_XZSP_RIGHT_INFO -> {
                rightInfo = messageEvent.data as HashMap<String, Any>
                rightFragment = true
            }

        }
        // Validation waits for both pages. Two left events alone, for example, just overwrite
        // leftInfo and do nothing else.
        if (leftFragment && rightFragment) {
            // The flags are cleared before checking, so after a failed check another save tap is
            // needed to gather both maps again.
            leftFragment = false
            rightFragment = false
            // Only the first failing check shows its message: with name "" and code "", only the
            // name prompt appears. Text fields fail on an empty string and pickers on "0". A key
            // missing from the map reads as null and passes.
            when {
                leftInfo["name"] == "" -> {
                    ToastUtil.showShort("请输入商品名称")
                }
                leftInfo["code"] == "" -> {
                    ToastUtil.showShort("请输入商品编码")
                }
                leftInfo["category1_id"] == "0" -> {
                    ToastUtil.showShort("请选择商品分类")
                }
                leftInfo["brand_id"] == "0" -> {
                    ToastUtil.showShort("请选择品牌")
                }
                leftInfo["unit"] == "" -> {
                    ToastUtil.showShort("请选择单位")
                }
                leftInfo["business_id"] == "0" -> {
                    ToastUtil.showShort("请选择业务类型")
                }
                leftInfo["supplier_id"] == "0" -> {
                    ToastUtil.showShort("请选择供应商")
                }
                leftInfo["cost_price"] == "" -> {
                    ToastUtil.showShort("请输入成本价")
                }
                leftInfo["stock_max"] == "" -> {
                    ToastUtil.showShort("请输入库存上限")
                }
                leftInfo["stock_min"] == "" -> {
                    ToastUtil.showShort("请输入库存下限")
                }
                rightInfo["purchase_price"] == "" -> {
                    ToastUtil.showShort("请输入参考采购价")
                }
                else -> {
                    // Reached only when no check failed. The whole maps are sent, including keys
                    // such as spec, oe and factory_code that are never checked.
                    addCommodity(leftInfo, rightInfo)
                }
            }
        }
    }

}
