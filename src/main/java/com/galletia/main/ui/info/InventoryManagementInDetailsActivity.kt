/*
 * Shows one inventory record. onCreate sets up the goods list and requests the record by the id
 * from the intent. The answer then fills every header field and the list adapter in one step. The
 * url comes from the constructor, so a subclass that passes another detail address reuses the same
 * layout and binding.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.InventoryManagementInDetailsAdapter
import com.galletia.main.bean.StoctInInfoBean
import com.galletia.main.databinding.ActivityInventoryManagementInDetailsBinding

/**
 * 入库记录详情: the stock-in record whose id comes as key_into_id, with its goods. A stock-out
 * record has the same fields and is shown the same way, from url (InventoryManagementOutDetailsActivity).
 */
open class InventoryManagementInDetailsActivity(private val url: String = URLConstants.instoredetail) :
    BaseActivity<ActivityInventoryManagementInDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView1.layoutManager = LinearLayoutManager(this)
        // A missing extra still sends the request, with an empty id.
        getData(intent.getStringExtra("key_into_id") ?: "")
    }

    fun getData(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(url, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id),
            object : OkHttpCallback<StoctInInfoBean>() {
                override fun onSuccess(bean: StoctInInfoBean) {
                    // Inside apply the bare names are fields of bean.data, so the activity is
                    // named in full for the adapter's context.
                    bean.data.apply {
                        binding.tvDH.text = order_no
                        binding.tvGLDH.text = relation_order_no
                        binding.tvCKLX.text = type_text
                        binding.tvCKSJ.text = create_time
                        binding.tvZDR.text = operator_name
                        binding.tvBZ.text = note
                        binding.tvXMHJSL.text = total_number.toString()
                        // Both totals show total_cost in its toString() form after ￥, with no
                        // rounding or grouping.
                        binding.tvXMHJJE.text = "￥$total_cost"
                        binding.tvSumMoney.text = "￥$total_cost"
                        binding.recyclerView1.adapter =
                            InventoryManagementInDetailsAdapter(this@InventoryManagementInDetailsActivity, goods)
                    }
                }

                // Server errors and network failures only show a toast, and the fields keep
                // whatever they showed before.
                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
