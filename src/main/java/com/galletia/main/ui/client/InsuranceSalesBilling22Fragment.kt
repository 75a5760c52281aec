/*
 * Backs one form page of an insurance sales order. On view creation it loads the insurance company
 * list and a salesperson list, whose names feed option pickers, while the date rows open date
 * pickers. getData can prefill the form from an existing order by id, after which the salesperson
 * row is disabled. The page has no save logic of its own: when the save event arrives on the
 * EventBus, it gathers the chosen ids and field texts into a map and reposts them as a sticky
 * event.
 */
package com.galletia.main.ui.client

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.InsuranceCompanyManagementListBean
import com.galletia.main.bean.OrderinsuredetailData
import com.galletia.main.databinding.FragmentInsuranceSalesBilling2Binding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsuranceSalesBilling22Fragment :
    BaseFragment<FragmentInsuranceSalesBilling2Binding>() {
    /**
     * Selected salesperson and company IDs. Both start at 0, and onEvent sends them unchanged, so
     * a form with no selection goes out with "0".
     */
    var isChooseXSRYID = 0
    var isChooseinsureCompany = 0
    /**
     * Parallel lists rebuilt together in geTinsureCompany: entry i of the name, ID, phone and
     * contact lists always belongs to the same company, so a picker index maps straight to an ID.
     */
    var insureCompanyList = ArrayList<InsuranceCompanyManagementListBean.Data>()
    var insureCompanyName = ArrayList<String>()
    var insureCompanyID = ArrayList<Int>()

    private var insureCompanyPhone = ArrayList<String>()
    private var insureCompanyLXR = ArrayList<String>()
    /**
     * Same parallel layout for salespeople: xsryName and xsryID are filled in one loop and stay
     * index-aligned.
     */
    private var xsryList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    var xsryName = ArrayList<String>()
    var xsryID = ArrayList<Int>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check is needed because onStart also registers, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this@InsuranceSalesBilling22Fragment)) {
            EventBus.getDefault().register(this@InsuranceSalesBilling22Fragment)
        }
        // Both lists load asynchronously, so a picker opened before its request succeeds shows an
        // empty list.
        geTinsureCompany()
        getXSRYData()
        binding.tvBXGS.singleClick {
            val picker = OptionsPickerBuilder(requireContext(), CompanyOptionsSelectListener(this)).setTitleText("保险公司").build<String>()
            picker.setPicker(insureCompanyName)
            picker.show()
        }

        binding.tvXSRY.singleClick {
            val picker = OptionsPickerBuilder(requireContext(), SalesmanOptionsSelectListener(this)).setTitleText("销售人员").build<String>()
            picker.setPicker(xsryName)
            picker.show()
        }

        binding.llTBRQ.singleClick {
            // The boolean array keeps only the year, month and day columns and hides hours,
            // minutes and seconds.
            TimePickerBuilder(requireContext(), TbrqTimeSelectListener(this)).setType(booleanArrayOf(true, true, true, false, false, false)).build().show()
        }

        binding.llBXSXR.singleClick {
            TimePickerBuilder(requireContext(), BxsxrTimeSelectListener(this)).setType(booleanArrayOf(true, true, true, false, false, false)).build().show()
        }

        binding.llBXDQR.setOnClickListener(DateTimePickerClickListener(binding.llBXDQR, 800, this))
    }

    fun getData(id: String) {
        // The order id is appended directly to the base URL.
        OkHttpUtils.get(URLConstants.orderinsureinfo + id)
            .withTag(this@InsuranceSalesBilling22Fragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .execute(object : OkHttpCallback<OrderinsuredetailData>() {
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: OrderinsuredetailData) {
                    // Company name, contact and phone come from the order itself, not from the
                    // loaded company list, so they show even if that list has not arrived yet.
                    binding.tvBXGS.text = result.data.company.name
                    binding.tvLXR.setText(result.data.company.contact_name)
                    binding.tvSJHM.setText(result.data.company.contact_mobile)

                    binding.tvTBRQ.text = result.data.insure_time
                    binding.tvBXSXR.text = result.data.effect_time
                    binding.tvBXDQR.text = result.data.expire_time
                    binding.edtBZ.setText(result.data.note)
                    binding.tvXSRY.text = result.data.seller.name
                    // A disabled view ignores taps, so the salesperson picker cannot replace the
                    // seller of a loaded order.
                    binding.tvXSRY.isEnabled = false
                    // Storing these ids lets the save event resend the loaded company and seller
                    // even if the user never opens a picker.
                    isChooseinsureCompany = result.data.company.id
                    isChooseXSRYID = result.data.seller.id

                }

            })
    }

    /**
     * Fetches page 1 with size 999 and never requests further pages.
     */
    fun geTinsureCompany() {
        OkHttpUtils.get(URLConstants.insureCompanyList)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", 1)
            .addBody("size", 999)
            .withTag(this@InsuranceSalesBilling22Fragment)
            .execute(object : OkHttpCallback<InsuranceCompanyManagementListBean>() {
                override fun onSuccess(bean: InsuranceCompanyManagementListBean) {
                    // All five lists are cleared first, so a repeated call replaces the entries
                    // instead of appending duplicates.
                    insureCompanyList.clear()
                    insureCompanyName.clear()
                    insureCompanyID.clear()
                    insureCompanyPhone.clear()
                    insureCompanyLXR.clear()
                    insureCompanyList.addAll(bean.data)
                    for (k in insureCompanyList) {
                        insureCompanyName.add(k.name)
                        insureCompanyID.add(k.id)
                        insureCompanyPhone.add(k.contact_mobile)
                        insureCompanyLXR.add(k.contact_name)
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

    /**
     * Loads staff filtered by job_id 2, using the same clear-then-fill steps.
     */
    fun getXSRYData() {
        OkHttpUtils.get(URLConstants.storeadminlist)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("job_id", 2)
            .withTag(this@InsuranceSalesBilling22Fragment)
            .execute(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    xsryList.clear()
                    xsryName.clear()
                    xsryID.clear()
                    xsryList.addAll(bean.data.data)
                    for (k in xsryList) {
                        xsryName.add(k.name)
                        xsryID.add(k.id)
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

    /**
     * Builds a new formatter on each call, using the default locale. For 5 March 2024 it returns
     * "2024-03-05".
     */
    internal fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this@InsuranceSalesBilling22Fragment)) {
            EventBus.getDefault().register(this@InsuranceSalesBilling22Fragment)
        }
    }

    /**
     * Unregistering happens here and not in onStop, so a stopped fragment that still has its view
     * keeps receiving save events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this@InsuranceSalesBilling22Fragment)) {
            EventBus.getDefault().unregister(this@InsuranceSalesBilling22Fragment)
        }
    }

    /**
     * 收到 code 85 的事件时，把本页填写的保单信息收集起来，以 code 131 的粘性事件发出
     *
     * @param messageEvent 消息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Any other event code is ignored.
        if (messageEvent.code == MsgEvent.CODE_BXXSKD_SAVE) {
            // Every value is a string. Empty text views give empty strings, not missing keys.
            var orderMap = HashMap<String, String>()
            orderMap["company_id"] = isChooseinsureCompany.toString()
            orderMap["contact_name"] = binding.tvLXR.text.toString()


            orderMap["contact_mobile"] = binding.tvSJHM.text.toString()
            orderMap["seller_id"] = isChooseXSRYID.toString()

            orderMap["insure_time"] = binding.tvTBRQ.text.toString()
            orderMap["effect_time"] = binding.tvBXSXR.text.toString()
            orderMap["expire_time"] = binding.tvBXDQR.text.toString()
            orderMap["note"] = binding.edtBZ.text.toString()



            // Posted as sticky, so a subscriber that registers after this point still receives the
            // latest map.
            EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_BXXSKD_2_INFO, orderMap))
        }
    }
}
