/*
 * Loads two pick lists over HTTP when the view is created (suppliers, and staff filtered by job_id
 * 5), keeping each as parallel name and ID lists that other code can read. Clicks on the time,
 * supplier, purchaser and add-supplier views go to debounced listener objects that get this
 * fragment. On the main thread it reacts to EventBus events: an added supplier reloads the
 * supplier lists, and a save request posts the form fields back as one sticky event. Registration
 * happens in onViewCreated or onStart, whichever runs first, and is undone in onDestroyView.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.databinding.FragmentPurchaseOrderLeftBinding

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderLeftFragment : BaseFragment<FragmentPurchaseOrderLeftBinding>() {
    /**
     * Both IDs are read only when building the save payload, so 0 goes out unless other code
     * stores a choice first.
     */
    var isChooseStaffID = 0
    var isChooseSupplierID = 0

    private var purchaseList = ArrayList<SupplierListBean.Data.DataX>()
    /**
     * purchaseName and purchaseID are parallel lists: index i in each comes from the same
     * supplier, so they are always cleared and filled together.
     */
    var purchaseName = ArrayList<String>()
    var purchaseID = ArrayList<Int>()

    private var storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    var storeadminName = ArrayList<String>()
    var storeadminID = ArrayList<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getSupplierList()
        getStoreadminList()

        // Each listener gets its view, an 800 ms interval and this fragment.
        binding.llTime.setOnClickListener(SingleClickTimePicker(binding.llTime, 800L, this))
        binding.llSupplier.setOnClickListener(SingleClickSupplierPicker(binding.llSupplier, 800L, this))
        binding.tvCGR.setOnClickListener(SingleClickPurchaserPicker(binding.tvCGR, 800L, this))
        binding.llAddGYS.setOnClickListener(SingleClickSupplierAdd(binding.llAddGYS, 800L, this))
    }

    /**
     * Minute precision in the default time zone; seconds are dropped.
     */
    fun getTime(date: Date): String {//可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * The request is tagged with the fragment, and a successful reply replaces the cached list and
     * both derived lists.
     */
    fun getSupplierList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}"),
            object : OkHttpCallback<SupplierListBean>() {
                override fun onSuccess(bean: SupplierListBean) {
                    // Clearing first keeps repeated loads, such as after CODE_ADD_SUPPLIER, from
                    // appending duplicates.
                    purchaseList.clear()
                    purchaseName.clear()
                    purchaseID.clear()
                    purchaseList.addAll(bean.data.data)
                    for (item in purchaseList) {
                        purchaseName.add(item.name)
                        purchaseID.add(item.id)
                    }
                }

                // On either error path the lists keep whatever the previous load left in them.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Same flow as getSupplierList, except the request also sends a job_id body field of 5 and
     * fills the staff lists.
     */
    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("job_id", 5),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    for (item in storeadminList) {
                        storeadminName.add(item.name)
                        storeadminID.add(item.id)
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
     * The isRegistered guard matters because EventBus throws if the same subscriber is registered
     * twice, and onViewCreated may already have registered it.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode is needed because the handler reads binding views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        // Any other code is ignored. The save payload has nine fields in a fixed order: time,
        // supplier ID, supplier order number, staff ID, then the five remaining edit texts. The
        // receiver must split on "&&&&" and read each field by position. An empty field still
        // takes its place as an empty segment. The event is sticky, so a subscriber that registers
        // later still gets the latest one.
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_SUPPLIER -> getSupplierList()
            // Hand the form fields over as one "&&&&"-separated string
            MsgEvent.CODE_CGKD_SAVE -> EventBus.getDefault().postSticky(MsgEvent<Any?>(MsgEvent.CODE_CGKD_SAVE_LEFT_INFO,
                "${binding.tvTime.text}&&&&$isChooseSupplierID&&&&${binding.edtGYSDH.text}&&&&$isChooseStaffID&&&&${binding.edtFPH.text}&&&&${binding.edtSL.text}&&&&${binding.edtWLGS.text}&&&&${binding.edtYF.text}&&&&${binding.edtBZ.text}"))
        }
    }
}
