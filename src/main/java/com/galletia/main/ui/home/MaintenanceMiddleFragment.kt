/*
 * Collects the middle section of a maintenance intake form (reception staff, business type,
 * vehicle model, several dates, fuel level, insurance details and free text) and hands it to other
 * components over EventBus. On view creation it registers with EventBus, wires every picker and
 * button, and starts three list requests whose results fill parallel name and ID lists. It also
 * hooks a cascading three-level selector, taken by reflection from a BottomDialog, to one server
 * endpoint that is queried by parent id. Pickers write the chosen labels to views and the chosen
 * IDs or levels to fields, and nothing leaves the fragment until a CODE_WXKD_SAVE event arrives.
 * Then onEvent reads those fields and views into a map and posts it as a sticky
 * CODE_WXKD_SAVE_MIDDLE_INFO event, while a CODE_WXKD_CARID event instead fetches a car record and
 * prefills the contact and vehicle views.
 */
package com.galletia.main.ui.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View

import chihane.jdaddressselector.AddressProvider
import chihane.jdaddressselector.AddressProvider.AddressReceiver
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
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.bean.CarLeixingListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.databinding.FragmentMaintenanceMiddleBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment whose binding holds every form view; each network request below is tagged with this
 * fragment and carries an Authorization header built from "Bearer " plus UserInfoMgr.token.
 */
class MaintenanceMiddleFragment : BaseFragment<FragmentMaintenanceMiddleBinding>() {


    // 接待人员
    var isChooseStoreadminID = 0
    /**
     * Raw staff records behind the receiver picker. isChooseStoreadminID above starts at 0 and
     * stays 0 until a pick is made, and that 0 is what the save map then sends as receiver_id.
     */
    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    /**
     * Picker labels. Index i here matches storeadminID[i] because both are appended in the same
     * loop, so the picker's options1 index selects a label and its ID together.
     */
    val storeadminName = ArrayList<String>()
    val storeadminID = ArrayList<Int>()

    // 业务类型
    var isChoosebusinessID = 0
    /**
     * Business type records. businessName and businessID are filled index by index like the staff
     * lists, and isChoosebusinessID stays 0 until a business type is picked.
     */
    private val businessList = ArrayList<BusinessTypeManagemenListBean.Data>()
    val businessName = ArrayList<String>()
    val businessID = ArrayList<Int>()

    // 保险公司
    private var isChooseinsureCompany = 0
    /**
     * Insurance company records for the company picker. The matching ID chosen there lands in
     * isChooseinsureCompany, which is sent as insure_company_id and is 0 until a company is
     * picked.
     */
    private val insureCompanyList = ArrayList<InsuranceCompanyManagementListBean.Data>()
    private val insureCompanyName = ArrayList<String>()
    private val insureCompanyID = ArrayList<Int>()


    // address
    private var provinceCode = 0
    private var cityCode = 0
    private var areaCode = 0
    var provinceName: String = ""
    var cityName: String = ""
    var areaName: String = ""
    /**
     * Created in onViewCreated before its selector gets a provider; the provider callbacks and the
     * car type row call into it, and reading it before that assignment throws because it is
     * lateinit.
     */
    private lateinit var dialog: BottomDialog

    /**
     * Fuel level as a string from "0" to "4", set by the five tvOil segments; its starting value
     * "0" is the same value a click on tvOil1 stores.
     */
    var oil: String = "0"
    var orderId: String = ""

    /**
     * Listeners are wired before the three list requests start. A tap that arrives before a
     * response finds its list empty and shows the no-data toast instead of opening a picker.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because onStart also registers. EventBus throws if the same subscriber is
        // registered twice, so whichever call runs first registers and the other does nothing.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        initListeners()

        // The three requests run independently and each fills only its own lists on success. A
        // failed request leaves its list empty, so its picker keeps answering taps with the
        // no-data toast.
        getStoreadminList()
        getBusinessList()
        geTinsureCompany()

        // Built once and reused for every vehicle model selection, so the provider installed below
        // serves all later openings.
        dialog = BottomDialog(requireContext())
        // 通过反射取出对话框内部的地址选择器
        val selector = ReflectionUtils.getPrivateField(
            dialog,
            "selector"
        ) as AddressSelector
        // Installing the provider before the dialog is ever shown lets its first level load from
        // the server on first open. The cast above throws if the reflected field yields anything
        // other than an AddressSelector.
        this.setAddressData(selector)
    }

    /**
     * Three option rows share one shape: they refuse to open on an empty list, and on confirm they
     * write the label to a view and the matching ID to a field. Seven time rows each format the
     * chosen date with getTime into their own view. The five fuel segments behave as a bar in
     * which the clicked segment and all before it are on.
     */
    @SuppressLint("SetTextI18n")
    private fun initListeners() {
        // A fresh picker is built on each tap, so it shows the current contents of storeadminName,
        // including a refill that arrived after an earlier tap.
        binding.llReceiver.singleClick {
            // The guard checks the raw records, which are filled in the same callback as the
            // labels, so an empty list here also means there are no labels to show.
            if (storeadminList.isEmpty()) {
                ToastUtil.showShort("没有数据")
                return@singleClick
            }

            val pvOptions =
                OptionsPickerBuilder(context) { options1, _, _, _ ->
                    val sexStr:String = storeadminName[options1]
                    binding.tvReceiverName.text = sexStr
                    // options1 is the confirmed row. For example, with names [A, B] and IDs [7,
                    // 9], confirming row 1 shows B and stores 9.
                    isChooseStoreadminID = storeadminID[options1]
                }.setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择接待")//标题
                    .setSubCalSize(17)
                    .setTitleSize(17)//标题文字大小
                    .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                    .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                    .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build<String?>()
            // Only one level of options is supplied, so options1 is the only index the callback
            // reads; the other three are ignored.
            pvOptions.setPicker(storeadminName)//一级选择器
            pvOptions.show()
        }

        // Same pattern as the receiver row, keyed on businessName and businessID; the stored ID is
        // sent as business_id on save.
        binding.llType.singleClick {
            if (businessList.isEmpty()) {
                ToastUtil.showShort("没有数据")
                return@singleClick
            }

            val pvOptions =
                OptionsPickerBuilder(context) { options1, _, _, _ ->
                    val sexStr:String = businessName[options1]
                    binding.tvType.text = sexStr
                    isChoosebusinessID = businessID[options1]
                }.setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择业务类型")//标题
                    .setSubCalSize(17)
                    .setTitleSize(17)//标题文字大小
                    .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                    .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                    .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build<String?>()

            pvOptions.setPicker(businessName)//一级选择器
            pvOptions.show()
        }

        // The selected-listener is replaced on every tap before showing, so only the latest one
        // writes tvCarType. The three names are joined with no separator, and a missing city or
        // county adds nothing; for example, picks X and Y with no third level give XY.
        binding.llCarType.singleClick {
            // 车型: brand, series and model from brandCarList
            dialog.setOnAddressSelectedListener { province, city, county, _ ->
                binding.tvCarType.text = province.name + (city?.name ?: "") + (county?.name ?: "")
            }
            // Opening starts the provider chain: the first level is requested with pid 0, and each
            // later pick requests the children of the picked id.
            dialog.show()
        }
        // The chosen pick-up time goes to tvJieCheTime, which the save map sends as pick_time.
        binding.llJieCheTime.singleClick {
            // setType shows year, month, day, hour and minute and hides seconds, which matches
            // getTime's format. setDate starts the wheels at the current moment on every opening.
            val pvTime = TimePickerBuilder(context) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvJieCheTime.text = time
                }

                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }
        // Same picker as the pick-up row. Its result goes to tvYuJiTime, which the save map sends
        // as estimate_deliver_time.
        binding.llYuJiTime.singleClick {
            val pvTime = TimePickerBuilder(context) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvYuJiTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }

        // Clicking segment N turns segments 1 through N on and the rest off, then stores N minus
        // 1. For example, tvOil3 lights segments 1, 2 and 3, leaves 4 and 5 off and stores "2".
        binding.tvOil1.setOnClickListener {
            // The end segments use their own left and right drawables, while the three middle
            // segments share the middle on and off pair.
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "0"
        }
        // tvOil1 is set to its on drawable in every branch, so the lowest segment stays lit at
        // every level, including level "0".
        binding.tvOil2.setOnClickListener {
           binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "1"
        }
        binding.tvOil3.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_off)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "2"
        }
        binding.tvOil4.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_off)
            oil = "3"
        }
        binding.tvOil5.setOnClickListener {
            binding.tvOil1.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_left_on)
            binding.tvOil2.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil3.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil4.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_middle_on)
            binding.tvOil5.setBackgroundResource(R.drawable.bg_fragment_maintenance_oil_right_on)
            // This is the only branch that switches the right-end drawable on, because only the
            // full level reaches the fifth segment.
            oil = "4"
        }

        // The rows from here on use setOnClickListener and requireContext, which throws if the
        // fragment is not attached. The next-service time goes to tvXiaCiTime and is sent as
        // next_upkeep_date.
        binding.llXiaCiTime.setOnClickListener {
            val pvTime = TimePickerBuilder(requireContext()) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvXiaCiTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }

        // Same time picker; the result goes to tvBaoXianTime and is sent as next_insure_date.
        binding.llBaoXianTime.setOnClickListener {
            val pvTime = TimePickerBuilder(requireContext()) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvBaoXianTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }
        // Same time picker; the result goes to tvNianShenTime and is sent as examined_date.
        binding.llNianShenTime.setOnClickListener {
            val pvTime = TimePickerBuilder(requireContext()) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvNianShenTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }
        // Same guard-then-pick pattern as the receiver row, reading the insurer lists that
        // geTinsureCompany fills.
        binding.llLnsuranceCompanyType.setOnClickListener {
            if (insureCompanyList.isEmpty()) {
                ToastUtil.showShort("没有数据")
                return@setOnClickListener
            }
            val pvOptions =
                OptionsPickerBuilder(requireContext()) { options1, _, _, _ ->
                    val sexStr:String = insureCompanyName[options1]
                    binding.tvLnsuranceCompanyType.text = sexStr
                    // For example, with names [P, Q] and IDs [3, 5], confirming row 0 shows P and
                    // stores 3, which becomes insure_company_id on save.
                    isChooseinsureCompany = insureCompanyID[options1]
                }.setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择保险公司")//标题
                    .setSubCalSize(17)
                    .setTitleSize(17)//标题文字大小
                    .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                    .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                    .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                    .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                    .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                    .setContentTextSize(16)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build<String?>()
            pvOptions.setPicker(insureCompanyName)//一级选择器
            pvOptions.show()

        }
        // Same time picker; the result goes to tvJiaoQiangXianTime and is sent as
        // insure_traffic_expire.
        binding.llJiaoQiangXianTime.setOnClickListener {
            val pvTime = TimePickerBuilder(requireContext()) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvJiaoQiangXianTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }
        // Same time picker; the result goes to tvShangYeXianTime and is sent as
        // insure_business_expire.
        binding.llShangYeXianTime.setOnClickListener {
            val pvTime = TimePickerBuilder(requireContext()) { date: Date?, _: View? ->
                    val time = getTime(date!!)
                    binding.tvShangYeXianTime.text = time
                }
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)
                .setTitleSize(17)//标题文字大小
                .setTitleText("选择预约时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setTitleColor(context!!.resources.getColor(R.color.home_title))//标题文字颜色
                .setCancelColor(context!!.resources.getColor(R.color.home_a))//取消按钮文字颜色
                .setSubmitColor(context!!.resources.getColor(R.color.home_bar))//确定按钮文字颜色
                .setDividerColor(Color.parseColor("#FB9634")) //设置分割线的颜色
                .setDate(Calendar.getInstance())
                .setTitleBgColor(Color.parseColor("#FFFFFF"))//标题背景颜色
                .setBgColor(Color.parseColor("#F0F2F5"))//滚轮背景颜色
                .setLabel("年", "月", "日", ":", "", "秒")
                .isCenterLabel(true)
                .build()

            pvTime.show()
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call, using the device's default locale and time zone.
     * The result has a zero-padded year-month-day and a 24-hour hour:minute, and seconds are
     * dropped, which matches the pickers that hide their seconds wheel.
     */
    @SuppressLint("SimpleDateFormat")
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * The provider maps the selector's four levels onto the server hierarchy: the first level uses
     * pid 0, the second and third use the picked parent id, and the fourth level is empty and ends
     * the chain. The selector calls each method with a receiver and waits for a list to be sent
     * back; a failed request never calls send.
     */
    @SuppressLint("CheckResult")
    private fun setAddressData(selector: AddressSelector) {
        //这个函数是jdlib的核心 用于传递各级地址
        selector.setAddressProvider(object : AddressProvider {
            override fun provideProvinces(addressReceiver: AddressReceiver<Province>) {
                initAddressDialog(addressReceiver)
            }

            override fun provideCitiesWith(
                provinceId: Int,
                addressReceiver: AddressReceiver<City>
            ) {
                // The picked id arrives as an Int and is sent in pid as its decimal string; for
                // example, a picked id of 12 gives pid "12".
                getCityListByProvinceCode(provinceId.toString(), addressReceiver)
            }

            override fun provideCountiesWith(
                cityId: Int,
                addressReceiver: AddressReceiver<County>
            ) {
                getAreaListByCityCode(cityId.toString(), addressReceiver)
            }

            override fun provideStreetsWith(
                countyId: Int,
                addressReceiver: AddressReceiver<Street>
            ) {
                // Sending an empty fourth level and then dismissing ends the selection after three
                // picks.
                addressReceiver.send(ArrayList())
                dialog.dismiss()
            }
        })
    }

    /**
     * Loads the top level with pid 0 and turns each returned record into a Province with the same
     * id and name, keeping the server's order. On an error or failure only a toast is shown, and
     * the receiver never gets a list.
     */
    @SuppressLint("CheckResult")
    private fun initAddressDialog(addressReceiver: AddressReceiver<Province>) {
        val utils = OkHttpUtils
        val brandCarList = URLConstants.brandCarList
        val params = OkHttpUtils.RequestParams(brandCarList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid", 0)
        utils.build(params, object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(any: CarLeixingListBean) {
                val list = ArrayList<Province>()
                any.data.forEach { result ->
                    val province = Province()
                    province.id = result.id
                    province.name = result.name
                    list.add(province)
                }
                addressReceiver.send(list)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    // 根据省code获得市级联动列表
    @SuppressLint("CheckResult")
    private fun getCityListByProvinceCode(
        provinceCode: String,
        addressReceiver: AddressReceiver<City>
    ) {
        // Requests the children of the picked first-level id from the same endpoint as
        // initAddressDialog and converts them into City entries with matching id and name.
        val utils = OkHttpUtils
        val brandCarList = URLConstants.brandCarList
        val params = OkHttpUtils.RequestParams(brandCarList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid", provinceCode)
        utils.build(params, object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(any: CarLeixingListBean) {
                val list = ArrayList<City>()
                // An empty result closes the dialog at the second level; the empty list is still
                // sent to the receiver after the dismiss.
                if (any.data.isEmpty() || any.data == null) dialog.dismiss()
                any.data.forEach { result ->
                    val city = City()
                    city.id = result.id
                    city.name = result.name
                    list.add(city)
                }
                addressReceiver.send(list)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    // 根据市code获得区级联动列表
    @SuppressLint("CheckResult")
    private fun getAreaListByCityCode(
        cityCode: String,
        addressReceiver: AddressReceiver<County>
    ) {
        // Third level: the same request made with the picked second-level id. An empty result also
        // closes the dialog here before the list is sent.
        val utils = OkHttpUtils
        val brandCarList = URLConstants.brandCarList
        val params = OkHttpUtils.RequestParams(brandCarList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("pid", cityCode)
        utils.build(params, object : OkHttpCallback<CarLeixingListBean>() {
            override fun onSuccess(any: CarLeixingListBean) {
                if (any.data.isEmpty() || any.data == null) dialog.dismiss()
                    val list = ArrayList<County>()
                    any.data.forEach { result ->
                        val county = County()
                        county.id = result.id
                        county.name = result.name
                        list.add(county)
                    }
                addressReceiver.send(list)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    // 接待人员列表
    fun getStoreadminList() {
        // Called once from onViewCreated. The staff records sit in the response's nested data.data
        // list.
        val utils = OkHttpUtils
        val storeadminlist = URLConstants.storeadminlist
        val params = OkHttpUtils.RequestParams(storeadminlist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
        utils.build(params, object : OkHttpCallback<EmployeeAccountManagementListBean>() {

            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                // Clearing all three lists first keeps them aligned and free of duplicates if this
                // method runs again.
                storeadminList.clear()
                storeadminName.clear()
                storeadminID.clear()
                storeadminList.addAll(bean.data.data)
                storeadminList.forEach { x ->
                    storeadminName.add(x.name)
                    storeadminID.add(x!!.id)
                }
            }

            // On an error or failure the lists keep their previous contents, and only a toast is
            // shown.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    // 业务类型列表
    fun getBusinessList() {
        val utils = OkHttpUtils
        // This local holds the URL and shadows the field of the same name, so the callback reaches
        // the field through this@MaintenanceMiddleFragment.
        val businessList = URLConstants.businessList
        // This list is requested with POST, while the staff and insurer lists use GET.
        val params = OkHttpUtils.RequestParams(businessList, "POST").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
        utils.build(params, object : OkHttpCallback<BusinessTypeManagemenListBean>() {

            override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                // Clearing first keeps businessName and businessID aligned with the records on
                // every refill.
                this@MaintenanceMiddleFragment.businessList.clear()
                businessName.clear()
                businessID.clear()
                this@MaintenanceMiddleFragment.businessList.addAll(bean.data)
                this@MaintenanceMiddleFragment.businessList.forEach { x ->
                    businessName.add(x!!.name)
                    businessID.add(x!!.id)
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
    // 保险公司列表
    fun geTinsureCompany() {
        val utils = OkHttpUtils
        // Shadows the field of the same name in the same way, which is why every field access in
        // the callback is qualified.
        val insureCompanyList = URLConstants.insureCompanyList
        // Asks for page 1 with size 999 in a single request; only that one page is read into the
        // lists.
        val params = OkHttpUtils.RequestParams(insureCompanyList, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token).
            addBody("page",1).addBody("size",999)
        utils.build(params, object : OkHttpCallback<InsuranceCompanyManagementListBean>() {

            override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                this@MaintenanceMiddleFragment.insureCompanyList.clear()
                this@MaintenanceMiddleFragment.insureCompanyName.clear()
                this@MaintenanceMiddleFragment.insureCompanyID.clear()
                this@MaintenanceMiddleFragment.insureCompanyList.addAll(bean.data)
                this@MaintenanceMiddleFragment.insureCompanyList.forEach { x ->
                    this@MaintenanceMiddleFragment.insureCompanyName.add(x!!.name)
                    this@MaintenanceMiddleFragment.insureCompanyID.add(x!!.id)
                }
            }

            // Errors and failures here show no message. The insurer lists keep their previous
            // contents, which are empty on first load, so the company row answers with the no-data
            // toast.
            override fun onError(code: Int, msg: String) {
            }

            override fun onFailure(e: Exception) {
            }
        })
    }

    /**
     * Same guarded registration as in onViewCreated, so the fragment stays subscribed whichever of
     * the two runs first.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Unregistering together with the view stops onEvent from being delivered after the views are
     * gone; the guard skips unregistering when the fragment is not registered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so both branches may read and write views. Codes other than the two
     * handled here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // 汇总本页填写的内容并发出
            MsgEvent.CODE_WXKD_SAVE -> {
                // Every value is read as a string at save time. Unpicked IDs are sent as "0", and
                // untouched views send whatever text they currently hold.
                val map = HashMap<String, String>()
                map["receiver_id"] = isChooseStoreadminID.toString()  // 接待人员id
                map["business_id"] = isChoosebusinessID.toString()  // 业务类型id
                map["sender_name"] = binding.tvName.text.toString()  // 联系人
                map["sender_mobile"] = binding.tvNamePhone.text.toString()  // 联系人手机号
                map["models"] = binding.tvCarType.text.toString()  // 车型
                map["vin"] = binding.edtVIN.text.toString()
                map["last_mileage"] = binding.tvLatestRange.text.toString()  // 最近公里数
                map["pick_time"] = binding.tvJieCheTime.text.toString()  // 接车时间
                map["estimate_deliver_time"] = binding.tvYuJiTime.text.toString()  // 预计交车时间
                map["note"] = binding.edtRemark.text.toString()
                map["oil"] = oil.toString()  // 油量
                map["fault_desc"] = binding.tvErrorDescription.text.toString()  // 故障描述
                map["advice"] = binding.edtMaintenanceAdvice.text.toString()  // 维修建议
                map["next_upkeep_mileage"] = binding.edtNextRangeMaintenance.text.toString()
                map["next_upkeep_date"] = binding.tvXiaCiTime.text.toString()  // 下次保养时间
                map["next_insure_date"] = binding.tvBaoXianTime.text.toString()  // 下次保险时间
                map["examined_date"] = binding.tvNianShenTime.text.toString()  // 年审
                map["insure_company_id"] = isChooseinsureCompany.toString()  // 保险公司id
                map["insure_traffic_expire"] = binding.tvJiaoQiangXianTime.text.toString()
                map["insure_business_expire"] = binding.tvShangYeXianTime.text.toString()
                // Posted as a sticky event, so EventBus keeps the latest one and also delivers it
                // to subscribers that register later.
                EventBus.getDefault().postSticky(
                    MsgEvent(
                        MsgEvent.CODE_WXKD_SAVE_MIDDLE_INFO,
                        map
                    )
                )
            }

            // 根据车辆id获取车辆详情
            MsgEvent.CODE_WXKD_CARID -> {
                // The event data must be an Int; any other type makes this cast throw.
                val carId = messageEvent.data as Int

                val utils = OkHttpUtils
                val carInfo = URLConstants.carInfo
                // The reply fills the contact, model, VIN, mileage, remark, next-mileage and
                // next-service-date views. The pickers' stored IDs and the fuel level are left
                // unchanged.
                val params = OkHttpUtils.RequestParams(carInfo, "POST").withTag(this)
                    .addHeader("Authorization", "Bearer " + UserInfoMgr.token).addBody("id", carId)
                utils.build(params, object : OkHttpCallback<CarInfoBean>() {
                    override fun onSuccess(bean: CarInfoBean) {
                        var data=bean.data
                        binding.tvName.setText(data.sender_name)
                        binding.tvNamePhone.setText(data.sender_mobile)
                        binding.tvCarType.text=data.models
                        binding.edtVIN.setText(data.vin)
                        binding.tvLatestRange.setText(data.last_mileage)
                        binding.edtRemark.setText(data.note)
                        binding.edtNextRangeMaintenance.setText(data.next_upkeep_mileage)
                        binding.tvXiaCiTime.text=data.next_upkeep_date
                    }

                    override fun onError(code: Int, msg: String) {
                        // On an error or failure the form keeps whatever it showed before, and
                        // only a toast appears.
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
            }
        }
    }

}
