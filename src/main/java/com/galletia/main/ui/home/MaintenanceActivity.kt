/*
 * Runs a three-tab form for opening a repair order. A pager holds the customer, vehicle and detail
 * fragments, and an indicator bar above it follows the page. The fragments and the activity talk
 * over EventBus: Save broadcasts a request, each section posts its data back under its own code,
 * and onEvent stores that data and raises one of five flags. Once all five flags are up, onEvent
 * clears them, validates the data and calls maintenanceOrderInon, which posts the order and closes
 * the screen on success. Other events add item amounts into a running total shown in tvHJJE.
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
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.MaintenanceAdapter
import com.galletia.main.bean.LinShiGoodsWXKDBean
import com.galletia.main.bean.LinShiProjectWXKDBean
import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.databinding.ActivityMaintenanceBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding>(), ViewPager.OnPageChangeListener {
    /**
     * Tab titles handed to MaintenanceAdapter; their order matches the fragment indexes 0 to 2
     * that onPageSelected casts.
     */
    private var names = arrayOf("客户信息", "车辆信息", "明细信息")
    private lateinit var indicatorViewPager: IndicatorViewPager
    var isSaveSuccess = false
    /**
     * Raised by onEvent as each section's data arrives, and cleared all together once the fifth
     * arrives.
     */
    var leftFragment = false
    var middleFragment = false
    var right1Fragment = false
    var right2Fragment = false
    var right3Fragment = false
    /**
     * Running total; onEvent only ever adds to it, and the amount events display it after each
     * addition.
     */
    var pirce = 0.0
    /**
     * Customer section as one string whose parts are joined by &&&&; the first six parts are read
     * by index.
     */
    var leftInfo = ""
    var middleInfo = HashMap<String, String>()
    var right1Info = arrayListOf<LinShiProjectWXKDBean>()
    var right2Info = arrayListOf<LinShiGoodsWXKDBean>()
    var right3Info = arrayListOf<LinShiSurchargeBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.scrolledIndicatorView.setSplitMethod(0)
        var colorBar = ColorBar(
                this,
                resources.getColor(R.color.home_bar),
                5
        )
        // Bar width is 28 sp converted to pixels.
        colorBar.setWidth(DisplayUtils.sp2px(28f))
        binding.scrolledIndicatorView.setScrollBar(colorBar)
        // Tab text stays at font14 whether selected or not; only the color switches between
        // bar_checked and bar_check.
        binding.scrolledIndicatorView.onTransitionListener = (OnTransitionTextListener().setSizeId(
                this,
                R.dimen.font14,
                R.dimen.font14
        ).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
        ))
        // With three tabs, a limit of 2 keeps every created tab page alive whichever tab is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.currentItem = 0
        binding.viewPager.addOnPageChangeListener(this)
        // Links the indicator to the pager; the adapter set next supplies both the tab views and
        // the fragments.
        indicatorViewPager = IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter =
            MaintenanceAdapter(supportFragmentManager, this, names)
        binding.tvSave.singleClick {
            // Save only broadcasts code 16, which the three tabs answer. The request is sent from
            // onEvent, and only once codes 17 to 21 have all arrived.
            EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WXKD_SAVE))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * Casts the fragment at the selected index to its expected type; a different fragment type at
     * that index throws ClassCastException.
     */
    override fun onPageSelected(position: Int) {
        var adapter = indicatorViewPager.adapter as MaintenanceAdapter
        when(position){
            0-> {
                var fragment = adapter.fragments[0] as MaintenanceLeftFragment
            }
            1-> {
                var fragment = adapter.fragments[1] as MaintenanceMiddleFragment
            }
            2-> {
                var fragment = adapter.fragments[2] as MaintenanceRightFragment
            }
        }
    }

    /**
     * leftData 客户信息，以 &&&& 分隔
     * middletData 车辆信息
     * list1 项目信息
     * list2 商品信息
     * list3 附加费信息
     */
    fun maintenanceOrderInon(
        leftData: String,
        middletData: HashMap<String, String>,
        list1: ArrayList<LinShiProjectWXKDBean>,
        list2: ArrayList<LinShiGoodsWXKDBean>,
        list3: ArrayList<LinShiSurchargeBean>
    ) {
        // For example "12&&&&Name&&&&7&&&&T&&&&139&&&&P" gives customer_id 12, customer_name Name,
        // car_id 7, order_time T, customer_mobile 139 and plate_no P; fewer than six parts makes
        // the indexing throw.
        var leftDataList = leftData.split("&&&&")
        // Each vehicle value goes through toString, so a key absent from the map is sent as the
        // text "null". Date fields turn an empty string into null, and empty lists are also sent
        // as null.
        OkHttpUtils.RequestParams(URLConstants.addOrderRepair, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", "")
            .addBody("customer_id", leftDataList[0])
            .addBody("customer_name", leftDataList[1])
            .addBody("customer_mobile", leftDataList[4])
            .addBody("car_id", leftDataList[2])
            .addBody("order_time", leftDataList[3])
            .addBody("receiver_id", middletData["receiver_id"].toString())
            .addBody("business_id", middletData["business_id"].toString())
            .addBody("sender_name", middletData["sender_name"].toString())
            .addBody("sender_mobile", middletData["sender_mobile"].toString())
            .addBody("models", middletData["models"].toString())
            .addBody("vin", middletData["vin"].toString())
            .addBody("last_mileage", middletData["last_mileage"].toString())
            .addBody(
                "pick_time",
                if (middletData["pick_time"].toString() == "") null else middletData["pick_time"].toString()
            )
            .addBody(
                "estimate_deliver_time",
                if (middletData["estimate_deliver_time"].toString() == "") null else middletData["estimate_deliver_time"].toString()
            )
            .addBody("note", middletData["note"].toString())
            .addBody("oil", middletData["oil"].toString())
            .addBody("fault_desc", middletData["fault_desc"].toString())
            .addBody("advice", middletData["advice"].toString())
            .addBody("next_upkeep_mileage", middletData["next_upkeep_mileage"].toString())
            .addBody(
                "next_upkeep_date",
                if (middletData["next_upkeep_date"].toString() == "") null else middletData["next_upkeep_date"].toString()
            )
            .addBody("plate_no", leftDataList[5])
            .addBody(
                "next_insure_date",
                if (middletData["next_insure_date"].toString() == "") null else middletData["next_insure_date"].toString())
            .addBody(
                "examined_date",
                if (middletData["examined_date"].toString() == "") null else middletData["examined_date"].toString())
            .addBody("insure_company_id", middletData["insure_company_id"].toString())
            .addBody(
                "insure_traffic_expire",
                if (middletData["insure_traffic_expire"].toString() == "") null else middletData["insure_traffic_expire"].toString()
            )
            .addBody(
                "insure_business_expire",
                if (middletData["insure_business_expire"].toString() == "") null else middletData["insure_business_expire"].toString()
            )
            .addBody("projectData", if (list1.size == 0)null else  list1)
            .addBody("goodsData", if (list2.size == 0)null else  list2)
            .addBody("extraData", if (list3.size == 0)null else  list3)
            .build(object : OkHttpCallback<BaseBean>() {
                // The order was accepted: the flag is set and the activity closes.
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("操作成功")
                    isSaveSuccess = true
                    finish()
                }

                // The screen stays open with the server's message shown, so pressing Save again
                // repeats the whole collect-and-validate round.
                override fun onError(code: Int, msg: String) {
                    isSaveSuccess = false
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    isSaveSuccess = false
                    ToastUtil.showShort("网络连接失败")
                }


            })
    }

    /**
     * Unregisters so the bus holds no reference to a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so the handlers may update binding views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Payload casts are unchecked; a payload of another type throws at the cast.
        when (messageEvent.code) {
            MsgEvent.CODE_WXKD_SAVE_LEFT_INFO -> {
                leftInfo = messageEvent.data as String
                leftFragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_MIDDLE_INFO -> {
                middleInfo = messageEvent.data as HashMap<String, String>
                middleFragment = true
            }
            MsgEvent.CODE_WXKD_SAVE_RIGHT_LIST1_INFO -> {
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
            MsgEvent.CODE_WXKD_SAVE_HYK -> {
                // HYK and FWTC add every item's sum_actual, XM and GOODS skip items of type 1, and
                // FJF adds each surcharge's money. Example: a total of 10.0 plus an XM list
                // holding 5.0 of type 0 and 3.0 of type 1 shows 15.0.
                var datas = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                for (data in datas) {
                    this.pirce += data.sum_actual
                }
                binding.tvHJJE.setText(this.pirce.toString())
            }
            MsgEvent.CODE_WXKD_SAVE_FWTC -> {
                var datas = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                for (data in datas) {
                    this.pirce += data.sum_actual
                }
                binding.tvHJJE.setText(this.pirce.toString())
            }
            MsgEvent.CODE_WXKD_SAVE_XM -> {
                var datas = messageEvent.data as ArrayList<LinShiProjectWXKDBean>
                    for (data in datas) {
                        if (data.type != 1){
                            this.pirce += data.sum_actual
                    }
                    }
                binding.tvHJJE.setText(this.pirce.toString())

            }
            MsgEvent.CODE_WXKD_SAVE_GOODS -> {
                // Besides adding to the total, this replaces right2Info, the same list that
                // submission validates and sends.
                this.right2Info = messageEvent.data as ArrayList<LinShiGoodsWXKDBean>

                    for (data in this.right2Info){
                        if (data.type != 1){
                            this.pirce += data.sum_actual
                    }
                }
                binding.tvHJJE.setText(this.pirce.toString())
            }
            MsgEvent.CODE_WXKD_SAVE_FJF -> {
                // Likewise replaces right3Info, which is sent as extraData.
                this.right3Info = messageEvent.data as ArrayList<LinShiSurchargeBean>
                for (data in this.right3Info) {
                    this.pirce += data.money
                }
                binding.tvHJJE.setText(this.pirce.toString())
            }
            MsgEvent.CODE_WXKD_JEBD -> {
                // Shows the given price without changing pirce, so the next amount event shows
                // pirce plus its own items instead.
                var price = messageEvent.data as Double
                binding.tvHJJE.setText(price.toString())
            }
        }
        // 五个页面的数据都已回传时，校验后提交
        if (leftFragment && middleFragment && right1Fragment && right2Fragment && right3Fragment) {
            // Flags are cleared before validation, so a failed check needs a fresh Save to gather
            // all five sections again.
            this.leftFragment = false
            this.middleFragment = false
            this.right1Fragment = false
            this.right2Fragment = false
            this.right3Fragment = false
            // Checks run in a fixed order: order time, customer, then the vehicle fields; the
            // first failing check shows its toast and stops submission.
            var leftDataList = leftInfo.split("&&&&")
            if (leftDataList[3] == "") {
                ToastUtil.showShort("请选择开单时间")
                return
            }
            if (leftDataList[0] == "") {
                ToastUtil.showShort("请选择客户")
                return
            }
            // A receiver_id or business_id of "0" means nothing was picked.
            if (this.middleInfo.get("receiver_id") == "0") {
                ToastUtil.showShort("请选择接待人")
                return
            }
            if (this.middleInfo.get("business_id") == "0") {
                ToastUtil.showShort("请选择业务类型")
                return
            }
            if (this.middleInfo.get("sender_name") == "") {
                ToastUtil.showShort("请输入选修人姓名")
                return
            }
            if (this.middleInfo.get("sender_mobile") == "") {
                ToastUtil.showShort("请输入选修人手机号码")
                return
            }
            if (this.middleInfo.get("models") == "") {
                ToastUtil.showShort("请选择车型")
                return
            }
            if (this.middleInfo.get("last_mileage") == "") {
                ToastUtil.showShort("请输入最新里程")
                return
            }

            // Every project and goods row must name both a worker and a seller; an empty list
            // passes these loops.
            for(data in this.right1Info){
                if (data.worker_name == ""){
                    ToastUtil.showShort("请输入施工人员")
                    return
                }
                if (data.seller_name == ""){
                    ToastUtil.showShort("请输入销售人员")
                    return
                }
            }
            for(data in this.right2Info){
                if (data.worker_name == ""){
                    ToastUtil.showShort("请输入施工人员")
                    return
                }
                if (data.seller_name == ""){
                    ToastUtil.showShort("请输入销售人员")
                    return
                }
            }

            // At least one project or goods row is required; surcharges alone are not enough.
            if (this.right1Info.size == 0 && this.right2Info.size == 0){
                ToastUtil.showShort("请至少选择一种项目和商品")
                return
            }

            if (this.right2Info.size == 0 && this.right1Info.size == 0){
                ToastUtil.showShort("请至少选择一种项目和商品")
                return
            }


            // Sends the stored sections; the flags are already down, so a later Save starts a new
            // round.
            maintenanceOrderInon(
                leftInfo,
                middleInfo,
                right1Info,
                right2Info,
                right3Info
            )
        }

    }

}
