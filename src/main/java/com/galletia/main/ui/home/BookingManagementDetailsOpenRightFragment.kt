/*
 * Shows a booking's appointment details. It re-reads the booking id from the arguments and sets a
 * vertical list layout. It then requests the same orderSubscribeInfo endpoint as the customer
 * page, with the bearer token and the id. The reply fills the time, the car model and the remark,
 * and lists the booked projects. Failures only toast.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.adapters.BookingManagementDetailsAdapter
import com.galletia.main.bean.OrderSubscribeInfoBean
import com.galletia.main.databinding.FragmentBookingManagementDetailsRightBinding

/**
 * 预约详情-预约信息: time, car model, remark and the booked projects, read from orderSubscribeInfo.
 */
class BookingManagementDetailsOpenRightFragment(var id: String) :
    BaseFragment<FragmentBookingManagementDetailsRightBinding>() {
    constructor() : this("")
    // The booking id is kept in the arguments too: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putString("id", id) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = requireArguments().getString("id", id)
        // The layout manager is set before any reply, so the list can lay out as soon as the
        // adapter arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderSubscribeInfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("id", id),
            object : OkHttpCallback<OrderSubscribeInfoBean>() {
                override fun onSuccess(bean: OrderSubscribeInfoBean) {
                    // After detachment, requireContext would throw, so the callback stops here.
                    if (!isAdded) return
                    val data = bean.data
                    binding.tvTime.text = data.subscribe_time
                    // Uses the car object's model and falls back to the booking's models field
                    // when the car or its model is null.
                    binding.tvCarType.text = data.car?.models ?: data.models
                    binding.edtRemark.setText(data.note)
                    // Each reply builds a new adapter, which replaces any earlier one.
                    binding.recyclerView.adapter = BookingManagementDetailsAdapter(requireContext(), data.project)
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
