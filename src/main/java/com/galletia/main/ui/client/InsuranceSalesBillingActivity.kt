/*
 * Hosts a four-tab ViewPager for an insurance sales order and submits the order once every tab has
 * reported its data. The intent's type sets the mode: 1 shows empty tabs with only the save
 * button, and 2 loads an existing order into the tabs and shows the other two buttons. The tab
 * fragments send their inputs through EventBus. onEvent stores each piece, sets a matching flag
 * and keeps the total amount label current. When every flag is set, it checks the required fields
 * in a fixed order and then calls bxxsOpenOrder. The activity must be registered on the bus in
 * onCreate before those events arrive, and it is unregistered in onDestroy.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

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
import com.galletia.main.adapters.InsuranceSalesBillingAdapter
import com.galletia.main.adapters.InsuranceSalesBillingNullAdapter
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.bean.LinShiJQXXianZhongBean
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.galletia.main.databinding.ActivityInsuranceSalesBillingBinding

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own page-change listener; only onPageSelected has a body.
 */
class InsuranceSalesBillingActivity : BaseActivity<ActivityInsuranceSalesBillingBinding>(),
    ViewPager.OnPageChangeListener {

    /**
     * Tab titles, in the same order as fragment indices 0 to 3 used in onPageSelected.
     */
    private var names = arrayOf("客户信息", "保单信息", "交强险", "商业险")
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Mode read from the intent; any value other than 1 or 2 leaves the buttons at their layout
     * defaults and sets no adapter.
     */
    var type = 0
    /**
     * Order id passed to bxxsOpenOrder; it is filled from dataInfo only in mode 2.
     */
    var id: String = ""
    /**
     * Set only in mode 2; reading it in any other mode throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataInfo: InsurancePolicySaleListBean.Data


    /**
     * Extra keys for callers; when the type is 2, INTENT_KEY_DATA must hold a serializable
     * InsurancePolicySaleListBean.Data.
     */
    companion object {
        const val INTENT_KEY_TYPE: String = "intent_key_type"
        const val INTENT_KEY_DATA: String = "intent_key_data"
        const val INTENT_KEY_ID: String = "intent_key_id"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // registration from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        type = intent.getIntExtra(INTENT_KEY_TYPE, 0)
        if (type == 1) {
            binding.tvSave.visibility = View.VISIBLE
            binding.tvBC.visibility = View.GONE
            binding.tvSH.visibility = View.GONE
        } else if (type == 2) {
            // A missing or wrongly typed extra makes this cast throw, so mode 2 needs the data
            // extra.
            dataInfo = intent.getSerializableExtra(INTENT_KEY_DATA) as InsurancePolicySaleListBean.Data
            id = dataInfo.id.toString()
            binding.tvSave.visibility = View.GONE
            binding.tvBC.visibility = View.VISIBLE
            binding.tvSH.visibility = View.VISIBLE
            // Starting total from the stored order; the first amount event in onEvent replaces it
            // with the sum of the two tab amounts.
            binding.tvHJJE.text = "￥" + dataInfo.actual_sum
        }
        binding.scrolledIndicatorView.setSplitMethod(0)
        val colorBar = ColorBar(this, resources.getColor(R.color.home_bar), 5)
        // The bar width is 28sp converted to pixels, so it follows the font scale.
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        // Selected and unselected tabs share the font14 size and differ only in color.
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
        // With four pages, a limit of 3 keeps every tab's fragment alive from any position, so
        // entered data is not lost when switching tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        // Links the indicator to the pager; the adapter set next supplies both the tab titles and
        // the fragments.
        indicatorViewPager =
            IndicatorViewPager(
                binding.scrolledIndicatorView,
                binding.viewPager
            )
        // Mode 1 gets the adapter without order data; mode 2 passes dataInfo so the fragments can
        // show the stored order.
        if (type == 1) {
            indicatorViewPager.adapter =
                InsuranceSalesBillingNullAdapter(supportFragmentManager, this, names)
        } else if (type == 2) {
            indicatorViewPager.adapter =
                InsuranceSalesBillingAdapter(supportFragmentManager, this, names, dataInfo)
        }

        // Each listener is built with the button it is attached to.
        binding.tvSave.setOnClickListener(SaveClickListener(binding.tvSave))
        binding.tvBC.setOnClickListener(BcClickListener(binding.tvBC))
        binding.tvSH.setOnClickListener(ShClickListener(binding.tvSH))
    }


    /**
     * Per-tab readiness flags. The first two are set directly by their info events. The last two
     * are recomputed in onEvent from the three_x and four_x flags.
     */
    var oneFragment: Boolean = false
    var twoFragment: Boolean = false
    var threeFragment: Boolean = false
    var fourFragment: Boolean = false
    /**
     * Latest data from tabs one and two, keyed by the request field names that bxxsOpenOrder
     * reads.
     */
    var oneInfo: HashMap<String, String> = HashMap<String, String>()
    var twoInfo: HashMap<String, String> = HashMap<String, String>()
    /**
     * Amounts reported by the two insurance tabs; the label shows their sum.
     */
    var priceleft: Double = 0.0
    var priceright: Double = 0.0

    /**
     * Coverage lines of tabs three and four, with their policy numbers in the DH fields and their
     * image lists in threeList and fourList.
     */
    var threeInfo: ArrayList<LinShiJQXXianZhongBean> = ArrayList<LinShiJQXXianZhongBean>()
    var threeInfoDH: String = ""
    var fourInfo: ArrayList<LinShiSYXXianZhongBean> = ArrayList<LinShiSYXXianZhongBean>()
    var fourInfoDH: String = ""
    /**
     * three_1 to three_3 record that tab three's list, policy number and image list have each
     * arrived at least once; four_1 to four_3 do the same for tab four. None of them is ever
     * reset.
     */
    var three_1: Boolean = false
    var three_2: Boolean = false
    var three_3: Boolean = false
    var four_1: Boolean = false
    var four_2: Boolean = false
    var four_3: Boolean = false
    var is_insurance: Boolean = false
    var is_business: Boolean = false


    var threeList: ArrayList<String> = ArrayList<String>()
    var fourList: ArrayList<String> = ArrayList<String>()


    /**
     * @Description 保险销售单信息
     */
    fun bxxsOpenOrder(
        id: String,
        oneInfo: HashMap<String, String>,
        twoInfo: HashMap<String, String>,
        jqxdh: String,
        jqxlist: ArrayList<LinShiJQXXianZhongBean>,
        jqxImgList: ArrayList<String>,
        syxdh: String,
        syxList: ArrayList<LinShiSYXXianZhongBean>,
        syxImgList: ArrayList<String>
    ) {
        // Builds one POST with the token as a Bearer header. Map values go through toString(). An
        // id of "0" is sent as null, both is_ flags are always 1, and empty image lists are sent
        // as null rather than as empty lists.
        OkHttpUtils.post(URLConstants.orderinsureSave)
            .withTag(this@InsuranceSalesBillingActivity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", (if (id == "0") null else id))
            .addBody("create_time", oneInfo["create_time"].toString())
            .addBody("customer_id", oneInfo["customer_id"].toString())
            .addBody("customer_name", oneInfo["customer_name"].toString())
            .addBody("customer_mobile", oneInfo["customer_mobile"].toString())
            .addBody("car_id", oneInfo["car_id"].toString())
            .addBody("plate_no", oneInfo["plate_no"].toString())
            .addBody("vin", oneInfo["vin"].toString())
            .addBody("models", oneInfo["models"].toString())
            .addBody("company_id", twoInfo["company_id"].toString())
            .addBody("contact_name", twoInfo["contact_name"].toString())
            .addBody("contact_mobile", twoInfo["contact_mobile"].toString())
            .addBody("seller_id", twoInfo["seller_id"].toString())
            .addBody("insure_time", twoInfo["insure_time"].toString())
            .addBody("effect_time", twoInfo["effect_time"].toString())
            .addBody("expire_time", twoInfo["expire_time"].toString())
            .addBody("note", twoInfo["note"].toString())
            .addBody("is_insurance", 1)
            .addBody("insurance_code", jqxdh)
            .addBody("is_business", 1)
            .addBody("business_code", syxdh)
            .addBody("traffic_attach", (if (jqxImgList.size == 0) null else jqxImgList))
            .addBody("business_attach", (if (syxImgList.size == 0) null else syxImgList))
            .addBody("insurance", jqxlist)
            .addBody("business", syxList)
            .build(object : OkHttpCallback<BaseBean>() {
                // The sticky post keeps the last CODE_BXXSKD_ZTBG event on the bus, so a
                // subscriber that registers after this activity finishes still receives it.
                override fun onSuccess(bean: BaseBean) {
                    Toast.makeText(this@InsuranceSalesBillingActivity, "开单成功", Toast.LENGTH_LONG).show()
                    EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_ZTBG))
                    finish()
                }

                // Shows the message returned by the server and keeps the activity open, so the
                // user can correct the form and submit again.
                override fun onError(code: Int, msg: String) {
                    Toast.makeText(this@InsuranceSalesBillingActivity, msg, Toast.LENGTH_LONG)
                        .show()
                }

                // Transport failure; the stored form state stays as it is.
                override fun onFailure(e: Exception) {
                    Toast.makeText(this@InsuranceSalesBillingActivity, "网络连接失败", Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Sends a type code and a list of order ids; UpdateOrderinsureCallback gets the same type and
     * this activity to handle the response.
     */
    fun updateOrderinsure(
        id: ArrayList<String>,
        type: Int
    ) {
        OkHttpUtils.post(URLConstants.orderinsureupdate)
            .withTag(this@InsuranceSalesBillingActivity)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("type", type)
            .addBody("ids", id)
            .build(UpdateOrderinsureCallback(type, this@InsuranceSalesBillingActivity))
    }


    /**
     * @Description ViewPager监听事件
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Each branch only fetches and casts the fragment for the selected page from the adapter that
     * matches the mode. The cast types must match the adapter's fragment order: 11 to 44 in mode 1
     * and 1 to 4 in mode 2.
     */
    override fun onPageSelected(position: Int) {
        if (type == 1) {
            val adapter: InsuranceSalesBillingNullAdapter =
                indicatorViewPager.adapter as InsuranceSalesBillingNullAdapter
            when (position) {
                0 -> {
                    val fragment: InsuranceSalesBilling11Fragment =
                        adapter.fragments.get(0) as InsuranceSalesBilling11Fragment
                }
                1 -> {
                    val fragment: InsuranceSalesBilling22Fragment =
                        adapter.fragments.get(1) as InsuranceSalesBilling22Fragment
                }
                2 -> {
                    val fragment: InsuranceSalesBilling33Fragment =
                        adapter.fragments.get(2) as InsuranceSalesBilling33Fragment
                }
                3 -> {
                    val fragment: InsuranceSalesBilling44Fragment =
                        adapter.fragments.get(3) as InsuranceSalesBilling44Fragment
                }
                else -> {
                }
            }
        } else if (type == 2) {
            val adapter: InsuranceSalesBillingAdapter =
                indicatorViewPager.adapter as InsuranceSalesBillingAdapter
            when (position) {
                0 -> {
                    val fragment: InsuranceSalesBilling1Fragment =
                        adapter.getFragments().get(0) as InsuranceSalesBilling1Fragment
                }
                1 -> {
                    val fragment: InsuranceSalesBilling2Fragment =
                        adapter.getFragments().get(1) as InsuranceSalesBilling2Fragment
                }
                2 -> {
                    val fragment: InsuranceSalesBilling3Fragment =
                        adapter.getFragments().get(2) as InsuranceSalesBilling3Fragment
                }
                3 -> {
                    val fragment: InsuranceSalesBilling4Fragment =
                        adapter.getFragments().get(3) as InsuranceSalesBilling4Fragment
                }
                else -> {
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops the bus from keeping a reference to the destroyed activity and from
        // delivering events to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * @Description 数据传递
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MsgEvent<Any?>) {
        // Each code replaces one stored value and sets its flag. Events may come in any order and
        // may repeat, and the latest value wins.
        when (event.getCode()) {
            MsgEvent.CODE_BXXSKD_1_INFO -> {
                // Unchecked casts, so the posting side must send exactly these types.
                oneInfo = event.getData() as HashMap<String, String>
                oneFragment = true
            }

            MsgEvent.CODE_BXXSKD_2_INFO -> {
                twoInfo = event.getData() as HashMap<String, String>
                twoFragment = true
            }

            MsgEvent.CODE_BXXSKD_3_INFO -> {
                threeInfo = event.getData() as ArrayList<LinShiJQXXianZhongBean>
                three_1 = true
            }

            MsgEvent.CODE_BXXSKD_4_INFO -> {
                fourInfo = event.getData() as ArrayList<LinShiSYXXianZhongBean>
                four_1 = true
            }

            MsgEvent.CODE_BXXSKD_3_INFO_DH -> {
                threeInfoDH = event.getData() as String
                three_2 = true
            }

            MsgEvent.CODE_BXXSKD_4_INFO_DH -> {
                fourInfoDH = event.getData() as String
                four_2 = true
            }

            MsgEvent.CODE_BXXSKD_3_LIST -> {
                threeList = event.getData() as ArrayList<String>
                three_3 = true
            }

            MsgEvent.CODE_BXXSKD_4_LIST -> {
                fourList = event.getData() as ArrayList<String>
                four_3 = true
            }

            MsgEvent.CODE_BXXSKD_JEBD1 -> {
                priceleft = event.getData() as Double
                // BigDecimal.valueOf uses each double's shortest decimal form, so 0.1 plus 0.2
                // shows as ￥0.3 rather than the binary sum 0.30000000000000004.
                binding.tvHJJE
                    .text =
                    "￥" + BigDecimal.valueOf(priceleft).add(BigDecimal.valueOf(priceright))

            }
            MsgEvent.CODE_BXXSKD_JEBD2 -> {
                priceright = event.getData() as Double
                binding.tvHJJE
                    .text =
                    "￥" + BigDecimal.valueOf(priceleft).add(BigDecimal.valueOf(priceright))

            }

            else -> {

            }
        }
        // These warnings appear after every event while a tab has coverage lines but no policy
        // number. They do not block the submission check below.
        if (threeInfo.size != 0 && threeInfoDH == "") {
            ToastUtil.showLong("请输入交强险保单号")
        }
        if (fourInfo.size != 0 && fourInfoDH == "") {
            ToastUtil.showLong("请输入商业险保单号")
        }


        // Example: once tab three's list and number have arrived but its image list has not,
        // three_3 is false, so threeFragment stays false and nothing is submitted.
        threeFragment = three_1 && three_2 && three_3
        fourFragment = four_1 && four_2 && four_3


        // Logs every flag at error level after each event, which shows which piece is still
        // missing.
        Log.e("tester,oneFragment,,", oneFragment.toString())
        Log.e("tester,three_1,,", three_1.toString())
        Log.e("tester,three_2,,", three_2.toString())
        Log.e("tester,three_3,,", three_3.toString())
        Log.e("tester,four_1,,", four_1.toString())
        Log.e("tester,four_2,,", four_2.toString())
        Log.e("tester,four_3,,", four_3.toString())
        Log.e("tester,twoFragment,,", twoFragment.toString())
        Log.e("tester,threeFragment,,", threeFragment.toString())
        Log.e("tester,fourFragment,,", fourFragment.toString())

        // Only the four aggregate flags are cleared. Because three_x and four_x stay true, the
        // next attempt needs only fresh tab one and tab two info events; tabs three and four count
        // as ready again on the next recompute.
        if (oneFragment && twoFragment && threeFragment && fourFragment) {
            oneFragment = false
            twoFragment = false
            threeFragment = false
            fourFragment = false

            // The checks stop at the first missing field, so each attempt shows at most one toast.
            // Company and seller treat "0" as not chosen; the other fields treat an empty string
            // as missing.
            if (oneInfo["create_time"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择开单时间", Toast.LENGTH_LONG).show()
            } else if (oneInfo["customer_id"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择客户", Toast.LENGTH_LONG).show()
            } else if (oneInfo["car_id"].toString() == "") {
                Toast.makeText(
                    this@InsuranceSalesBillingActivity,
                    "暂无车辆，请您先添加车辆",
                    Toast.LENGTH_LONG
                ).show()
            } else if (oneInfo["models"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请输入车型", Toast.LENGTH_LONG).show()
            } else if (oneInfo["vin"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请输入VIN码", Toast.LENGTH_LONG).show()
            } else if (twoInfo["company_id"].toString() == "0") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择保险公司", Toast.LENGTH_LONG).show()
            } else if (twoInfo["seller_id"].toString() == "0") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择销售人员", Toast.LENGTH_LONG).show()
            } else if (twoInfo["insure_time"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择投保时间", Toast.LENGTH_LONG).show()
            } else if (twoInfo["effect_time"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择保险生效时间", Toast.LENGTH_LONG)
                    .show()
            } else if (twoInfo["expire_time"].toString() == "") {
                Toast.makeText(this@InsuranceSalesBillingActivity, "请选择保险到期时间", Toast.LENGTH_LONG)
                    .show()
            } else {
                // Sends the latest stored values. The flags are already cleared at this point, so
                // after a failed request nothing is sent again until new info events arrive.
                bxxsOpenOrder(
                    id,
                    oneInfo,
                    twoInfo,
                    threeInfoDH,
                    threeInfo,
                    threeList,
                    fourInfoDH,
                    fourInfo,
                    fourList
                )
            }
        }
    }

}
