/*
 * Shows and edits the second step of an insurance sale order: the policy's company, contact,
 * seller and three dates, pre-filled from the dataInfo record given to the constructor. On view
 * creation it fills the views from that record, starts two network loads that fill index-aligned
 * name and ID lists for insurance companies and sellers, and wires pickers that read those lists.
 * The fragment listens on the default EventBus, and a CODE_BXXSKD_SAVE event makes it collect the
 * current view texts and the two chosen IDs into a map. That map is posted back as a sticky
 * CODE_BXXSKD_2_INFO event, and registration lasts from view creation or start until the view is
 * destroyed.
 */
package com.galletia.main.ui.client

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.bean.InsuranceDetailsBean
import com.galletia.main.bean.InsurancePolicySaleListBean
import com.galletia.main.databinding.FragmentInsuranceSalesBilling2Binding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//保险销售开单第二步
class InsuranceSalesBilling2Fragment(var dataInfo: InsurancePolicySaleListBean.Data) : BaseFragment<FragmentInsuranceSalesBilling2Binding>(){

    /**
     * Sent as seller_id on save; starts at 0 and is replaced in onViewCreated by
     * dataInfo.seller_id.
     */
    var isChooseXSRYID = 0//销售人员ID
    /**
     * Sent as company_id on save; starts at 0 and is replaced in onViewCreated by
     * dataInfo.company_id.
     */
    var isChooseinsureCompany = 0//保险公司ID
    /**
     * Raw company records from the last successful load; the name, ID, phone and contact lists
     * below are rebuilt from it in the same order, so index i in each refers to the same company.
     */
    val insureCompanyList = arrayListOf<InsuranceCompanyManagementListBean.Data>()//保险公司列表
    //保险公司列表列表
    val insureCompanyName = arrayListOf<String>()//保险公司名称
    val insureCompanyID = arrayListOf<Int>()//保险公司ID
    private val insureCompanyPhone = arrayListOf<String>()//保险公司手机号
    private val insureCompanyLXR = arrayListOf<String>()//保险公司联系人
    //销售人员列表
    private val xsryList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    /**
     * Filled in the same order as xsryID, so a picker index into this list maps to the seller ID
     * at that index.
     */
    val xsryName = arrayListOf<String>()//销售人员姓名列表
    val xsryID = arrayListOf<Int>()//销售人员ID列表

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because EventBus throws when the same subscriber registers twice, and onStart
        // registers as well.
        if(!EventBus.getDefault().isRegistered(this))EventBus.getDefault().register(this)
        binding.tvBXGS.text = dataInfo.company_name
        isChooseinsureCompany = dataInfo.company_id
        binding.tvLXR.setText(dataInfo.contact_name)
        binding.tvSJHM.setText(dataInfo.contact_mobile)
        binding.tvXSRY.text  = dataInfo.seller_name
        isChooseXSRYID = dataInfo.seller_id
        binding.tvTBRQ.text   = dataInfo.insure_time
        binding.tvBXSXR.text  = dataInfo.effect_time
        binding.tvBXDQR.text  = dataInfo.expire_time
        // Both loads are asynchronous; until they succeed the picker lists are empty, so a picker
        // opened earlier has no options to show.
        geTinsureCompany()
        getXSRYData()
        //保险公司
        binding.tvBXGS.setOnClickListener(SingleClickDelegate{
            // The listener is handed this fragment, and the shown options come from
            // insureCompanyName, whose indexes line up with insureCompanyID.
            val picker = OptionsPickerBuilder(requireContext(), InsureCompanyOptionsListener(this)).setTitleText("保险公司").build<String>()
            picker.setPicker(insureCompanyName)
            picker.show()
        })
        //销售人员
        binding.tvXSRY.setOnClickListener(SingleClickDelegate {
            val picker = OptionsPickerBuilder(requireContext(), XsryOptionsListener(this)).setTitleText("销售人员").build<String>()
            picker.setPicker(xsryName)
            picker.show()
        })

        //投保日期选择
        binding.llTBRQ.setOnClickListener(SingleClickDelegate{
            // The range runs from 1970-01-01 (Calendar months are zero-based, so 0 is January) up
            // to the current moment, and the type flags show only year, month and day, so no
            // future date can be picked.
            val pvTime: TimePickerView = TimePickerBuilder(
                requireContext(),
                TbrqTimeListener(this)
            )
                .setRangDate(
                    Calendar.getInstance(Locale.CHINA).apply { set(1970, 0, 1) },
                    Calendar.getInstance(Locale.CHINA)
                )
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#FC7012"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleText("生日选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .isCenterLabel(true)
                .setDecorView(null)
                .build()
            pvTime.show()
        })
        //保险生效日选择
        binding.llBXSXR.setOnClickListener(SingleClickDelegate{
            // Same setup as the insure-date picker but with its own listener, so an effective date
            // after today cannot be chosen either.
            val pvTime: TimePickerView = TimePickerBuilder(
                requireContext(),
                BxsxrTimeListener(this)
            )
                .setRangDate(
                    Calendar.getInstance(Locale.CHINA).apply { set(1970, 0, 1) },
                    Calendar.getInstance(Locale.CHINA)
                )
                .setCancelText("取消")
                .setSubmitText("确定")
                .setSubmitColor(Color.parseColor("#FC7012"))
                .setCancelColor(Color.parseColor("#666666"))
                .setTitleText("生日选择")
                .setTitleColor(Color.parseColor("#333333"))
                .setType(
                    booleanArrayOf(
                        true,
                        true,
                        true,
                        false,
                        false,
                        false
                    )
                )
                .isCenterLabel(true)
                .setDecorView(null)
                .build()
            pvTime.show()
        })
        //保险到期日选择
        binding.llBXDQR.setOnClickListener(TimePickerClickListener(binding.llBXDQR, 800, this))
    }

    /**
     * 保险单详情
     */
    fun getData(id: String) {
        // The id is appended directly to the orderinsureinfo path; like the other requests it is
        // tagged with this fragment and sends the stored token as a Bearer header.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderinsureinfo + id, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken()),
            object : OkHttpCallback<InsuranceDetailsBean>() {
                override fun onSuccess(bean: InsuranceDetailsBean) {

                }

                override fun onError(code: Int, msg: String) {
                    // Server-reported errors show the returned message as-is, while transport
                    // failures below show a fixed text.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    //保险公司
    fun geTinsureCompany() {
        // Asks for page 1 with size 999 so the whole company list arrives in one response; the
        // picker has no paging.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.insureCompanyList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("page", 1)
                .addBody("size", 999),
            object : OkHttpCallback<InsuranceCompanyManagementListBean>() {
                override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                    // Clearing all five lists before refilling keeps them index-aligned and stops
                    // a repeated load from duplicating entries.
                    insureCompanyList.clear()
                    insureCompanyName.clear()
                    insureCompanyID.clear()
                    insureCompanyPhone.clear()
                    insureCompanyLXR.clear()
                    insureCompanyList.addAll(bean.data)
                    for (data in insureCompanyList) {
                        insureCompanyName.add(data.name)
                        insureCompanyID.add(data.id)
                        insureCompanyPhone.add(data.contact_mobile)
                        insureCompanyLXR.add(data.contact_name)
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

    //销售人员列表
    fun getXSRYData() {
        // Requests the store staff list filtered by job_id 2; the response holds the rows one
        // level deeper, under data.data.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // Cleared first for the same reason as the company lists: xsryName and xsryID
                    // must stay the same length and order.
                    xsryList.clear()
                    xsryName.clear()
                    xsryID.clear()
                    xsryList.addAll(bean.data.data)
                    for (data in xsryList) {
                        xsryName.add(data.name)
                        xsryID.add(data.id)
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

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // Formats in the default locale as zero-padded year-month-day text, so month 3 and day 5
        // give a result ending in -03-05; a new formatter is built on each call.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    /**
     * Re-registers when the fragment starts again; the isRegistered check makes this a no-op when
     * onViewCreated already registered.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregistering here stops onEvent from reaching binding after the view is gone.
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
    /**
     * MAIN thread mode lets the handler read view texts directly from the binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // 收集本页填写的数据并发送
            MsgEvent.CODE_BXXSKD_SAVE -> {
                // Every value is a string; the two IDs are the last picked values or the dataInfo
                // defaults, and the other fields are whatever the views show now.
                val map = HashMap<String, String>()
                map["company_id"] = isChooseinsureCompany.toString()//保险公司ID
                map["contact_name"] = binding.tvLXR.text.toString()//保险公司联系人
                map["contact_mobile"] = binding.tvSJHM.text.toString()//保险公司联系人手机号
                map["seller_id"] = isChooseXSRYID.toString()//销售人员ID
                map["insure_time"] = binding.tvTBRQ.text.toString()//投保日期
                map["effect_time"] = binding.tvBXSXR.text.toString()//保险生效日
                map["expire_time"] = binding.tvBXDQR.text.toString()//保险到期日
                map["note"] = binding.edtBZ.text.toString()//备注
                // Posted sticky so a subscriber that registers after this post still receives the
                // latest map.
                EventBus.getDefault().postSticky(MsgEvent<HashMap<String, String>>(MsgEvent.CODE_BXXSKD_2_INFO, map))

            }

        }
    }

}
