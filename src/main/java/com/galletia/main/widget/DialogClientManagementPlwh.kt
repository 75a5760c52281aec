/*
 * Shows a centered popup where the user picks three values, each from a list loaded from the
 * server, and passes the chosen ids to a listener when the confirm button is tapped. onCreate
 * starts three requests (client level, client source and store admin lists). Each successful
 * response refills a pair of parallel lists: a name list that the picker shows and an id list at
 * the same indexes. Tapping a row builds an options picker over that row's names; confirming a
 * wheel position writes the name into the row's TextView and copies the id at that index into one
 * of the isChoose fields. The confirm button turns the three fields into strings, giving an empty
 * string for any row whose text still equals "请选择", then calls the listener and closes the popup.
 */
package com.galletia.main.widget

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.lxj.xpopup.core.CenterPopupView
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
 * The listener is supplied by the caller and is invoked only from the confirm button, at most once
 * per tap, just before the popup dismisses itself.
 */
open class DialogClientManagementPlwh(context: Context, val listener: OnEditInputFinishedListener) :
    CenterPopupView(context) {

    /**
     * The three selected ids start at 0 and change only when a picker confirms a row, so a row
     * that was never picked keeps 0. The confirm handler never sends that 0, because the row's
     * text is then still the placeholder.
     */
    private var isChooseCustomerLevelID = 0
    private var isChooseCustomerSourceID = 0
    private var isChooseStoreadminID = 0

    //客户等级
    private val customerLevelList = arrayListOf<CustomerLevelManagementListBean.Data>()
    /**
     * customerLevelName and customerLevelID are filled in the same loop, so index i in one always
     * matches index i in the other. The picker returns an index into the names, and that index is
     * then used on the ids.
     */
    private val customerLevelName = arrayListOf<String>()
    private val customerLevelID = arrayListOf<Int>()

    //客户来源
    private val customerSourceList = arrayListOf<com.galletia.main.bean.CustomerSourceManagementListBean.Data>()
    private val customerSourceName = arrayListOf<String>()
    private val customerSourceID = arrayListOf<Int>()

    //服务顾问
    private val storeadminList = arrayListOf<com.galletia.main.bean.EmployeeAccountManagementListBean.Data.DataX>()
    private val storeadminName = arrayListOf<String>()
    private val storeadminID = arrayListOf<Int>()

    /**
     * Arguments arrive in the order adviser, level, source. Each is either the decimal id or an
     * empty string when that row was not chosen.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(adviser_id: String, level_id: String, source_id: String)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_client_management_plwh
    }

    override fun onCreate() {
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        val rlFWGW = findViewById<RelativeLayout>(R.id.rlFWGW)
        val rlKHDJ = findViewById<RelativeLayout>(R.id.rlKHDJ)
        val rlKHLY = findViewById<RelativeLayout>(R.id.rlKHLY)
        val tvFWGW = findViewById<TextView>(R.id.tvFWGW)
        val tvKHDJ = findViewById<TextView>(R.id.tvKHDJ)
        val tvKHLY = findViewById<TextView>(R.id.tvKHLY)
        // The three lists are empty until their callbacks run. A picker opened before then has no
        // entries, which is why each select callback checks the index against the list size.
        getclientLevelList()
        getclientSourceList()
        getStoreadminList()
        //所属客户等级
        rlKHDJ.singleClick {
            // lateinit lets the layout lambda below refer to the picker before build returns. That
            // lambda's click handlers only run after the assignment, when the user taps the icons.
            lateinit var pvCustomOptions: OptionsPickerView<String?>
            pvCustomOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                // With the list still empty, the confirm is ignored.
                if (options1 >= customerLevelName.size) return@OptionsPickerBuilder
                tvKHDJ.text = customerLevelName[options1]
                // Example: if the wheel stops on index 2 and customerLevelID is [4, 9, 15], the
                // row shows the third name and isChooseCustomerLevelID becomes 15.
                isChooseCustomerLevelID = customerLevelID[options1]
            }
                .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.apply {
                        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
                        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
                        ivCancel.setOnClickListener {
                            pvCustomOptions.dismiss()
                        }
                        ivConfirm.setOnClickListener {
                            // returnData feeds the wheel's current position into the select
                            // callback above, so the row updates before the picker is dismissed.
                            // Tapping ivCancel skips this and leaves the previous selection
                            // unchanged.
                            pvCustomOptions.returnData()
                            pvCustomOptions.dismiss()
                        }
                    }
                }
                .setSubmitColor(context.resources.getColor(R.color.clor_public))
                .setCancelColor(context.resources.getColor(R.color.clor_public))
                .setContentTextSize(16)
                .setBgColor(context.resources.getColor(R.color.white))
                .setTextColorCenter(context.resources.getColor(R.color.clor_f85d5d5d))
                .setDividerColor(context.resources.getColor(R.color.clor_public))
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .build<String?>()

            // A new picker is built on every tap over the name list as it stands at that moment. A
            // response that arrives later is seen on the next tap.
            pvCustomOptions.setPicker(customerLevelName as MutableList<String?>?)
            pvCustomOptions.show()
        }
        //所属客户来源
        rlKHLY.singleClick {
            lateinit var pvCustomOptions: OptionsPickerView<String?>
            pvCustomOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                if (options1 >= customerSourceName.size) return@OptionsPickerBuilder
                tvKHLY.text = customerSourceName[options1]
                // Same index lookup as for level, using the source lists. With customerSourceID
                // [3, 8], index 1 stores 8.
                isChooseCustomerSourceID = customerSourceID[options1]
            }
                .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.apply {
                        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
                        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
                        ivCancel.setOnClickListener {
                            pvCustomOptions.dismiss()
                        }
                        ivConfirm.setOnClickListener {
                            pvCustomOptions.returnData()
                            pvCustomOptions.dismiss()
                        }
                    }
                }
                .setSubmitColor(context.resources.getColor(R.color.clor_public))
                .setCancelColor(context.resources.getColor(R.color.clor_public))
                .setContentTextSize(16)
                .setBgColor(context.resources.getColor(R.color.white))
                .setTextColorCenter(context.resources.getColor(R.color.clor_f85d5d5d))
                .setDividerColor(context.resources.getColor(R.color.clor_public))
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .build<String?>()

            pvCustomOptions.setPicker(customerSourceName as MutableList<String?>?)
            pvCustomOptions.show()
        }
        //所属服务顾问
        rlFWGW.singleClick {
            lateinit var pvCustomOptions: OptionsPickerView<String?>
            pvCustomOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                if (options1 >= storeadminName.size) return@OptionsPickerBuilder
                tvFWGW.text = storeadminName[options1]
                // The adviser row follows the same pattern. Its id later becomes the first
                // argument passed to the listener.
                isChooseStoreadminID = storeadminID[options1]
            }
                .setLayoutRes(R.layout.pickerview_custom_options) { v ->
                    v.apply {
                        val ivCancel = findViewById<ImageView>(R.id.iv_cancel)
                        val ivConfirm = findViewById<ImageView>(R.id.iv_confirm)
                        ivCancel.setOnClickListener {
                            pvCustomOptions.dismiss()
                        }
                        ivConfirm.setOnClickListener {
                            pvCustomOptions.returnData()
                            pvCustomOptions.dismiss()
                        }
                    }
                }
                .setSubmitColor(context.resources.getColor(R.color.clor_public))
                .setCancelColor(context.resources.getColor(R.color.clor_public))
                .setContentTextSize(16)
                .setBgColor(context.resources.getColor(R.color.white))
                .setTextColorCenter(context.resources.getColor(R.color.clor_f85d5d5d))
                .setDividerColor(context.resources.getColor(R.color.clor_public))
                .setOutSideCancelable(false)
                .isCenterLabel(false)
                .build<String?>()

            pvCustomOptions.setPicker(storeadminName as MutableList<String?>?)
            pvCustomOptions.show()
        }
        //取消
        tvCancel.singleClick {
            // Cancel closes the popup without calling the listener, so no selection is reported.
            dismiss()
        }
        //确定
        tvConfirm.singleClick {
            // an unselected row still shows the placeholder text and yields an empty id
            listener.editInputFinished(
                when (findViewById<TextView>(R.id.tvFWGW).text) {
                    "请选择" -> {
                        ""
                    }
                    else -> {
                        // The row's TextView is looked up again here rather than captured, and its
                        // text is compared with the placeholder. Example: after picking an adviser
                        // whose id is 7, the text is that name, so the first argument is "7". If
                        // no adviser was picked, it is "".
                        isChooseStoreadminID.toString()
                    }
                },
                when (findViewById<TextView>(R.id.tvKHDJ).text) {
                    "请选择" -> {
                        ""
                    }
                    else -> {
                        isChooseCustomerLevelID.toString()
                    }
                },
                when (findViewById<TextView>(R.id.tvKHLY).text) {
                    "请选择" -> {
                        ""
                    }
                    else -> {
                        isChooseCustomerSourceID.toString()
                    }
                }
            )
            // Dismissing happens after the listener returns, so the listener runs while the popup
            // is still showing.
            dismiss()
        }
    }

    /**
     * POSTs to the client level endpoint with a bearer token taken from UserInfoMgr when the
     * request is built. The request is tagged with this popup instance.
     */
    fun getclientLevelList() {
        val params = OkHttpUtils.RequestParams(URLConstants.clientLevelList, "POST").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
        OkHttpUtils.build(params, object : OkHttpCallback<CustomerLevelManagementListBean>() {
            override fun onSuccess(bean: CustomerLevelManagementListBean) {
                // All three lists are cleared before being refilled, so a repeated response
                // replaces the data instead of appending to it. This keeps the name and id indexes
                // aligned.
                customerLevelList.clear()
                customerLevelName.clear()
                customerLevelID.clear()
                customerLevelList.addAll(bean.data)
                for (data in customerLevelList) {
                    customerLevelName.add(data.name)
                    customerLevelID.add(data.id)
                }
                // Logs the number of ids loaded, under a fixed tag.
                Log.e("aaaaa=size=,",customerLevelID.size.toString() )
            }

            // On an error response the lists keep whatever they held before, which is nothing on
            // the first load. The server message is shown as a toast.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // A transport failure shows a fixed toast and likewise leaves the lists untouched.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
    }

    /**
     * Loads client sources with the same POST-and-bearer pattern. The response goes into the
     * source name and id lists.
     */
    fun getclientSourceList() {
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceList, "POST").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
        OkHttpUtils.build(
            params,
            object : OkHttpCallback<com.galletia.main.bean.CustomerSourceManagementListBean>() {
                override fun onSuccess(bean: com.galletia.main.bean.CustomerSourceManagementListBean) {
                    customerSourceList.clear()
                    customerSourceName.clear()
                    customerSourceID.clear()
                    // Like the other loaders, it clears all three source lists before this refill.
                    customerSourceList.addAll(bean.data)
                    for (data in customerSourceList) {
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
            })
    }

    fun getStoreadminList() {
        // Store admins are fetched with GET and a job_id body value of 2, so only entries the
        // server returns for that value reach the adviser picker.
        val params = OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("job_id", 2)
        OkHttpUtils.build(
            params,
            object : OkHttpCallback<com.galletia.main.bean.EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: com.galletia.main.bean.EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
                    // Entries for this response sit one level deeper, under bean.data.data, unlike
                    // the two other lists, which read bean.data directly.
                    storeadminList.addAll(bean.data.data)
                    for (data in storeadminList) {
                        storeadminName.add(data.name)
                        storeadminID.add(data.id)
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
}
