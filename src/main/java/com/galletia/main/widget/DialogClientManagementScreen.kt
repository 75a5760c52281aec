/*
 * Shows a side drawer that gathers client filter values: a name, two free-text fields and three
 * ids picked from lists the server supplies. When the drawer is created it sends three authorized
 * requests. Each success callback refills its own pair of parallel name and id lists. Each
 * selector row opens a bottom list of the names and keeps the id at the same position. Submit
 * hands the texts and the three ids to the listener and closes the drawer, while reset blanks them
 * all. A selector tapped before its response arrives shows an empty list.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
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
import com.galletia.main.bean.CustomerSourceManagementListBean
import com.galletia.main.bean.EmployeeAccountManagementListBean

/**
 * The listener is the only way results leave the drawer, and it is called once per submit.
 */
class DialogClientManagementScreen(context: Context,
                                   val listener: OnEditInputFinishedListener
) : DrawerPopupView(context) {
    override fun getImplLayoutId(): Int {
        return  R.layout.dialog_client_management_screen
    }
    /**
     * These views are captured by the click lambdas below, so each handler works on the views
     * found here.
     */
    override fun onCreate() {
        val etName: EditText = findViewById(R.id.edtName)
        val etHYKH: EditText = findViewById(R.id.edtHYKH)
        val etCPH: TextView = findViewById(R.id.edtCPH)
        val rlCHDJ: RelativeLayout = findViewById(R.id.rlKHDJ)
        val rlCHLY: RelativeLayout = findViewById(R.id.rlKHLY)
        val rlFWGW: RelativeLayout = findViewById(R.id.rlFWGW)
        val tvCHDJ: TextView = findViewById(R.id.tvKHDJ)
        val tvCHLY: TextView = findViewById(R.id.tvKHLY)
        val tvFWGW: TextView = findViewById(R.id.tvFWGW)
        val tvCZ: TextView = findViewById(R.id.tvReset)
        val tvSub: TextView = findViewById(R.id.tvSub)
        // The three requests run independently and each fills only its own lists, so the order
        // their responses arrive in does not matter.
        getclientLevelList()
        getclientSourceList()
        getStoreadminList()
        // Reset clears the visible inputs and the chosen ids
        tvCZ.singleClick {
            etName.setText("")
            etHYKH.setText("")
            etCPH.text = ""
            tvCHDJ.text = ""
            tvCHLY.text = ""
            tvFWGW.text = ""
            // Zero is also each id's starting value, so after a reset the listener gets the same
            // ids as on a fresh drawer.
            isChooseCustomerLevelID = 0
            isChooseCustomerSourceID = 0
            isChooseStoreadminID = 0
        }
        tvSub.singleClick {
            // Any selector not used since opening or the last reset sends 0, and untouched text
            // fields send empty strings.
            listener.editInputFinished(etName.text.toString(), etHYKH.text.toString(), etCPH.text.toString(),
                isChooseCustomerLevelID, isChooseCustomerSourceID, isChooseStoreadminID)
            dismiss()
        }
        // Each selector shows the loaded names and remembers the id at the chosen position
        rlCHDJ.singleClick {
            XPopup.Builder(context).asBottomList("", customerLevelName.toTypedArray()) { position, text ->
                tvCHDJ.text = text
                // The names and ids were added in the same loop, so the same index matches them;
                // picking the second name (position 1) stores customerLevelID[1].
                isChooseCustomerLevelID = customerLevelID[position]
            }.show()
        }
        rlCHLY.singleClick {
            XPopup.Builder(context).asBottomList("", customerSourceName.toTypedArray()) { position, text ->
                tvCHLY.text = text
                isChooseCustomerSourceID = customerSourceID[position]
            }.show()
        }
        rlFWGW.singleClick {
            XPopup.Builder(context).asBottomList("", storeadminName.toTypedArray()) { position, text ->
                tvFWGW.text = text
                isChooseStoreadminID = storeadminID[position]
            }.show()
        }
    }

    /**
     * customerLevelName and customerLevelID are parallel, with index i of each taken from item i
     * of this list.
     */
    private var customerLevelList = ArrayList<CustomerLevelManagementListBean.Data>()
    var customerLevelName: ArrayList<String> = ArrayList()
    var customerLevelID: ArrayList<Int> = ArrayList()
    var isChooseCustomerLevelID = 0

    /**
     * Sent as a POST with the stored token as a bearer header and tagged with this popup.
     */
    fun getclientLevelList() {
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelList, "POST").withTag(this)
            .addHeader("Authorization","Bearer "+UserInfoMgr.getToken())
        val callback = object: OkHttpCallback<CustomerLevelManagementListBean>() {
            override fun onSuccess(bean: CustomerLevelManagementListBean) {
                // All three lists are cleared before refilling, so a repeat call replaces the
                // entries instead of appending and the indexes stay aligned.
                customerLevelList.clear()
                customerLevelName.clear()
                customerLevelID.clear()
                customerLevelList.addAll(bean.data)
                for (data in customerLevelList){
                    customerLevelName.add(data.name)
                    customerLevelID.add(data.id)
                }
            }

            // On a server error or a network failure only a toast is shown, and the lists keep
            // whatever they held before.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        OkHttpUtils.build(params, callback)
    }

    /**
     * These work like the level fields, with the same parallel-index rule for customerSourceName
     * and customerSourceID.
     */
    private var customerSourceList = ArrayList<CustomerSourceManagementListBean.Data>()
    var customerSourceName: ArrayList<String> = ArrayList()
    var customerSourceID: ArrayList<Int> = ArrayList()
    var isChooseCustomerSourceID = 0

    /**
     * This request is built the same way as the level request but goes to the source-list URL.
     */
    fun getclientSourceList() {
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceList, "POST").withTag(this)
            .addHeader("Authorization","Bearer "+UserInfoMgr.getToken())
        val callback = object: OkHttpCallback<CustomerSourceManagementListBean>() {
            override fun onSuccess(bean: CustomerSourceManagementListBean) {
                customerSourceList.clear()
                customerSourceName.clear()
                customerSourceID.clear()
                customerSourceList.addAll(bean.data)
                for (data in customerSourceList){
                    customerSourceName.add(data.name)
                    customerSourceID.add(data.id)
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

    /**
     * These work like the level fields, but the items come from a response nested one level
     * deeper.
     */
    private var storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    var storeadminName: ArrayList<String> = ArrayList()
    var storeadminID: ArrayList<Int> = ArrayList()
    var isChooseStoreadminID = 0

    /**
     * Unlike the other two loads, this one is a GET and adds job_id 2 as a parameter.
     */
    fun getStoreadminList() {
        val params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this)
            .addHeader("Authorization","Bearer "+UserInfoMgr.getToken())
            .addBody("job_id",2)
        val callback = object: OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                storeadminList.clear()
                storeadminName.clear()
                storeadminID.clear()
                // The items are read from bean.data.data, the inner list of the response.
                storeadminList.addAll(bean.data.data)
                for (storeadmin in storeadminList){
                    storeadminName.add(storeadmin.name)
                    storeadminID.add(storeadmin.id)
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

    /**
     * The arguments come in submit order: three texts, then the level, source and storeadmin ids.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(name:String, hykh:String, cph:String, khdjid:Int, khlyid:Int, fwgwid:Int)
    }
}
