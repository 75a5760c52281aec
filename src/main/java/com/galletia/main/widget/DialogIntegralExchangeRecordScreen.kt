/*
 * A filter drawer collects a customer text, a gift, a storeadmin entry and a date range, then
 * passes them to the listener as ids and strings. On open, onCreate starts two GET requests that
 * fill parallel name and id lists. The pickers show the name lists and store the chosen position,
 * and submit maps that position back through the id list. The placeholder text in each TextView
 * marks an unset field, and both reset and submit rely on it.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.DrawerPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.EmployeeAccountManagementListBean
import com.galletia.main.bean.IntegralGiftManagementListBean
import java.text.SimpleDateFormat
import java.util.Date

class DialogIntegralExchangeRecordScreen(
    context: Context,
    val listener: OnEditInputFinishedListener
) : DrawerPopupView(context) {

    /**
     * Holds the raw response; gifName and gifID are filled in the same order, so index i of one
     * matches index i of the other.
     */
    private val gifList = ArrayList<IntegralGiftManagementListBean.Data>()
    val gifName = ArrayList<String>()
    val gifID = ArrayList<Int>()
    /**
     * Position of the last gift pick in gifName/gifID. It is read only when tvDHLP no longer shows
     * the placeholder.
     */
    var isChooseDHLP = 0

    private val storeadminList = ArrayList<EmployeeAccountManagementListBean.Data.DataX>()
    val storeadminName = ArrayList<String>()
    val storeadminID = ArrayList<Int>()
    /**
     * Position of the last storeadmin pick, read under the same placeholder rule as isChooseDHLP.
     */
    var isChooseJSR = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_integral_exchange_record_screen
    }

    override fun onCreate() {


        val edtKHTJ: EditText = findViewById(R.id.edtKHTJ)
        val tvDHLP: TextView = findViewById(R.id.tvDHLP)
        val tvJSR: TextView = findViewById(R.id.tvJSR)
        val tvDHSJL: TextView = findViewById(R.id.tvDHSJL)
        val tvDHSJR: TextView = findViewById(R.id.tvDHSJR)
        val tvReset: TextView = findViewById(R.id.tvReset)
        val tvSub: TextView = findViewById(R.id.tvSub)

        // Both requests are asynchronous, so until they succeed the name lists are empty and the
        // attach lists have no entries.
        getGifList()
        getStoreadminList()
        // The popup reports a position in gifName, which is why gifID[isChooseDHLP] on submit
        // gives the matching id.
        tvDHLP.singleClick {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .atView(tvDHLP)
                .asAttachList(
                    gifName.toTypedArray(),
                    null
                ) { position: Int, text: String ->
                    isChooseDHLP = position
                    tvDHLP.text = text
                }
                .show()
        }
        tvJSR.singleClick {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .atView(tvJSR)
                .asAttachList(
                    storeadminName.toTypedArray(),
                    null
                ) { position: Int, text: String ->
                    isChooseJSR = position
                    tvJSR.text = text
                }
                .show()
        }
        // Start and end of the range are picked separately, and each is formatted by getTime.
        tvDHSJL.singleClick {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .atView(tvDHSJL)
                .asDatePicker("选择日期", null) { date ->
                    tvDHSJL.text = getTime(date)
                }
                .show()
        }
        tvDHSJR.singleClick {
            XPopup.Builder(context)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .isViewMode(true)
                .atView(tvDHSJR)
                .asDatePicker("选择日期", null) { date ->
                    tvDHSJR.text = getTime(date)
                }
                .show()
        }
        //重置
        tvReset.singleClick {
            // Only the texts are reset; the stored positions keep their old values but are
            // ignored, because submit checks the placeholder text first.
            edtKHTJ.setText("")
            tvDHLP.text = "请选择"
            tvJSR.text = "请选择"
            tvDHSJL.text = "请选择"
            tvDHSJR.text = "请选择"
        }
        tvSub.singleClick {
            // Submit is refused only when every field is unset; filling any one field is enough.
            if (edtKHTJ.text.isEmpty() && tvDHLP.text == "请选择" && tvJSR.text == "请选择" && tvDHSJL.text == "请选择" && tvDHSJR.text == "请选择") {
                ToastUtil.showShort("请完善信息")
                return@singleClick
            }
            // An unset gift or storeadmin is sent as -1. The range is sent as "start - end" only
            // when both dates are set; otherwise an empty string is sent.
            listener.editInputFinished(

                edtKHTJ.text.trim().toString(),
                if (tvDHLP.text == "请选择") {
                    -1
                } else {
                    gifID[isChooseDHLP]
                },
                if (tvJSR.text == "请选择") {
                    -1
                } else {
                    storeadminID[isChooseJSR]
                },
                if (tvDHSJL.text == "请选择" || tvDHSJR.text == "请选择") {
                    ""
                } else {
                    "${tvDHSJL.text.toString()} - ${tvDHSJR.text.toString()}"
                }
            )
            // Closes the drawer only after the listener has received the values.
            dismiss()
        }
    }

    fun getTime(date: Date): String? {
        // Pattern yyyy-MM-dd gives a zero-padded year-month-day string; the formatter uses the
        // default locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getGifList() {
        // The request is tagged with this popup and carries the bearer token from UserInfoMgr.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.giftList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}"),
            object : OkHttpCallback<IntegralGiftManagementListBean>() {
                override fun onSuccess(bean: IntegralGiftManagementListBean) {
                    // Clearing first stops a repeated success from adding duplicates and keeps the
                    // three lists aligned.
                    gifList.clear()
                    gifName.clear()
                    gifID.clear()
                    gifList.addAll(bean.data)
                    for (data in gifList) {
                        gifName.add(data.name)
                        gifID.add(data.id)
                    }
                }

                // On a server error or a network failure the lists are left untouched, so any
                // earlier contents stay selectable.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    fun getStoreadminList() {
        // Same flow as getGifList, but it adds job_id 2 to the body and reads the nested
        // bean.data.data list.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.storeadminlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("job_id", 2),
            object : OkHttpCallback<EmployeeAccountManagementListBean>() {
                override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                    storeadminList.clear()
                    storeadminName.clear()
                    storeadminID.clear()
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

    /**
     * The customer string is the trimmed text and may be empty. Unset ids arrive as -1 and an
     * unset range as an empty string.
     */
    interface OnEditInputFinishedListener {
        fun editInputFinished(
            customer: String,
            gift_id: Int,
            agent_id: Int,
            time: String
        )
    }
}
