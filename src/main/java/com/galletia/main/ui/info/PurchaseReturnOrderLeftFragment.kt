/*
 * Collects the header fields of a purchase return order and hands them on when a save is
 * requested. When the view is created it subscribes to EventBus and requests the supplier and
 * storekeeper lists over HTTP, filling parallel name and id lists that the picker click listeners
 * (each given this fragment) can read. A CODE_ADD_SUPPLIER event reloads the suppliers. A
 * CODE_CGKDTH_SAVE event posts a sticky event carrying the form values joined into one string.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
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
import com.galletia.main.databinding.FragmentPurchaseReturnOrderLeftBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PurchaseReturnOrderLeftFragment : BaseFragment<FragmentPurchaseReturnOrderLeftBinding>() {

    /**
     * Holds 0 until something assigns it, and the save payload sends whatever value it holds at
     * that moment; the same applies to isChooseSupplierID.
     */
    var isChooseStaffID = 0
    var isChooseSupplierID = 0
    private val purchaseList = arrayListOf<SupplierListBean.Data.DataX>()
    val purchaseName = arrayListOf<String>()            // 供应商名称
    /**
     * The same loop fills both lists, so index i of purchaseID always belongs to index i of
     * purchaseName; the storekeeper lists below keep the same pairing.
     */
    val purchaseID = arrayListOf<Int>()                 // 供应商id
    private val storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    val storeadminName = arrayListOf<String>()          // 库管员名称
    val storeadminID = arrayListOf<Int>()               // 库管员id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onStart also registers, and EventBus throws if a subscriber registers twice, so both
        // places check first.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)

        getSupplierList()
        getStoreadminList()

        // Each click listener gets an 800 ms value, which its name suggests is the gap that blocks
        // repeated clicks.
        binding.llTime.setOnClickListener(TimePickerClickListener(binding.llTime, 800L, this))

        // 供应商
        binding.llSupplier.setOnClickListener(SupplierPickerClickListener(binding.llSupplier, 800L, this))
        // 库管员
        binding.tvTHR.setOnClickListener(StaffPickerClickListener(binding.tvTHR, 800L, this))

        // 新增供应商
        binding.llAddGYS.setOnClickListener(AddSupplierClickListener(binding.llAddGYS, 800L, this))
    }

    // 手动时间选择器
    fun getTime(date: Date): String {
        // Gives minute precision in the device's default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    // 获取供应商列表
    fun getSupplierList() {
        var params = OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")

        val callback = object : OkHttpCallback<SupplierListBean>() {
            override fun onSuccess(bean: SupplierListBean) {
                // Clearing before adding lets a reload after CODE_ADD_SUPPLIER replace the lists
                // instead of appending duplicates.
                purchaseList.clear()
                purchaseName.clear()
                purchaseID.clear()
                purchaseList.addAll(bean.data.data)
                purchaseList.forEach {
                    purchaseName.add(it.name)
                    purchaseID.add(it.id)
                }
            }

            // onError reports a message from the server side and onFailure reports a failed
            // connection; in both cases the lists keep their previous contents.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    // 获取库管员列表
    fun getStoreadminList() {
        // Requests the staff list filtered by job_id; the lists are filled in the same way as the
        // suppliers.
        var params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("job_id", 5)

        val callback = object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                storeadminList.clear()
                storeadminName.clear()
                storeadminID.clear()
                storeadminList.addAll(bean.data.data)
                storeadminList.forEach {
                    storeadminName.add(it.name)
                    storeadminID.add(it.id)
                }
            }
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here stops events from reaching a fragment whose binding is gone; onStart
        // registers again if the fragment comes back.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // 刷新供应商列表
            MsgEvent.CODE_ADD_SUPPLIER -> {
                getSupplierList()
            }
            MsgEvent.CODE_CGKDTH_SAVE -> {
                // A sticky post lets a subscriber that registers later still get the latest
                // payload. The payload has nine fields separated by "&&&&", in this order: time,
                // supplier id, edtGYSDH, storekeeper id, edtFPH, edtSL, edtWLGS, edtYF, edtBZ. An
                // empty field still leaves its separators, so the positions stay the same. For
                // example, a blank invoice field gives "…&&&&&&&&…" between the storekeeper id and
                // edtSL.
                EventBus.getDefault().postSticky(
                    MsgEvent(
                        MsgEvent.CODE_CGKD_SAVE_LEFT_INFO,
                        "${binding.tvTime.text}&&&&" +        // 时间
                                "${isChooseSupplierID}&&&&" +       // 供应商
                                "${binding.edtGYSDH.text}&&&&" +
                                "${isChooseStaffID}&&&&" +          // 库管员
                                "${binding.edtFPH.text}&&&&" +      // 发票号
                                "${binding.edtSL.text}&&&&" +
                                "${binding.edtWLGS.text}&&&&" +     // 物流公司
                                "${binding.edtYF.text}&&&&" +       // 运费
                                "${binding.edtBZ.text}"             // 备注
                    )
                )
            }
        }
    }

}
