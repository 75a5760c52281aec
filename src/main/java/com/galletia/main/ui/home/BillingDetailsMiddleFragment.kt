/*
 * Loads one repair order by id into an editable form and hands the edited values back over
 * EventBus. The form uses option pickers, time pickers, a five-tab oil row and a three-level
 * brand, series and model dialog. onViewCreated registers the fragment, wires the click handlers
 * and then starts four independent asynchronous requests: the store admin list, the business type
 * list, the insurance company list and the order itself. Each list response refills a name list
 * and an ID list built in the same order. Chosen IDs, the oil level and the order time live in
 * fields, and every other value lives in the views. When a CODE_WXKD_SAVE event arrives on the
 * main thread, the fragment reads those fields and views into a string map and posts it as a
 * sticky CODE_WXKD_SAVE_MIDDLE_INFO event.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.AddressSelector
import chihane.jdaddressselector.BottomDialog
import chihane.jdaddressselector.model.City
import chihane.jdaddressselector.model.County
import chihane.jdaddressselector.model.Province
import chihane.jdaddressselector.model.Street

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ReflectionUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CarLeixingListBean
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.bean.WorkorderInfoBean
import com.galletia.main.databinding.FragmentMaintenanceMiddleBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The id string is only used by getData, which converts it with toInt, so it must be a plain
 * decimal integer.
 */
class BillingDetailsMiddleFragment  constructor(var id: String): BaseFragment<FragmentMaintenanceMiddleBinding>() {

    /**
     * Chosen receiver ID, sent as receiver_id on save. It stays 0 until getData copies receiver_id
     * from the loaded order or other code assigns it.
     */
    var isChooseStoreadminID = 0
    /**
     * Chosen business type ID, sent as business_id. getData sets it only when the order has a
     * business, so an order without one keeps 0.
     */
    var isChoosebusinessID = 0
    /**
     * Chosen insurance company ID, sent as insure_company_id. It is set by the loaded order or by
     * the insurance company picker, and is 0 if neither has run.
     */
    private var isChooseinsureCompany = 0
    /**
     * Holds one of "0" to "4" (quarters of a tank), from the loaded order or a tapped tab.
     */
    var oil = ""
    /**
     * Copied from the loaded order and sent back unchanged on save. No control in this form edits
     * it, and it is empty if the order has not loaded yet.
     */
    var orderTime = ""

    /**
     * Listeners are installed before any data arrives. The four requests then run asynchronously
     * with no ordering between them, so a picker can be opened while its list is still empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when the same subscriber registers twice. Both this method and onStart
        // can run for one view, so each checks isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        initListeners()


        // These three calls only fill the picker lists. getData fills the form separately, so a
        // picker's list and the order's displayed values do not depend on each other's timing.
        getStoreadminList()
        getBusinessList()
        geTinsureCompany()
        getData(id)

        // A new dialog is built for each view. Its inner selector gets its data source from
        // setAddressData before any tap can open it.
        dialog = BottomDialog(requireContext())
        // The address selector inside the dialog is not exposed, so it is read reflectively
        val field = ReflectionUtils.getPrivateField(dialog, "selector")
        // The cast fails with ClassCastException if the field holds anything other than an
        // AddressSelector.
        val addressSelector = field as AddressSelector
        // From here on, every level the selector asks for is fetched from the network through the
        // provider installed below.
        setAddressData(addressSelector)

    }


    /**
     * Assigned near the end of onViewCreated, after initListeners has already attached the car
     * type click handler. The handler cannot run until onViewCreated has returned on the main
     * thread, so the dialog is set by then.
     */
    private lateinit var dialog: BottomDialog

    var provinceCode = 0
    var cityCode = 0
    var areaCode = 0

    /**
     * The view is disabled for 800 ms to drop repeat taps that would stack pickers. The picker
     * shows storeadminName as it stands at tap time, which is empty before getStoreadminList
     * returns.
     */
    private val singleClickListener1 = View.OnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 800)
        // 接待人
        val pvOptions = OptionsPickerBuilder(requireContext(), StoreadminOptionSelectListener(this)).build<String>()
        pvOptions.setPicker(storeadminName)
        pvOptions.show()
    }
    /**
     * Same tap guard as the receiver picker. It shows businessName, which getBusinessList fills;
     * before that response arrives the wheel has no items.
     */
    private val singleClickListener2 = View.OnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 800)
        // 业务类型
        val pvOptions = OptionsPickerBuilder(requireContext(), BusinessOptionSelectListener(this)).build<String>()
        pvOptions.setPicker(businessName)
        pvOptions.show()
    }
    /**
     * The selection listener is attached again on every tap and receives this fragment. The
     * dialog's levels come from the provider installed in setAddressData.
     */
    private val singleClickListener3 = View.OnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 800)
        // 车型: brand, series and model from brandCarList
        dialog.setOnAddressSelectedListener(AddressSelectedListener(this))
        dialog.show()
    }
    /**
     * The boolean array selects year, month, day, hour and minute wheels and hides seconds,
     * matching the minute precision of getTime.
     */
    private val singleClickListener4 = View.OnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 800)
        // 接车时间
        TimePickerBuilder(requireContext(), JieCheTimeSelectListener(this))
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
            .show()
    }
    /**
     * Built the same way as the pick-up time picker, but with a different listener that receives
     * this fragment.
     */
    private val singleClickListener5 = View.OnClickListener { view ->
        view.isEnabled = false
        view.postDelayed({ view.isEnabled = true }, 800)
        // 预计交车时间
        TimePickerBuilder(requireContext(), YuJiTimeSelectListener(this))
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .build()
            .show()
    }

    /**
     * Reads binding, so it must run only while the view exists; onViewCreated is its only caller
     * here.
     */
    private fun initListeners() {
        val fragmentMiddleBinding = binding
        fragmentMiddleBinding.llReceiver.setOnClickListener(singleClickListener1)
        fragmentMiddleBinding.llType.setOnClickListener(singleClickListener2)
        fragmentMiddleBinding.llCarType.setOnClickListener(singleClickListener3)

        //解车时间
        fragmentMiddleBinding.llJieCheTime.setOnClickListener(singleClickListener4)
        //预计时间
        fragmentMiddleBinding.llYuJiTime.setOnClickListener(singleClickListener5)


        // Exactly one oil tab is "on" at a time. The end tabs use the left and right drawables and
        // the rest use middle ones. Tab n sets oil to n-1 (quarters of a tank), so tab 1 gives "0",
        // tab 3 gives "2" and tab 5 gives "4", as the order stores it.
        binding.tvOil1.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "0"
        }

        binding.tvOil2.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "1"
        }

        binding.tvOil3.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "2"
        }

        binding.tvOil4.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "3"
        }

        binding.tvOil5.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_on)
            oil = "4"
        }



        //下次维护时间
        binding.llXiaCiTime.setOnClickListener {
            //时间选择器
            val pvTime = TimePickerBuilder(
                requireContext()
            ) { date, v ->
                val time = getTime(date!!)
                // The text comes from getTime, so the field holds "yyyy-MM-dd HH:mm" text, and
                // onEvent sends that text unchanged as next_upkeep_date.
                binding.tvXiaCiTime.text = time
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择预约时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //时间默认选中
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //设置空字符串以隐藏单位提示
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label，默认false
                .build()
            // A new picker is built on every tap and starts at the current time, not at the date
            // already shown in the field.
            pvTime.show()
        }


        //保险时间
        binding.llBaoXianTime.setOnClickListener(View.OnClickListener {
            //时间选择器
            val pvTime = TimePickerBuilder(
                requireContext()
            ) { date, v ->
                val time = getTime(date!!)
                // The formatted time goes into the field that onEvent sends as next_insure_date.
                binding.tvBaoXianTime.text = time
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择预约时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //时间默认选中
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //设置空字符串以隐藏单位提示
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label，默认false
                .build()
            // Same picker setup as the other date fields. Only the target view differs.
            pvTime.show()
        })


        //年审时间
        binding.llNianShenTime.setOnClickListener(View.OnClickListener {
            //时间选择器
            val pvTime = TimePickerBuilder(
                requireContext()
            ) { date, v ->
                val time = getTime(date!!)
                // The formatted time goes into the field that onEvent sends as examined_date.
                binding.tvNianShenTime.text = time
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择预约时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //时间默认选中
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //设置空字符串以隐藏单位提示
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label，默认false
                .build()
            pvTime.show()
        })


        //保险公司类型
        binding.llLnsuranceCompanyType.setOnClickListener(View.OnClickListener {
            // Unlike the receiver and business pickers, this one handles the selection inline and
            // cannot be dismissed by tapping outside it.
            val pvOptions = OptionsPickerBuilder(
                requireContext()
            ) { options1, option2, options3, v ->
                if (options1 < insureCompanyName.size) {
                    // The size check above skips the update when the index lies outside the name
                    // list. Names and IDs are appended in the same loop, so an index of 2 yields
                    // the third name and the third ID.
                    val name = insureCompanyName[options1]
                    binding.tvLnsuranceCompanyType.text = name
                    // This is the only place besides getData that changes the company ID. The
                    // displayed name and the ID are updated together so they cannot drift apart.
                    isChooseinsureCompany = insureCompanyID[options1]
                }
            }
                .setSubmitText("确定") //确认按钮文字
                .setCancelText("取消")
                .setTitleText("选择保险公司")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setContentTextSize(16)
                .setOutSideCancelable(false)
                .build<String>()
            // Uses the name list as it stands at tap time. It is empty until geTinsureCompany has
            // succeeded, and then the callback guard prevents any update.
            pvOptions.setPicker(insureCompanyName)
            pvOptions.show()
        })


        //交强险到期时间
        binding.llJiaoQiangXianTime.setOnClickListener(View.OnClickListener {
            //时间选择器
            val pvTime = TimePickerBuilder(
                requireContext()
            ) { date, v ->
                val time = getTime(date!!)
                // The formatted time goes into the field that onEvent sends as
                // insure_traffic_expire.
                binding.tvJiaoQiangXianTime.text = time
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择预约时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //时间默认选中
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //设置空字符串以隐藏单位提示
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label，默认false
                .build()
            pvTime.show()
        })


        //商业险到期时间
        binding.llShangYeXianTime.setOnClickListener(View.OnClickListener {
            //时间选择器
            val pvTime = TimePickerBuilder(
                requireContext()
            ) { date, v ->
                val time = getTime(date!!)
                // The formatted time goes into the field that onEvent sends as
                // insure_business_expire.
                binding.tvShangYeXianTime.text = time
            }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentTextSize(16) //滚轮文字大小
                .setTitleSize(17) //标题文字大小
                .setTitleText("选择预约时间") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context?.resources!!.getColor(R.color.home_title))
                .setCancelColor(context?.resources!!.getColor(R.color.home_a))
                .setSubmitColor(context?.resources!!.getColor(R.color.home_bar))
                .setDividerColor(Color.parseColor("#FB9634")) //分割线颜色
                .setDate(Calendar.getInstance()) //时间默认选中
                .setTitleBgColor(Color.parseColor("#FFFFFF")) //标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5")) //滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒") //设置空字符串以隐藏单位提示
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label，默认false
                .build()
            pvTime.show()
        })
    }

    /**
     * Used by every date picker in this form. The result carries a four-digit year, two-digit
     * month and day, and 24-hour hours and minutes, with no seconds.
     */
    fun getTime(date: Date): String {
        // A new formatter is made on each call. No SimpleDateFormat instance is shared between
        // calls.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }


    /**
     * Turns the address selector into a three-level catalogue picker. Provinces, cities and
     * counties are all filled from the brandCarList endpoint, each level asking for the children
     * of the ID picked one level up.
     */
    private fun setAddressData(addressSelector: AddressSelector) {
        addressSelector.setAddressProvider(object : AddressProvider {
            override fun provideProvinces(addressReceiver: AddressProvider.AddressReceiver<Province>) {
                // The top level asks for entries whose parent ID is 0.
                initAddressDialog(addressReceiver)
            }
            override fun provideCitiesWith(provinceId: Int,addressReceiver: AddressProvider.AddressReceiver<City>) {
                // The Int ID picked at the first level is sent as the pid string. For example,
                // picking the entry with ID 12 requests pid "12".
                getCityListByProvinceCode(provinceId.toString(), addressReceiver)
            }
            override fun provideCountiesWith(cityId: Int,addressReceiver: AddressProvider.AddressReceiver<County>) {
                // Same request again, with the ID picked at the second level as the parent.
                getAreaListByCityCode(cityId.toString(), addressReceiver)
            }
            override fun provideStreetsWith(
                countyId: Int,
                addressReceiver: AddressProvider.AddressReceiver<Street>
            ) {
                // No fourth level is fetched. An empty street list is sent and the dialog is
                // closed, so selection ends after the third level.
                addressReceiver.send(ArrayList<Street>())
                dialog.dismiss()
            }
        })
    }


    var provinceName = ""
    var cityName = ""
    var areaName = ""

    /**
     * Feeds the first level of the dialog. Each entry is copied into a Province, keeping only the
     * ID and the name.
     */
    private fun initAddressDialog(addressReceiver: AddressProvider.AddressReceiver<Province>) {
        val params = OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid",0)
        val httpCallBack = object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(bean: CarLeixingListBean) {
                val provinces = ArrayList<Province>()
                for (x in bean.data) {
                    val province = Province()
                    province.id = x.id
                    province.name = x.name
                    provinces.add(province)
                }
                // The receiver gets the list only on success. On error or failure nothing is sent
                // to it, and only a toast is shown.
                addressReceiver.send(provinces)
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)

    }

    /**
     * Feeds the second level. The provinceCode parameter is the ID picked at the first level,
     * already converted to a string.
     */
    private fun getCityListByProvinceCode(provinceCode: String, addressReceiver: AddressProvider.AddressReceiver<City>){
        val params = OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid",provinceCode)
        val httpCallBack = object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(bean: CarLeixingListBean) {
                val cities = ArrayList<City>()
                for (x in bean.data) {
                    val city = City()
                    city.id = x.id
                    city.name = x.name
                    cities.add(city)
                }
                // An empty data list is passed through as an empty city list.
                addressReceiver.send(cities)
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)
    }

    /**
     * Feeds the third level. It uses the same endpoint and mapping, with the second-level ID as
     * pid.
     */
    private fun getAreaListByCityCode(cityCode: String, addressReceiver: AddressProvider.AddressReceiver<County>){
        val params = OkHttpUtils.RequestParams(URLConstants.brandCarList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid",cityCode)

        val httpCallBack = object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(bean: CarLeixingListBean) {
                val counties = ArrayList<County>()
                for (x in bean.data) {
                    val county = County()
                    county.id = x.id
                    county.name = x.name
                    counties.add(county)
                }
                // Each entry's ID becomes the County ID, so a later street request would receive
                // it; that request returns nothing.
                addressReceiver.send(counties)
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)
    }



    //获取收件人
    private var storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    /**
     * Picker labels for the receiver field. Entries line up by index with storeadminID.
     */
    var storeadminName = arrayListOf<String>()
    var storeadminID = arrayListOf<Int>()
    /**
     * GET with no body. The response replaces all three lists, and the order of names follows the
     * server's list order.
     */
    fun getStoreadminList(){
        val params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
        val httpCallBack = object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {

                // Clearing first keeps a repeated call from appending duplicates and breaking the
                // index pairing between names and IDs.
                storeadminList.clear();
                storeadminName.clear();
                storeadminID.clear();

                // The entries are nested one level deeper here than in the other list responses.
                storeadminList.addAll(bean.data.data)
                for (x in storeadminList) {
                    storeadminName.add(x.name)
                    storeadminID.add(x.id)
                }
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)
    }

    //维修类型
    private var businessList = arrayListOf<BusinessTypeManagemenListBean.Data>()
    /**
     * Picker labels for the business type field. Entries line up by index with businessID.
     */
    var businessName = arrayListOf<String>()
    var businessID = arrayListOf<Int>()
    /**
     * POST with only the auth header. Success replaces the three business lists; errors leave the
     * previous contents in place.
     */
    fun getBusinessList(){
        val params = OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
        val httpCallBack = object : OkHttpCallback<BusinessTypeManagemenListBean>() {
            override fun onSuccess(bean: BusinessTypeManagemenListBean) {

                businessList.clear();
                businessName.clear();
                businessID.clear();

                businessList.addAll(bean.data)
                for (x in businessList) {
                    businessName.add(x.name)
                    businessID.add(x.id)
                }


            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)
    }
    //保险公司
    private var insureCompanyList = arrayListOf<InsuranceCompanyManagementListBean.Data>()
    private var insureCompanyName = arrayListOf<String>()
    private var insureCompanyID = arrayListOf<Int>()
    /**
     * Requests page 1 with a page size of 999. Only that page is loaded, and the lists hold
     * exactly what it returns.
     */
    fun geTinsureCompany() {
        val params = OkHttpUtils.RequestParams(URLConstants.insureCompanyList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page",1)
            .addBody("size",999)
        val httpCallBack = object : OkHttpCallback<InsuranceCompanyManagementListBean>() {
            override fun onSuccess(bean: InsuranceCompanyManagementListBean) {

                // Cleared before refilling so the company picker's index mapping stays aligned
                // after a repeated load.
                insureCompanyList.clear();
                insureCompanyName.clear();
                insureCompanyID.clear();

                insureCompanyList.addAll(bean.data)
                for (x in insureCompanyList) {
                    insureCompanyName.add(x.name)
                    insureCompanyID.add(x.id)
                }

            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, httpCallBack)
    }
    /**
     * The toInt conversion runs before the request is built, so a non-numeric id throws here and
     * no request is sent.
     */
    fun getData(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.orderRepairInfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id",id.toInt())
        val httpCallBack = object : OkHttpCallback<WorkorderInfoBean>() {
            override fun onSuccess(bean: WorkorderInfoBean) {
                // Fills the views and fields from the order. Picker lists are not consulted, so
                // the shown names come from the order even if those lists never load.
                val data = bean.data

                binding.tvReceiverName.text = data.receiver

                // Set unconditionally, unlike the business and insurance IDs, which are guarded by
                // null checks.
                isChooseStoreadminID = data.receiver_id

                // With no business on the order, both the type text and isChoosebusinessID keep
                // their previous values.
                if (data.business != null){
                    binding.tvType.text = data.business.name
                    isChoosebusinessID = data.business_id
                }


                binding.tvName.setText(data.sender_name)

                binding.tvNamePhone.setText(data.sender_mobile)

                // When the order has no car this sets null text, and the VIN field below is left
                // as it was.
                binding.tvCarType.text = data.car?.models

                //VIN码
                if (data.car != null){
                    binding.edtVIN.setText(data.car.vin)
                }

                binding.tvLatestRange.setText(data.last_mileage)
                binding.tvJieCheTime.text = data.pick_time
                binding.tvYuJiTime.text = data.estimate_deliver_time
                binding.edtRemark.setText(data.note)



                // Kept only in this field and sent back on save; nothing here displays it.
                orderTime = data.order_time
                //油量
                oil = data.oil.toString()
                // Only the values 0 to 4 change the tabs. Any other value leaves the tab
                // backgrounds as they were, while oil still holds that number as text and is sent
                // on save.
                if (data.oil == 0){
                    binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
                    binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
                }else if (data.oil == 1){
                    binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
                    binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
                    binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
                }else if (data.oil == 2){
                    binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
                    binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
                    binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
                }else if (data.oil == 3){
                    binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
                    binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
                    binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
                }else if (data.oil == 4){
                    binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_off)
                    binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
                    binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_on)
                }

                //故障描述
                binding.tvErrorDescription.setText(data.fault_desc)
                //维修建议
                binding.edtMaintenanceAdvice.setText(data.advice)

                //下次保养
                binding.edtNextRangeMaintenance.setText(data.next_upkeep_mileage)
                binding.tvXiaCiTime.text = data.next_upkeep_date
                binding.tvBaoXianTime.text = data.next_insure_date
                binding.tvNianShenTime.text = data.examined_date

                // An order without an insurance company leaves the company text and ID unchanged,
                // so the save sends 0 unless the picker was used.
                if (data.insure_company != null){
                    binding.tvLnsuranceCompanyType.text = data.insure_company.name
                    isChooseinsureCompany = data.insure_company.id
                }


                binding.tvJiaoQiangXianTime.text = data.insure_traffic_expire
                binding.tvShangYeXianTime.text = data.insure_business_expire


            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        OkHttpUtils.build(params, httpCallBack)
    }


    /**
     * Registers again if the fragment returns to the started state after onDestroyView has
     * unregistered it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Unregistering when the view is torn down stops onEvent from reading binding after the views
     * are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery means the binding reads below happen on the UI thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Any other event code is ignored.
        if (messageEvent.code == MsgEvent.CODE_WXKD_SAVE) {
            val map = HashMap<String, String>()

            // The IDs are sent as decimal strings, so a selection that was never made is sent as
            // "0".
            map["receiver_id"] = isChooseStoreadminID.toString()
            map["business_id"] = isChoosebusinessID.toString()
            map["sender_name"] = binding.tvName.text.toString()
            map["sender_mobile"] = binding.tvNamePhone.text.toString()
            map["models"] = binding.tvCarType.text.toString()
            map["vin"] = binding.edtVIN.text.toString()
            map["last_mileage"] = binding.tvLatestRange.text.toString()
            map["pick_time"] = binding.tvJieCheTime.text.toString()
            // Sent as loaded, or as an empty string if the order request has not succeeded yet.
            map["order_time"] = orderTime
            map["estimate_deliver_time"] = binding.tvYuJiTime.text.toString()
            map["note"] = binding.edtRemark.text.toString()
            // Holds "0" to "4" after a tab tap or a successful load, and an empty string if
            // neither has happened.
            map["oil"] = oil.toString()
            map["fault_desc"] = binding.tvErrorDescription.text.toString()
            map["advice"] = binding.edtMaintenanceAdvice.text.toString()
            map["next_upkeep_mileage"] = binding.edtNextRangeMaintenance.text.toString()
            map["next_upkeep_date"] = binding.tvXiaCiTime.text.toString()
            map["next_insure_date"] = binding.tvBaoXianTime.text.toString()
            map["examined_date"] = binding.tvNianShenTime.text.toString()
            map["insure_company_id"] = isChooseinsureCompany.toString()
            map["insure_traffic_expire"] = binding.tvJiaoQiangXianTime.text.toString()
            map["insure_business_expire"] = binding.tvShangYeXianTime.text.toString()
            // Posted sticky, so a subscriber that registers after this point still receives the
            // latest map. Each save replaces the previously stored event of this type.
            EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_WXKD_SAVE_MIDDLE_INFO, map))

        }
    }

}
