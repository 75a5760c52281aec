/*
 * Holds the left-hand header form of a purchase order. When the view is created, it registers on
 * EventBus, requests the supplier list and the staff list, and attaches click listeners that
 * receive this fragment. Each successful response rebuilds a backing list along with matching name
 * and ID lists. Adding a supplier triggers a reload. A save event packs the form fields into one
 * delimited sticky event.
 */
package com.galletia.main.ui.home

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
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.databinding.FragmentPurchaseOrderLeftBinding
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseOrderYJSCLeftFragment : BaseFragment<FragmentPurchaseOrderLeftBinding>() {

    /**
     * purchaseName and purchaseID are kept index-aligned with this list, because all three are
     * rebuilt together in the supplier onSuccess.
     */
    private val purchaseList = arrayListOf<SupplierListBean.Data.DataX>()
    var purchaseName = arrayListOf<String>()
    var purchaseID = arrayListOf<Int>()
    private val storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    var storeadminName = arrayListOf<String>()
    var storeadminID = arrayListOf<Int>()

    /**
     * Both IDs start at 0 and stay 0 until something assigns them. They are written into the save
     * string unchanged, so 0 is sent when nothing was chosen.
     */
    var isChooseSupplierID =0
    var isChooseStaffID =0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard is needed because onStart registers too, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getSupplierList()
        getStoreadminList()


        binding.llTime.setOnClickListener(PurchaseOrderYJSCTimePickerClickListener(binding.llTime, 800L, this))
        binding.llSupplier.setOnClickListener(SupplierPickerClickListener(binding.llSupplier, 800L, this))
        binding.tvCGR.setOnClickListener(PurchaserPickerClickListener(binding.tvCGR, 800L, this))
        binding.llAddGYS.setOnClickListener(SupplierAddClickListener(binding.llAddGYS, 800L, this))
    }

    /**
     * The pattern gives minute precision with zero padding, in the default time zone.
     */
    fun getTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }





    fun getSupplierList() {

        OkHttpUtils.request(URLConstants.supplierlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())

            .build(object : OkHttpCallback<SupplierListBean>() {

                override fun onSuccess(bean: SupplierListBean) {
                    // The three lists are cleared first so that a reload after CODE_ADD_SUPPLIER
                    // replaces entries rather than appending duplicates. An empty data list leaves
                    // all three empty.
                    purchaseList.apply {
                        clear()
                        purchaseName.clear()
                        purchaseID.clear()
                        addAll(bean.data.data)
                        for (x in purchaseList){
                            purchaseName.add(x.name)
                            purchaseID.add(x.id)

                        }


                    }


                }

                // On an error or a failure, only a toast is shown and the lists keep their
                // previous contents.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getStoreadminList() {

        OkHttpUtils.request(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("job_id",5)

            .build(object : OkHttpCallback<EmployeeAccountManagementListBean>() {

                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    // This mirrors the supplier load: storeadminName and storeadminID stay aligned
                    // with storeadminList by index.
                    storeadminList.apply {
                        clear()
                        storeadminName.clear()
                        storeadminID.clear()
                        addAll(bean.data.data)
                        for (x in storeadminList){
                            storeadminName.add(x.name)
                            storeadminID.add(x.id)

                        }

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


    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregisters in onDestroyView, pairing with the registration in onViewCreated and
        // onStart, so events stop reaching a fragment whose binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when(messageEvent.code){
            // Reloading here makes a supplier added elsewhere appear in the name and ID lists.
            MsgEvent.CODE_ADD_SUPPLIER ->{
                getSupplierList()
            }


            MsgEvent.CODE_CGKD_SAVE ->{
                // The nine values are joined with "&&&&" in a fixed order: time, supplier ID,
                // edtGYSDH, staff ID, edtFPH, edtSL, edtWLGS, edtYF and edtBZ. The receiver must
                // split in the same order. Posting it sticky lets a subscriber that registers
                // later still receive it.
                EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_CGKD_SAVE_LEFT_INFO,"${binding.tvTime.text}&&&&${isChooseSupplierID}&&&&${binding.edtGYSDH.text}&&&&" +
                        "${isChooseStaffID}&&&&${binding.edtFPH.text}&&&&" +
                        "${binding.edtSL.text}&&&&${binding.edtWLGS.text}&&&&" +
                        "${binding.edtYF.text}&&&&${binding.edtBZ.text}"))

            }

        }


    }

}
