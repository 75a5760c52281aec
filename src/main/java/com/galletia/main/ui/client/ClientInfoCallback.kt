package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientInfoBean

/**
 * Fills the fragment's views from a client-info response; errors only show a toast and leave the
 * views as they were.
 */
class ClientInfoCallback(private val fragment: VehicleDetailsMiddleFragment) : OkHttpCallback<ClientInfoBean>() {
    override fun onSuccess(bean: ClientInfoBean) {
        bean.data.apply {
            fragment.binding.tvXM.text = name
            fragment.binding.tvSJH.text = mobile
            fragment.binding.tvFWGW.text = adviser
            // A null level or source blanks its field so no earlier text stays in that view.
            if (level != null) {
                fragment.binding.tvKHDJ.text = level.name
            } else {
                fragment.binding.tvKHDJ.text = ""
            }
            if (source != null) {
                fragment.binding.tvKHLY.text = source.name
            } else {
                fragment.binding.tvKHLY.text = ""
            }
            fragment.binding.tvWXNC.text = nickname
            fragment.binding.tvKHSR.text = birthday
            fragment.binding.tvHYKH.text = card_number
            fragment.binding.tvYE.text = balance.toString()
            fragment.binding.tvXYED.text = credit.toString()
            fragment.binding.tvSYGZ.text = credit_surplus.toString()
            fragment.binding.tvGZJZRQ.text = credit_deadline
            fragment.binding.tvJF.text = jifen.toString()
            fragment.binding.tvLJJF.text = jifen_total.toString()
            // Always cleared; no value from the response is used here.
            fragment.binding.tvLJXF.text = ""
            fragment.binding.tvSCDDSJ.text = last_time
            fragment.binding.tvCJSJ.text = create_time
            fragment.binding.tvKHBZ.text = note
        }
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    /**
     * Every exception gives the same fixed toast; its details are not shown.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
