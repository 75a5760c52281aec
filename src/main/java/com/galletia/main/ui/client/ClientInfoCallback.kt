package com.galletia.main.ui.client

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.ClientInfoBean
import com.galletia.main.databinding.FragmentVehicleDetailsMiddleBinding

/**
 * Fills the client-info views (the vehicle's owner page, and the client details page bound alike)
 * from a client-info response; errors only show a toast and leave the
 * views as they were.
 */
class ClientInfoCallback(private val binding: FragmentVehicleDetailsMiddleBinding) : OkHttpCallback<ClientInfoBean>() {
    /**
     * Copies the fields of bean.data onto their views, overwriting each view, so a later response
     * replaces what an earlier one showed.
     */
    override fun onSuccess(bean: ClientInfoBean) {
        bean.data.apply {
            binding.tvXM.text = name
            binding.tvSJH.text = mobile
            binding.tvFWGW.text = adviser
            // level and source are nullable objects, so their name is read only when present;
            // otherwise the view is cleared to "" rather than keeping an earlier value.
            if (level != null) {
                binding.tvKHDJ.text = level.name
            } else {
                binding.tvKHDJ.text = ""
            }
            if (source != null) {
                binding.tvKHLY.text = source.name
            } else {
                binding.tvKHLY.text = ""
            }
            binding.tvWXNC.text = nickname
            binding.tvKHSR.text = birthday
            binding.tvHYKH.text = card_number
            // Numeric fields go through toString, so a zero is shown as text rather than leaving
            // the view blank.
            binding.tvYE.text = balance.toString()
            binding.tvXYED.text = credit.toString()
            binding.tvSYGZ.text = credit_surplus.toString()
            binding.tvGZJZRQ.text = credit_deadline
            binding.tvJF.text = jifen.toString()
            binding.tvLJJF.text = jifen_total.toString()
            binding.tvLJXF.text = ""
            binding.tvSCDDSJ.text = last_time
            binding.tvCJSJ.text = create_time
            binding.tvKHBZ.text = note
        }
    }

    /**
     * Shows the message passed in as is; no view is touched.
     */
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    /**
     * Every exception gets the same fixed toast; the exception itself is neither shown nor logged
     * here.
     */
    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
