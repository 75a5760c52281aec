/*
 * Lists coupons from the server (page 1, up to 999, status 3) with a tick box on each row. On save
 * it posts the customer ids and the ticked coupon ids, each as a comma-joined string. Each item's
 * isChoose holds its tick, and the checkbox child click toggles it. Save refuses to send when
 * there are no customers or no ticks, and a successful send closes the screen.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.LssueCouponsAdapter
import com.galletia.main.bean.CouponManagementListBean
import com.galletia.main.databinding.ActivityLssueCouponsBinding

/**
 * 发放优惠券: the enabled coupons; the ticked ones are issued to every customer of key_info_ids
 * ("3,7," from the client list, "3,7" from the lost customers).
 */
class LssueCouponsActivity : BaseActivity<ActivityLssueCouponsBinding>() {
    lateinit var adapter: LssueCouponsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, which save turns into the 请选择客户 toast. Commas
        // at both ends are trimmed, so ",3," sends "3".
        val ids = (intent.getStringExtra("key_info_ids") ?: "").trim(',')
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Starts empty; the list request fills it through setList.
        adapter = LssueCouponsAdapter(R.layout.item_lssue_coupons, arrayListOf())
        adapter.addChildClickViewIds(R.id.checkbox)
        // Only taps on the checkbox view toggle the tick, and redrawing just that row shows the
        // new state.
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.data[position].isChoose = !adapter.data[position].isChoose
            adapter.notifyItemChanged(position)
        }
        binding.recyclerView.adapter = adapter
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.couponlist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", 1)
                .addBody("size", 999)
                .addBody("status", 3),
            object : OkHttpCallback<CouponManagementListBean>() {
                override fun onSuccess(bean: CouponManagementListBean) {
                    adapter.setList(bean.data)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }
            })
        binding.tvSave.singleClick {
            // Ticked coupons 4 and 9 give "4,9"; no ticks give an empty string.
            val coupons = adapter.data.filter { it.isChoose }.joinToString(",") { it.id.toString() }
            if (ids.isEmpty() || coupons.isEmpty()) {
                // Customers are checked first, so when both are missing only 请选择客户 shows.
                ToastUtil.showShort(if (ids.isEmpty()) "请选择客户" else "请选择优惠券")
                return@singleClick
            }
            // The request is built on each tap, so every send reads the ticks as they are at that
            // moment.
            OkHttpUtils.build(
                OkHttpUtils.RequestParams(URLConstants.batchCoupon, "POST")
                    .withTag(this)
                    .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                    .addBody("customer_ids", ids)
                    .addBody("coupon_ids", coupons),
                object : OkHttpCallback<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        ToastUtil.showShort("发放成功")
                        finish()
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
}
