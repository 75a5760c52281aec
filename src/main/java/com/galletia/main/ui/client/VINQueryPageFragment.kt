/*
 * Base of the VIN look-up pages: once a page's view exists it posts the vin with the bearer token
 * to the query endpoint and hands the answer's data to the page's show. VINQueryRowsFragment is a
 * shared show for pages made of label and value rows, so those pages only name their rows; other
 * pages write their own views. Each page instance sends its own request in onViewCreated, so every
 * tab queries the same vin separately.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.VINBean
import com.galletia.main.databinding.FragmentVinQueryPageBinding

/**
 * One page of the VIN look-up (VINQueryAdapter): looks the vin up and shows its part of the answer.
 */
abstract class VINQueryPageFragment<T : ViewBinding>(val vin: String) : BaseFragment<T>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.queryVIN, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("vin", vin),
            object : OkHttpCallback<VINBean>() {
                override fun onSuccess(bean: VINBean) {
                    // An answer without data shows nothing and raises no message.
                    if (bean.data != null) show(bean.data)
                }

                override fun onError(code: Int, msg: String) {
                    // Server errors show the server's own message; transport failures below show a
                    // fixed network-failure text instead.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    /**
     * Called only with non-null data; the page writes it into its own views.
     */
    abstract fun show(data: VINBean.Data)
}

/**
 * A page shown as label and value rows.
 */
abstract class VINQueryRowsFragment(vin: String) : VINQueryPageFragment<FragmentVinQueryPageBinding>(vin) {
    override fun show(data: VINBean.Data) {
        // Cleared first so a second answer replaces the rows instead of appending a duplicate set.
        binding.llContent.removeAllViews()
        for ((label, value) in rows(data)) {
            val row = TextView(requireContext())
            // Rows are created in code; setPadding takes pixels, so this is 8 px above and below,
            // not dp.
            row.setPadding(0, 8, 0, 8)
            // A null value prints as an empty string after the full-width colon, so the label
            // still shows on its own.
            row.text = "$label：${value ?: ""}"
            binding.llContent.addView(row)
        }
    }

    /**
     * Pairs in display order: the first is the label, the second the value, which may be null.
     */
    abstract fun rows(data: VINBean.Data): List<Pair<String, String?>>
}
