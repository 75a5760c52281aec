package com.galletia.main.ui.info

import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.OrderPurchaseRefundInfo
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.databinding.FragmentPurchaseReturnOrderLeftBinding

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment holding the header fields of a purchase return order; it fills them from data, keeps
 * the chosen supplier and staff ids, and sends the edited values when a save event arrives.
 */
class PurchaseReturnOrderLeftValueFragment(var data: OrderPurchaseRefundInfo.Data) :
    BaseFragment<FragmentPurchaseReturnOrderLeftBinding>() {
    /**
     * Staff id sent in the save event; it stays 0 when data has no staff_id.
     */
    var isChooseStaffID: Int =0
    /**
     * Supplier id sent in the save event; it starts as data.supplier_id.
     */
    var isChooseSupplierID: Int = 0
    /**
     * Raw supplier rows from the last successful supplier request; purchaseName and purchaseID are
     * built from it in the same order, so one index gives a supplier's name and id.
     */
    private var purchaseList = arrayListOf<SupplierListBean.Data.DataX>()
    var purchaseName = arrayListOf<String>()
    var purchaseID = arrayListOf<Int>()
    /**
     * Employee rows from the last successful staff request, kept in step with storeadminName and
     * storeadminID by index in the same way as the supplier lists.
     */
    private  var storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    var storeadminName = arrayListOf<String>()
    var storeadminID = arrayListOf<Int>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if an object registers twice, so each register call here and in onStart
        // checks isRegistered first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (data!= null) {
            binding.tvTime.setText(data.return_time)
            if (data.supplier != null) {
                binding.tvGYS.setText(data.supplier.name)
            } else {
                binding.tvGYS.setText("")
            }
            binding.edtGYSDH.setText(data.order_no)
            binding.tvTHR.setText(data.staff_name)
            binding.edtFPH.setText(data.invoice_no)
            // A null tax rate shows as an empty field instead of the text "null".
            if (data.tax_rate!=null) {
                binding.edtSL.setText(data.tax_rate.toString())
            }else{
                binding.edtSL.setText("")
            }
            binding.edtWLGS.setText(data.logistics_company)
            binding.edtYF.setText(data.freight.toString())
            binding.edtBZ.setText(data.note)
            isChooseSupplierID= data.supplier_id
            // When staff_id is missing, the id resets to 0 rather than keeping an earlier value;
            // otherwise it is converted with toInt().
            if(data.staff_id!=null){
                isChooseStaffID = data.staff_id.toInt()
            }else{
                isChooseStaffID=0
            }
        }

// Both requests run asynchronously, so the name and id lists stay empty until their responses
// arrive.
getSupplierList()
        getStoreadminList()
        // Each click listener gets its view, 800L and this fragment.
        binding.llTime.setOnClickListener(LeftValueTimePickerClickListener(binding.llTime, 800L, this))
        binding.llSupplier.setOnClickListener(LeftValueSupplierPickerClickListener(binding.llSupplier, 800L, this))
        binding.tvTHR.setOnClickListener(ReturnPersonPickerClickListener(binding.tvTHR, 800L, this))
        binding.llAddGYS.setOnClickListener(LeftValueAddSupplierClickListener(binding.llAddGYS, 800L, this))
    }


    /**
     * Formats with the pattern yyyy-MM-dd HH:mm, in the default locale and time zone, so seconds
     * are dropped.
     */
    fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * Sends a GET with the bearer token, tagged with this fragment.
     */
    fun getSupplierList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}"),
            object : OkHttpCallback<SupplierListBean>() {
                override fun onSuccess(bean: SupplierListBean) {
                    // Clearing all three lists first means a repeated call, such as one after
                    // CODE_ADD_SUPPLIER, replaces the entries instead of adding duplicates.
                    purchaseList.clear()
                    purchaseName.clear()
                    purchaseID.clear()
                    purchaseList.addAll(bean.data.data)
                    for (x in purchaseList) {
                        purchaseName.add(x.name)
                        purchaseID.add(x.id)
                    }
                }

                // onError shows the server's message, while onFailure shows a fixed
                // network-failure text.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Same pattern as getSupplierList, but the request also carries job_id with the value 5, and
     * the results fill the staff lists.
     */
    fun getStoreadminList() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("job_id",5),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    storeadminList.addAll(bean.data.data)
                    for (x in storeadminList) {
                        storeadminName.add(x.name)
                        storeadminID.add(x.id)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: java.lang.Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters when the view is destroyed, so the subscriber, which reads binding, stops
     * getting events; onStart registers again if the fragment comes back.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread because it reads the binding views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Publish the form fields, joined by "&&&&", as event 33
            MsgEvent.CODE_CGKDTH_SAVE -> {
                // The joined string holds nine fields in a fixed order: time, supplier id, order
                // number, staff id, invoice, tax rate, logistics company, freight, note. The
                // receiver must split them in that order. Because it is posted as sticky,
                // subscribers that register later still receive it.
                EventBus.getDefault().postSticky(
                    MsgEvent(
                        MsgEvent.CODE_CGKD_SAVE_LEFT_INFO,
                        binding.tvTime.text.toString() + "&&&&" + isChooseSupplierID + "&&&&" + binding.edtGYSDH.text.toString() + "&&&&" + isChooseStaffID + "&&&&" + binding.edtFPH.text.toString() + "&&&&" + binding.edtSL.text.toString() + "&&&&" + binding.edtWLGS.text.toString() + "&&&&" + binding.edtYF.text.toString() + "&&&&" + binding.edtBZ.text.toString()
                    )
                )
            }
            // Reloads suppliers so a newly added one appears in the picker lists.
            MsgEvent.CODE_ADD_SUPPLIER -> {
                getSupplierList()
            }
        }
    }

}
