/*
 * Lets the user pick one of the store's surcharges, type its amount and cost, and pass all of it
 * to the listener on confirm. onCreate starts the surcharge list request and wires the views. The
 * response fills extraList, which the picker reads each time the row is tapped. The choice is kept
 * in chooseExtra until confirm reads it.
 */
package com.galletia.main.widget

import android.content.Context
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.lxj.xpopup.core.CenterPopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.bean.ExtrachargeListBean

/**
 * 附加费添加: a surcharge from the store's list, with its amount and cost
 */
class DialogFJFChooseAdd(context: Context, val listener: OnEditInputFinishedListener) : CenterPopupView(context) {
    /**
     * Filled only by getExtraList's success callback, so it stays empty until the response
     * arrives, or for good if the request fails.
     */
    private val extraList = ArrayList<ExtrachargeListBean.Data>()
    /**
     * Stays null until a surcharge is picked, and confirm will not close while it is null.
     */
    private var chooseExtra: ExtrachargeListBean.Data? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fjf_choose
    }

    override fun onCreate() {
        val rlStatus = findViewById<RelativeLayout>(R.id.rlStatus) // 附加费
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        val edtJinE = findViewById<EditText>(R.id.edtJinE) // 金额
        val edtCB = findViewById<EditText>(R.id.edtCB) // 成本
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        // The request is asynchronous, so tapping the row before the response arrives opens a
        // picker with no options.
        getExtraList()

        rlStatus.singleClick {
            // The names are mapped from extraList at tap time, so options1 indexes extraList
            // directly. getOrNull ignores a position past its end.
            val pvOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, _, _, _ ->
                val item = extraList.getOrNull(options1) ?: return@OnOptionsSelectListener
                chooseExtra = item
                tvStatus.text = item.name
            }).setTitleText("选择附加费").isDialog(true).build<String>()
            pvOptions.setPicker(extraList.map { it.name })
            pvOptions.show()
        }
        tvCancel.singleClick {
            dismiss()
        }
        // The dialog stays open until a surcharge is chosen and the amount is a number; an empty
        // cost counts as 0.
        tvConfirm.singleClick {
            val extra = chooseExtra
            // For example, amount "12.5" with an empty cost gives 12.5 and 0.0. A cost of "abc"
            // also falls back to 0.0, while an amount that does not parse shows the toast below.
            val jine = edtJinE.text.toString().toDoubleOrNull()
            if (extra == null) {
                ToastUtil.showShort("请选择附加费")
            } else if (jine == null) {
                ToastUtil.showShort("请输入金额")
            } else {
                listener.editInputFinished(extra.id.toString(), extra.name, jine, edtCB.text.toString().toDoubleOrNull() ?: 0.0)
                dismiss()
            }
        }
    }

    private fun getExtraList() {
        // Only page 1, of up to 999 surcharges, is requested. Success replaces the list rather
        // than appending to it. An error shows the server message or a network toast and leaves
        // the list as it was.
        OkHttpUtils.get(URLConstants.extrachargelist)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", 1)
            .addBody("size", 999)
            .build(object : OkHttpCallback<ExtrachargeListBean>() {
                override fun onSuccess(bean: ExtrachargeListBean) {
                    extraList.clear()
                    extraList.addAll(bean.data)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    interface OnEditInputFinishedListener {
        fun editInputFinished(id: String, name: String, jine: Double, cb: Double)
    }
}
