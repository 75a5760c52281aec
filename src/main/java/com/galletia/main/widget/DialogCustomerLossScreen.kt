/*
 * Provides a drawer popup that collects filter conditions for lost customers and hands them to a
 * caller-supplied listener. On creation it sends two network requests whose responses fill
 * matching name and ID lists; the customer-level and service-adviser pickers read those lists.
 * Confirming turns the three pairs of range inputs into display strings and passes them to the
 * listener, together with the keyword and the two chosen IDs, then dismisses the popup. Reset
 * clears every input and sets both chosen IDs back to 0 without notifying the listener.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.singleClick
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.CustomerLevelManagementListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean

/**
 * 客户流失筛选弹框
 */
class DialogCustomerLossScreen(_context: Context, _listener: OnEditInputFinishedListener) : DrawerPopupView(_context) {

    /**
     * Called only from the confirm handler, once for each confirm tap.
     */
    val listener = _listener
    /**
     * 0 means no level has been picked; reset puts it back to 0, and the listener receives 0 when
     * nothing was chosen.
     */
    var isChooseCustomerLevelID: Int = 0
    var isChooseStoreadminID: Int = 0
    /**
     * customerLevelName and customerLevelID are parallel: index i in both comes from the same
     * entry here, and the picker relies on that shared index.
     */
    private var customerLevelList = ArrayList<CustomerLevelManagementListBean.Data>()
    var customerLevelName = ArrayList<String>()
    var customerLevelID = ArrayList<Int>()
    /**
     * Same parallel-list rule as the customer-level lists: storeadminName[i] and storeadminID[i]
     * belong to the same adviser.
     */
    private var storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    var storeadminName = ArrayList<String>()
    var storeadminID = ArrayList<Int>()

    override fun getImplLayoutId(): Int = R.layout.dialog_customel_loss_screen

    override fun onCreate() {
        val edtKHTJ = findViewById<EditText>(R.id.edtKHTJ)
        val tvFWGW = findViewById<TextView>(R.id.tvFWGW)
        val tvKHDJ = findViewById<TextView>(R.id.tvKHDJ)
        val edtDDCSL = findViewById<EditText>(R.id.edtDDCSL)
        val edtDDCSR = findViewById<EditText>(R.id.edtDDCSR)
        val edtWDDCSL = findViewById<EditText>(R.id.edtWDDCSL)
        val edtWDDCSR = findViewById<EditText>(R.id.edtWDDCSR)
        val edtLJXFL = findViewById<EditText>(R.id.edtLJXFL)
        val edtLJXFR = findViewById<EditText>(R.id.edtLJXFR)
        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvSub = findViewById<TextView>(R.id.tvSub)
        // Both requests start here without waiting, so the lists stay empty until each response
        // arrives; a picker opened earlier shows no options.
        getclientLevelList()
        getStoreadminList()

        // 重置
        tvReset.singleClick {
            // Only resets the form; the listener is not called and the popup stays open.
            edtKHTJ.text.clear()
            tvFWGW.text = ""
            tvKHDJ.text = ""
            isChooseStoreadminID = 0
            isChooseCustomerLevelID = 0
            edtDDCSL.text.clear()
            edtDDCSR.text.clear()
            edtWDDCSL.text.clear()
            edtWDDCSR.text.clear()
            edtLJXFL.text.clear()
            edtLJXFR.text.clear()
        }

        // 确定
        tvSub.singleClick {
            val khtj = edtKHTJ.text.toString()
            val ddcsl = edtDDCSL.text.toString()
            val ddcsr = edtDDCSR.text.toString()
            val wddcsl = edtWDDCSL.text.toString()
            val wddcsr = edtWDDCSR.text.toString()
            val ljxfl = edtLJXFL.text.toString()
            val ljxfr = edtLJXFR.text.toString()

            //条件封装
            val store_num = if (ddcsl.isEmpty()) {
                "≥一次"
            } else {
                // A range string needs a left value. For example, left "3" with right empty gives
                // "≥3次", and left "3" with right "5" gives "3~5次". When left is empty the result
                // is "≥一次", whatever is in right.
                if (ddcsr.isEmpty()) {
                    "≥${ddcsl}次"
                } else {
                    "${ddcsl}~${ddcsr}次"
                }
            }
            // Uses the same three-way rule as store_num, applied to the second pair of inputs.
            val unstore_days = if (wddcsl.isEmpty()) {
                "≥一次"
            } else {
                if (wddcsr.isEmpty()) {
                    "≥${wddcsl}次"
                } else {
                    "${wddcsl}~${wddcsr}次"
                }
            }
            // Uses the same three-way rule again, applied to the cumulative-consumption pair.
            val consume = if (ljxfl.isEmpty()) {
                "≥一次"
            } else {
                if (ljxfr.isEmpty()) {
                    "≥${ljxfl}次"
                } else {
                    "${ljxfl}~${ljxfr}次"
                }
            }

            // The keyword is passed as typed and may be empty. The IDs are 0 unless a picker item
            // was chosen since the last reset.
            listener.editInputFinished(khtj, isChooseStoreadminID, isChooseCustomerLevelID, store_num,
                    unstore_days, consume)
            dismiss()
        }

        // 客户等级
        tvKHDJ.singleClick {
            // Options are copied from customerLevelName each time the field is tapped, so a picker
            // opened after the response arrives shows the loaded levels.
            XPopup.Builder(context)
                    .asBottomList(
                            "选择客户等级",
                            customerLevelName.toTypedArray()
                    ) { position, _ ->
                        tvKHDJ.text = customerLevelName[position]
                        // Reads the ID at the same position as the chosen name, which depends on
                        // the two lists being filled together.
                        isChooseCustomerLevelID = customerLevelID[position]
                    }
                    .show()
        }

        // 服务顾问
        tvFWGW.singleClick {
            XPopup.Builder(context)
                    .asBottomList(
                            "选择服务顾问",
                            storeadminName.toTypedArray()
                    ) { position, _ ->
                        tvFWGW.text = storeadminName[position]
                        isChooseStoreadminID = storeadminID[position]
                    }
                    .show()
        }
    }

    /**
     * 客户等级列表
     */
    fun getclientLevelList() {
        // Sends a POST with the user's bearer token. The request is tagged with this popup.
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.clientLevelList, "POST")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.token),
                object : OkHttpCallback<CustomerLevelManagementListBean>() {
                    override fun onSuccess(result: CustomerLevelManagementListBean) {
                        // All three lists are cleared before refilling, so a repeated response
                        // replaces the old entries instead of adding duplicates.
                        customerLevelList.clear()
                        customerLevelName.clear()
                        customerLevelID.clear()
                        customerLevelList.addAll(result.data)
                        for (entity in customerLevelList) {
                            customerLevelName.add(entity.name)
                            customerLevelID.add(entity.id)
                        }
                    }

                    // Server-reported errors only show the message; the lists keep whatever they
                    // held before.
                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
    }

    /**
     * 员工账号列表
     */
    fun getStoreadminList() {
        //job_id 服务顾问 2
        OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                        .withTag(this)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                        .addBody("job_id", 2),
                object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                    // The adviser entries sit one level deeper in the response (data.data) than
                    // the level entries do.
                    override fun onSuccess(result: EmployeeAccountManagementListBean) {
                        storeadminList.clear()
                        storeadminName.clear()
                        storeadminID.clear()
                        storeadminList.addAll(result.data.data)
                        for (entity in storeadminList) {
                            storeadminName.add(entity.name)
                            storeadminID.add(entity.id)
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
     * Implemented by the caller; it receives the keyword, the adviser ID, the level ID and the
     * three formatted range strings in that order.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
                keywords: String, adviser_id: Int, level_id: Int,
                store_num: String, unstore_days: String, consume: String
        )
    }

}
