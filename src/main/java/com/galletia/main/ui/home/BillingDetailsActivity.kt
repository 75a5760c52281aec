/*
 * Shows one repair work order across three tabs, displays its price total, and resubmits the order
 * once every section has been reported. onCreate reads the order id and type from the intent,
 * starts the async load in getData, and wires the indicator, the view pager and the two bottom
 * buttons. Section data and price lists arrive as EventBus events; onEvent stores each one, keeps
 * a running total, and when all five section flags are set it validates everything and posts the
 * order through maintenanceOrderInonChange. EventBus registration in onCreate is paired with
 * unregistration in onDestroy, so events reach only a live activity.
 */
package com.galletia.main.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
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
import com.galletia.main.adapters.BillingDetailsAdapter
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.ActivityBillingDetailsBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own page-change listener; onCreate registers it on the view pager.
 */
class BillingDetailsActivity : BaseActivity<ActivityBillingDetailsBinding>(),
    ViewPager.OnPageChangeListener {
    private lateinit var indicatorViewPager: IndicatorViewPager
    /**
     * Tab titles handed to BillingDetailsAdapter; their order and count set the pages, and
     * onPageSelected expects exactly three.
     */
    private var names: Array<String> = arrayOf("客户信息", "车辆信息", "明细信息")
    /**
     * Set once in onCreate from KEY_INTO_TYPE, defaulting to 0 when absent; it picks the
     * bottom-button layout and the submission branch in onEvent.
     */
    var type: Int = 0
    var id: String = ""
    /**
     * Running price total for the price events in onEvent; within this class it starts at 0.0 and
     * is only ever added to.
     */
    var pirce: Double = 0.0

    /**
     * Extra keys a caller uses to pass the order id and the screen type in the launching intent.
     */
    companion object {
        const val KEY_INTO_ID = "key_into_id"
        const val KEY_INTO_TYPE = "key_into_type"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The intent must carry KEY_INTO_ID: a missing extra is null and the non-null cast throws,
        // so the screen fails before any view is set up.
        id = intent.getStringExtra(KEY_INTO_ID) as String
        type = intent.getIntExtra(KEY_INTO_TYPE, 0)
        when (type) {
            1 -> {

            }
            // Type 2 shows the right button labelled for material pick-up and hides the left one.
            2 -> {
                binding.tvRightBtn.visibility = View.VISIBLE
                binding.tvRightBtn.text = "领料"
                binding.tvLeftBtn.visibility = View.GONE
            }
        }

        // The request is asynchronous, so listData stays unset and isListDataLoaded returns false
        // until onSuccess runs.
        getData(id)
        binding.scrolledIndicatorView.setSplitMethod(0)
        // The indicator bar uses the home_bar colour, a height argument of 5 and a width converted
        // from 28 sp.
        binding.scrolledIndicatorView.setScrollBar(
            ColorBar(
                this,
                resources.getColor(R.color.home_bar),
                5
            ).apply { setWidth(DisplayUtils.sp2px(28f)) })
        // Selected and unselected tabs use the same font14 size, so only the text colour marks the
        // current tab.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                this@BillingDetailsActivity,
                R.dimen.font14,
                R.dimen.font14
            ).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // With three pages, a limit of 2 keeps every page's fragment alive on each side, so
        // switching tabs never destroys one.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setCurrentItem(0)
        binding.viewPager.addOnPageChangeListener(this)
        // The adapter receives the tab titles and the order id; onPageSelected later reads its
        // fragments list back through indicatorViewPager.adapter.
        indicatorViewPager =
            IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager).apply {
                adapter = BillingDetailsAdapter(
                    supportFragmentManager,
                    this@BillingDetailsActivity,
                    names, id.toString()
                )
            }
        // Both listeners get the button and the value 800; the right one also receives this
        // activity.
        binding.tvLeftBtn.setOnClickListener(LeftButtonClickListener(binding.tvLeftBtn, 800))
        binding.tvRightBtn.setOnClickListener(
            RightButtonClickListener(
                binding.tvRightBtn,
                800,
                this
            )
        )
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        val billingDetailsAdapter: BillingDetailsAdapter =
            indicatorViewPager.adapter as BillingDetailsAdapter
        when (position) {
            0 -> billingDetailsAdapter.fragments[0] as BillingDetailsLeftFragment
            1 -> billingDetailsAdapter.fragments[1] as BillingDetailsMiddleFragment
            2 -> billingDetailsAdapter.fragments[2] as BillingDetailsRightFragment
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * One flag per section event; onEvent submits only when all five are true and clears them
     * first, so every section must be reported again before another submission.
     */
    var leftFragment: Boolean = false
    var middleFragment: Boolean = false
    var right1Fragment: Boolean = false
    var right2Fragment: Boolean = false
    var right3Fragment: Boolean = false

    /**
     * Holds the loaded order; only getData's onSuccess assigns it, so check isListDataLoaded
     * before reading it.
     */
    lateinit var listData: WorkorderInfoBean.Data

    fun isListDataLoaded() = this::listData.isInitialized
    /**
     * Fields joined by "&&&&": index 0 customer id, 1 car id, 2 customer name, 3 customer mobile,
     * 4 plate number, as the submit methods map them.
     */
    var leftInfo: String = ""
    /**
     * Vehicle and visit fields keyed by the names the submit methods send, such as receiver_id,
     * models or pick_time.
     */
    var middleInfo: HashMap<String, String> = HashMap()
    var right1Info: ArrayList<LinShiProjectWXKDBean> = ArrayList()
    var right2Info: ArrayList<LinShiGoodsWXKDBean> = ArrayList()
    var right3Info: ArrayList<LinShiSurchargeBean> = ArrayList()

    /**
     * Fetches the order by id with the stored bearer token, shows the sum of goods, projects and
     * extras, then stores the data for later reads.
     */
    @SuppressLint("SetTextI18n")
    fun getData(id: String) {
        val requestParams = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
        OkHttpUtils.build(requestParams, object : OkHttpCallback<WorkorderInfoBean>() {
            override fun onSuccess(bean: WorkorderInfoBean) {
                // Example: goods sum_actual 100.0 and 50.5, one project at 200.0, one extra with
                // money 30 give hj 380.5, shown as "￥380.5".
                var hj: Double = 0.0
                val data = bean.data
                // A null or empty list contributes nothing, so an order with no lines shows
                // "￥0.0".
                if (data.goods != null && data.goods.size != 0) {
                    for (i in data.goods) {
                        hj += i.sum_actual
                    }
                }
                if (data.project != null && data.project.size != 0) {
                    for (i in data.project) {
                        hj += i.sum_actual
                    }
                }
                if (data.extra != null && data.extra.size != 0) {
                    for (i in data.extra) {
                        hj += i.money.toDouble()
                    }
                }
                binding.tvHJJE.text = "￥$hj"
                // Assigned after the total is shown; on failure or error it is never set.
                listData = data
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
        })
    }

    /**
     * Sends a PUT with the order id and the new order_status; only a successful reply closes the
     * screen.
     */
    fun changeOrderRepairStatus(id: String, status: Int) {
        val requestParams = OkHttpUtils.RequestParams(URLConstants.orderRepairStatusChange, "PUT")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("order_status", status)
        OkHttpUtils.build(
            requestParams,
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    finish()
                }

                override fun onFailure(e: Exception) {

                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            }
        )
    }

    /**
     * Runs on the main thread, so it can update tvHJJE directly; every event, whatever its code,
     * also reaches the flag check below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            MsgEvent.CODE_WXKD_SAVE_LEFT_INFO -> {
                // The payload type must match the code: a String, HashMap or Double cast fails at
                // once with ClassCastException.
                leftInfo = messageEvent.data as String
                leftFragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_MIDDLE_INFO -> {
                middleInfo = messageEvent.data as HashMap<String, String>
                middleFragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST1_INFO -> {
                // Generic element types are erased at runtime, so a list holding the wrong element
                // type passes this cast and fails only when an element is read.
                right1Info = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                right1Fragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST2_INFO -> {
                right2Info = messageEvent.data as ArrayList<LinShiGoodsWXKDBean>
                right2Fragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST3_INFO -> {
                right3Info = messageEvent.data as ArrayList<LinShiSurchargeBean>
                right3Fragment = true
            }
            // Adds every item's sum_actual to pirce and shows the new total without the "￥" prefix
            // used by getData.
            MsgEvent.CODE_WXKD_SAVE_HYK -> {
                val list = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list.forEach {
                    pirce += it.sum_actual
                }
                binding.tvHJJE.text = pirce.toString()
            }
            MsgEvent.CODE_WXKD_SAVE_FWTC -> {
                val list = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list.forEach {
                    pirce += it.sum_actual
                }
                binding.tvHJJE.text = pirce.toString()
            }
            // Items whose type is 1 are skipped. Example: pirce 0.0, items 100.0 with type 0 and
            // 50.0 with type 1 give 100.0.
            MsgEvent.CODE_WXKD_SAVE_XM -> {
                val list = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                list.forEach {
                    if (it.type != 1) {
                        pirce += it.sum_actual
                    }
                }
                binding.tvHJJE.text = pirce.toString()
            }
            // Replaces right2Info, the list submission reads, but leaves right2Fragment unchanged,
            // and adds each item whose type is not 1.
            MsgEvent.CODE_WXKD_SAVE_GOODS -> {
                right2Info = messageEvent.data as ArrayList<LinShiGoodsWXKDBean>
                right2Info.forEach {
                    if (it.type != 1) {
                        pirce += it.sum_actual
                    }
                }
                binding.tvHJJE.text = pirce.toString()
            }
            // Replaces right3Info and adds every surcharge's money; right3Fragment stays as it
            // was.
            MsgEvent.CODE_WXKD_SAVE_FJF -> {
                right3Info = messageEvent.data as ArrayList<LinShiSurchargeBean>
                right3Info.forEach {
                    pirce += it.money
                }
                binding.tvHJJE.text = pirce.toString()
            }
            MsgEvent.CODE_WORKORDER_LINGLIAO_SUCCESS -> {
                finish()
            }
            // Shows the given amount as is; pirce is left unchanged, so a later price event adds
            // to the old running total.
            MsgEvent.CODE_WXKD_JEBD -> {
                val ss = messageEvent.data as Double
                binding.tvHJJE.text = ss.toString()
            }
        }
        if (!right1Fragment) ToastUtil.showLong("项目至少选择一项")
        if (!right2Fragment) ToastUtil.showLong("商品至少选择一项")

        // Submission starts only on the event that sets the last of the five flags, whatever order
        // the sections arrive in.
        if (leftFragment && middleFragment && right1Fragment && right2Fragment && right3Fragment) {
            // Flags are cleared before validation, so a failed check below still needs all five
            // sections posted again.
            leftFragment = false
            middleFragment = false
            right1Fragment = false
            right2Fragment = false
            right3Fragment = false

            // Splitting an empty string yields one empty element, so an empty leftInfo fails here
            // instead of throwing.
            if (leftInfo.split("&&&&")[0] == "") {
                Toast.makeText(this, "请选择客户", Toast.LENGTH_LONG).show()
                return
            }
            // A key missing from the map reads as null, which equals neither "0" nor "", so it
            // passes every check of this kind.
            if (middleInfo["receiver_id"] == "0") {
                Toast.makeText(this, "请选择接待人", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["business_id"] == "0") {
                Toast.makeText(this, "请选择业务类型", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["sender_name"] == "") {
                Toast.makeText(this, "请输入选修人姓名", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["sender_mobile"] == "") {
                Toast.makeText(this, "请输入选修人手机号码", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["models"] == "") {
                Toast.makeText(this, "请选择车型", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["last_mileage"] == "") {
                Toast.makeText(this, "请输入最新里程", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["pick_time"] == "") {
                Toast.makeText(this, "请选择接车时间", Toast.LENGTH_LONG).show()
                return
            }
            if (middleInfo["estimate_deliver_time"] == "") {
                Toast.makeText(this, "请选择预计交车时间", Toast.LENGTH_LONG).show()
                return
            }
            // At least one project or good is needed; every listed project, and below every good,
            // also needs non-empty worker and seller names.
            if (right1Info.size == 0) {
                if (right2Info.size == 0) {
                    Toast.makeText(this, "请至少选择一种项目或商品", Toast.LENGTH_LONG).show()
                    return
                }
            } else {
                for (i in right1Info) {
                    if (i.worker_name == "") {
                        Toast.makeText(this, "请输入施工人员", Toast.LENGTH_LONG).show()
                        return
                    }
                    if (i.seller_name == "") {
                        Toast.makeText(this, "请输入销售人员", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }
            if (right2Info.size == 0) {
                if (right1Info.size == 0) {
                    Toast.makeText(this, "请至少选择一种项目或商品", Toast.LENGTH_LONG).show()
                    return
                }
            } else {
                for (i in right2Info) {
                    if (i.worker_name == "") {
                        Toast.makeText(this, "请输入施工人员", Toast.LENGTH_LONG).show()
                        return
                    }
                    if (i.seller_name == "") {
                        Toast.makeText(this, "请输入销售人员", Toast.LENGTH_LONG).show()
                        return
                    }
                }
            }
            // Every type edits order id, which the list row or the booking's transfer made: 1 an
            // order to be built, 2 one in progress, 3 one just made from a booking. Any other
            // value passes validation and sends nothing.
            when (type) {
                1 -> maintenanceOrderInonChange(id, leftInfo, middleInfo, right1Info, right2Info, right3Info)
                2 -> maintenanceOrderInonChange(
                    id,
                    leftInfo,
                    middleInfo,
                    right1Info,
                    right2Info,
                    right3Info
                )
                3 -> maintenanceOrderInonChange(id, leftInfo, middleInfo, right1Info, right2Info, right3Info)
            }
        }
    }

    /**
     * Posts the edited sections as a new order with no id field; apart from that it builds the
     * same body as maintenanceOrderInonChange.
     */
    fun maintenanceOrderInon(
        leftData: String,
        middletData: HashMap<String, String>,
        list1: java.util.ArrayList<LinShiProjectWXKDBean>,
        list2: java.util.ArrayList<LinShiGoodsWXKDBean>,
        list3: java.util.ArrayList<LinShiSurchargeBean>
    ) {

        // leftData needs at least five "&&&&"-separated parts; with fewer, reading data[4] throws
        // IndexOutOfBoundsException.
        val data = leftData.split("&&&&")

        // Map values go through toString, so a key absent from middletData is sent as the text
        // "null"; an empty list is sent as "" and a filled one as the list itself.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.addOrderRepair, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("customer_id", data[0])//客户ID
            .addBody("customer_name", data[2])//客户名称
            .addBody("customer_mobile", data[3]) //客户手机号码
            .addBody("car_id", data[1]) //车辆ID
            .addBody("plate_no", data[4]) //车牌号
            .addBody("receiver_id", middletData["receiver_id"].toString()) //接待人ID
            .addBody("business_id", middletData["business_id"].toString()) //业务类型
            .addBody("sender_name", middletData["sender_name"].toString()) //选择人姓名
            .addBody("sender_mobile", middletData["sender_mobile"].toString()) //选择人手机号码
            .addBody("models", middletData["models"].toString()) //车型
            .addBody("vin", middletData["vin"].toString()) //车架号
            .addBody("last_mileage", middletData["last_mileage"].toString()) //最新里程
            .addBody("pick_time", middletData["pick_time"].toString()) //接车时间
            .addBody("order_time", middletData["order_time"].toString()) //到店时间
            .addBody(
                "estimate_deliver_time",
                middletData["estimate_deliver_time"].toString()
            ) //预计交车时间
            .addBody("note", middletData["note"].toString()) //备注
            .addBody("oil", middletData["oil"].toString()) //油量
            .addBody("fault_desc", middletData["fault_desc"].toString()) //客户描述
            .addBody("advice", middletData["advice"].toString()) //诊断结果
            .addBody(
                "next_upkeep_mileage",
                middletData["next_upkeep_mileage"].toString()
            ) //下次保养里程
            .addBody("next_upkeep_date", middletData["next_upkeep_date"].toString()) //下次保养日期
            .addBody("next_insure_date", middletData["next_insure_date"].toString()) //下次保险日期
            .addBody("examined_date", middletData["examined_date"].toString()) //年检日期
            .addBody(
                "insure_company_id",
                middletData["insure_company_id"].toString()
            ) //保险公司ID
            .addBody(
                "insure_traffic_expire",
                middletData["insure_traffic_expire"].toString()
            ) //交强险到期日期
            .addBody(
                "insure_business_expire",
                middletData["insure_business_expire"].toString()
            ) //商业险到期日期
            .addBody("projectData", if (list1.size == 0) "" else list1) //项目列表
            .addBody("goodsData", if (list2.size == 0) "" else list2) //商品列表
            .addBody("extraData", if (list3.size == 0) "" else list3) //附加
        // On success it posts CODE_WORKORDER_REFRESH as a sticky event, which subscribers
        // registering later still receive, then closes the screen.
        OkHttpUtils.build(requestParams, object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("操作成功")
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
        })
    }

    /**
     * Called from onEvent for types 1, 2 and 3 after validation passes; the order id is what ties
     * the request to the existing order.
     */
    fun maintenanceOrderInonChange(
        id: String,
        leftData: String,
        middletData: HashMap<String, String>,
        list1: java.util.ArrayList<LinShiProjectWXKDBean>,
        list2: java.util.ArrayList<LinShiGoodsWXKDBean>,
        list3: java.util.ArrayList<LinShiSurchargeBean>
    ) {
        val data = leftData.split("&&&&")
        // Same endpoint and body as maintenanceOrderInon, with the order id added first.
        val requestParams = OkHttpUtils.RequestParams(URLConstants.addOrderRepair, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)
            .addBody("customer_id", data[0])//客户ID
            .addBody("customer_name", data[2])//客户名称
            .addBody("customer_mobile", data[3]) //客户手机号码
            .addBody("car_id", data[1]) //车辆ID
            .addBody("plate_no", data[4]) //车牌号
            .addBody("receiver_id", middletData["receiver_id"].toString()) //接待人ID
            .addBody("business_id", middletData["business_id"].toString()) //业务类型
            .addBody("sender_name", middletData["sender_name"].toString()) //选择人姓名
            .addBody("sender_mobile", middletData["sender_mobile"].toString()) //选择人手机号码
            .addBody("models", middletData["models"].toString()) //车型
            .addBody("vin", middletData["vin"].toString()) //车架号
            .addBody("last_mileage", middletData["last_mileage"].toString()) //最新里程
            .addBody("pick_time", middletData["pick_time"].toString()) //接车时间
            .addBody("order_time", middletData["order_time"].toString()) //到店时间
            .addBody(
                "estimate_deliver_time",
                middletData["estimate_deliver_time"].toString()
            ) //预计交车时间
            .addBody("note", middletData["note"].toString()) //备注
            .addBody("oil", middletData["oil"].toString()) //油量
            .addBody("fault_desc", middletData["fault_desc"].toString()) //客户描述
            .addBody("advice", middletData["advice"].toString()) //诊断结果
            .addBody(
                "next_upkeep_mileage",
                middletData["next_upkeep_mileage"].toString()
            ) //下次保养里程
            .addBody("next_upkeep_date", middletData["next_upkeep_date"].toString()) //下次保养日期
            .addBody("next_insure_date", middletData["next_insure_date"].toString()) //下次保险日期
            .addBody("examined_date", middletData["examined_date"].toString()) //年检日期
            .addBody(
                "insure_company_id",
                middletData["insure_company_id"].toString()
            ) //保险公司ID
            .addBody(
                "insure_traffic_expire",
                middletData["insure_traffic_expire"].toString()
            ) //交强险到期日期
            .addBody(
                "insure_business_expire",
                middletData["insure_business_expire"].toString()
            ) //商业险到期日期
            .addBody("projectData", if (list1.size == 0) "" else list1) //项目列表
            .addBody("goodsData", if (list2.size == 0) "" else list2) //商品列表
            .addBody("extraData", if (list3.size == 0) "" else list3) //附加
        OkHttpUtils.build(requestParams, object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("操作成功")
                EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
                finish()
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
        })
    }

    /**
     * Unregistering stops events from reaching an activity whose views are gone; the isRegistered
     * check matches the guarded register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
