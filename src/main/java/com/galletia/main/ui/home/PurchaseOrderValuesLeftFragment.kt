/*
 * Shows and edits the header fields of an existing purchase order, loading the supplier list, the
 * purchaser list and the order's details with three separate authorized GET requests. Each request
 * fills its own state in its success callback: the two lists feed wheel pickers, and the detail
 * fills the form and the two selected-ID fields. Picking an entry writes the name to the screen
 * and the matching ID to a field. The fragment listens on EventBus from onViewCreated and onStart
 * until onDestroyView. A save event is answered by posting the form contents as one delimited
 * sticky message.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.OrderPurchaseInfoBean
import com.galletia.main.bean.SupplierListBean
import com.galletia.main.databinding.FragmentPurchaseOrderLeftBinding
import com.galletia.main.ui.info.SupplierManagementAddActivity
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor id is the purchase order id that onViewCreated passes to getData to load the
 * existing order.
 */
class PurchaseOrderValuesLeftFragment(id:String) : BaseFragment<FragmentPurchaseOrderLeftBinding>() {
    var id: String = id
    /**
     * purchaseList, purchaseName and purchaseID are filled together, so the same index points at
     * the same supplier in each; the picker's options1 index relies on that.
     */
    private var purchaseList = arrayListOf<SupplierListBean.Data.DataX>()
    var purchaseName = arrayListOf<String>()
    var purchaseID = arrayListOf<Int>()

    /**
     * Parallel lists for purchasers, kept index-aligned in the same way as the supplier lists.
     */
    private var storeadminList = arrayListOf<EmployeeAccountManagementListBean.Data.DataX>()
    private var storeadminName = arrayListOf<String>()
    private var storeadminID = arrayListOf<Int>()
    /**
     * Both IDs start at 0 and are set by the loaded order or by a picker submit; the save event
     * sends these IDs, not the displayed names.
     */
    var isChooseStaffID: Int = 0
    var isChooseSupplierID: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so every registration in this
        // class is guarded by isRegistered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        // The three requests have no ordering between them, so a picker opened early shows
        // whatever its list holds at that moment.
        this.getSupplierList()
        this.getStoreadminList()
        this.getData(id)

        // Replaces the loaded create_time with the current moment, to minute precision.
        binding.llTime.singleClick {
            //初始化默认时间
            binding.tvTime.text = getTime(Date())
        }
        binding.llSupplier.singleClick {
            // The submit callback reads name and ID at the same index, which keeps the display and
            // isChooseSupplierID in agreement.
            OptionsPickerBuilder(context) { options1, _, _, _ ->
                binding.tvGYS.text = purchaseName[options1]
                isChooseSupplierID = purchaseID[options1]
            }
                .isDialog(true)
                .setSubCalSize(14)
                .setOutSideCancelable(true)
                .setSelectOptions(3)
                .setSubmitText("完成")
                .setTitleText("供应商选择")
                .setSubmitColor(requireContext().resources.getColor(R.color.blue_3))
                .setCancelColor(requireContext().resources.getColor(R.color.blue_3))
                .setOptionsSelectChangeListener { options1, _, _ ->
                    val aa = purchaseName[options1]
                    // Scrolling only changes the displayed name; isChooseSupplierID changes only
                    // on submit, so cancelling after scrolling leaves the text ahead of the stored
                    // ID.
                    binding.tvGYS.text = aa
                }
                .setSubmitTextColor(Color.WHITE)//确定按钮的字体颜色
                .setCancelTextColor(Color.WHITE)//取消按钮的字体颜色
                .setBackgroundId(0x66000000)
                .build<String>().apply {
                    // 下拉数据
                    setPicker(purchaseName)
                }.show()
        }
        binding.tvCGR.singleClick {
            // Same picker flow for the purchaser; tvCGR is both the tap target and the field that
            // shows the choice.
            OptionsPickerBuilder(context) { options1, _, _, _ ->
                binding.tvCGR.text = storeadminName[options1]
                isChooseStaffID = storeadminID[options1]
            }
                .isDialog(true)
                .setSubCalSize(14)
                .setOutSideCancelable(true)
                .setSelectOptions(3)
                .setSubmitText("完成")
                .setTitleText("采购入")
                .setSubmitColor(requireContext().resources.getColor(R.color.blue_3))
                .setCancelColor(requireContext().resources.getColor(R.color.blue_3))
                .setOptionsSelectChangeListener { options1, _, _ ->
                    val aa = storeadminName[options1]
                    // As with suppliers, scrolling updates only the text, and isChooseStaffID
                    // waits for submit.
                    binding.tvCGR.text = aa
                }
                .setSubmitTextColor(Color.WHITE)//确定按钮的字体颜色
                .setCancelTextColor(Color.WHITE)//取消按钮的字体颜色
                .setBackgroundId(0x66000000)
                .build<String>().apply {
                    // 下拉数据
                    setPicker(storeadminName)
                }.show()
        }
        binding.llAddGYS.singleClick {
            //跳转添加供应商

            if (!EventBus.getDefault().isRegistered(this@PurchaseOrderValuesLeftFragment)){
                // Makes sure this fragment is still subscribed before leaving, so a
                // CODE_ADD_SUPPLIER event reaching onEvent can reload the supplier list.
                EventBus.getDefault().register(this@PurchaseOrderValuesLeftFragment)
            }
            // key_into_type 1 is passed to the add-supplier screen as an extra.
            startActivity(Intent(activity, SupplierManagementAddActivity::class.java).putExtra("key_into_type", 1))
        }
    }

    private fun getTime(date: Date): String {
        // Pattern has no seconds and uses the default locale and time zone.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }
    /**
     * 供应商列表
     */
    fun getSupplierList() {
        // The request is tagged with this fragment and carries the user's token as a Bearer
        // header; getStoreadminList and getData build theirs the same way.
        val params = OkHttpUtils.RequestParams(URLConstants.supplierlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())


        OkHttpUtils.build(params,object : OkHttpCallback<SupplierListBean>() {
            override fun onSuccess(bean: SupplierListBean) {
                // Clearing all three lists before refilling lets a reload replace the entries
                // instead of appending, and keeps the lists the same length.
                purchaseList.clear()
                purchaseName.clear()
                purchaseID.clear()
                purchaseList.addAll(bean.data.data)
                for (x in purchaseList){
                    purchaseName.add(x.name)
                    purchaseID.add(x.id)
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
     * 采购人列表
     */
    fun getStoreadminList() {
        val params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())


        OkHttpUtils.build(params,object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                // Same clear-then-fill step as the supplier list, keeping the purchaser lists
                // aligned.
                storeadminList.clear()
                storeadminName.clear()
                storeadminID.clear()
                storeadminList.addAll(bean.data.data)

                for (x in storeadminList){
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
        })
    }

    /**
     * 采购单详情
     */
    fun getData(id: String) {
        // The order id goes into the request as the "id" parameter.
        val params = OkHttpUtils.RequestParams(URLConstants.orderpurchaseinfo, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("id", id)

        OkHttpUtils.build(params,object : OkHttpCallback<OrderPurchaseInfoBean>() {
            override fun onSuccess(bean: OrderPurchaseInfoBean) {
                val data = bean.data
                binding.tvTime.text = data.create_time
                // The supplier field first shows the numeric supplier_id as text; choosing a
                // supplier in the picker replaces it with a name.
                binding.tvGYS.text = data.supplier_id.toString()
                // Copying the stored IDs means a save without touching either picker still sends
                // the order's current supplier and purchaser.
                isChooseSupplierID = data.supplier_id
                binding.edtGYSDH.setText(data.supplier_order_no)
                binding.tvCGR.text = data.staff_name
                isChooseStaffID = data.staff_id
                binding.edtFPH.setText(data.invoice_no)
                binding.edtSL.setText(data.tax_rate)
                binding.edtWLGS.setText(data.logistics_company)

                // freight is turned into text for the edit field and goes back out as text in the
                // save message.
                binding.edtYF.setText(data.freight.toString())
                binding.edtBZ.setText(data.note)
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
     * Registers again when the fragment becomes visible after its view was destroyed and
     * recreated.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here matches onViewCreated; onEvent reads binding, which needs a live
        // view.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Codes other than these two are ignored.
        when (messageEvent.code) {
            //添加供应商，刷新供应商列表
            MsgEvent.CODE_ADD_SUPPLIER -> this.getSupplierList()

            // Joins nine fields with "&&&&" in this order: time, supplier ID, supplier order
            // number, staff ID, invoice number, tax rate, logistics company, freight, note. For
            // example, time T, supplier 5, staff 2 and the rest empty give
            // "T&&&&5&&&&&&&&2&&&&&&&&&&&&&&&&&&&&". Posting it sticky keeps the message for a
            // subscriber that registers later.
            MsgEvent.CODE_CGKD_SAVE ->  EventBus.getDefault().postSticky(
                MsgEvent<Any>(
                    MsgEvent.CODE_CGKD_SAVE_LEFT_INFO,
                    binding.tvTime.text.toString()
                            + "&&&&" +
                            isChooseSupplierID.toString()
                            + "&&&&" +
                            binding.edtGYSDH.text.toString()
                            + "&&&&" +
                            isChooseStaffID.toString()
                            + "&&&&" +
                            binding.edtFPH.text.toString()
                            + "&&&&" +
                            binding.edtSL.text.toString()
                            + "&&&&" +
                            binding.edtWLGS.text.toString()
                            + "&&&&" +
                            binding.edtYF.text.toString()
                            + "&&&&" +
                            binding.edtBZ.text.toString()

                )
            )
        }
    }
}
