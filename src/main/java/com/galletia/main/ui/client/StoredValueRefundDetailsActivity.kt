/*
 * Fetches one refund record using the key_into_id extra and copies its fields into the page's text
 * views, with money amounts shown after a ￥ sign. Nothing is computed here; every value shown
 * comes from the server. Errors and failed connections only show a toast.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CZTCRefundInfoBean
import com.galletia.main.databinding.ActivityStoredValueRefundDetailsBinding

/**
 * 储值退款详情: one stored-value refund (key_into_id) with the sale it refunded.
 */
class StoredValueRefundDetailsActivity : BaseActivity<ActivityStoredValueRefundDetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.czrefunddetail, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", intent.getStringExtra("key_into_id")),
            object : OkHttpCallback<CZTCRefundInfoBean>() {
                override fun onSuccess(bean: CZTCRefundInfoBean) {
                    // Inside apply, bare names such as order_no are read from bean.data.
                    bean.data.apply {
                        binding.tvDH.text = order_no
                        binding.tvKDSJ.text = create_time
                        binding.tvXM.text = customer_name
                        binding.tvSJH.text = customer_mobile
                        binding.tvHYKH.text = card_no
                        // The order number of the sale this refund belongs to, shown beside the
                        // refund's own number in tvDH.
                        binding.tvGLDH.text = record_order_no
                        binding.tvTCMC.text = combo_name
                        // The requested, deducted and actually refunded amounts are shown side by
                        // side as received.
                        binding.tvTKJE.text = "￥$apply_amount"
                        binding.tvKCJE.text = "￥$deduct_amount"
                        binding.tvSJTK.text = "￥$refund_amount"
                        binding.tvZFFS.text = pay_type
                        binding.tvJSR.text = admin_name
                        // Settlement time as the server formats it; it is not parsed here.
                        binding.tvJSSJ.text = settle_time
                        binding.tvBZ.text = note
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
