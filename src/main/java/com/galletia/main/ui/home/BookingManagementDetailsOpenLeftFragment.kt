/*
 * Shows one booking's customer details. On view creation it restores the booking id from the
 * arguments, hides the info block and requests orderSubscribeInfo with the user's bearer token and
 * that id. The reply fills each label, using an empty string or 0 when the customer, card or count
 * is missing. Server errors and network failures only show a toast.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.OrderSubscribeInfoBean
import com.galletia.main.databinding.FragmentBookingManagementDetailsLeftBinding

/**
 * 预约详情-客户信息: the booking's customer card, read from orderSubscribeInfo; the phone goes to the
 * host's leftInfo for its 联系客户 button.
 */
class BookingManagementDetailsOpenLeftFragment(var id: String) :
    BaseFragment<FragmentBookingManagementDetailsLeftBinding>() {
    /**
     * System recreation calls this constructor. The empty id it stores is replaced once the saved
     * arguments are restored, and onViewCreated reads those arguments back.
     */
    constructor() : this("")
    // The booking id is kept in the arguments too: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putString("id", id) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is absent, the id already held by the field is kept. For example, a page
        // built with "42" and no bundle still uses "42".
        id = requireArguments().getString("id", id)
        binding.llInfo.visibility = View.GONE
        // The id goes in the request body and the token goes in the Authorization header. The
        // reply is parsed as OrderSubscribeInfoBean.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderSubscribeInfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("id", id),
            object : OkHttpCallback<OrderSubscribeInfoBean>() {
                override fun onSuccess(bean: OrderSubscribeInfoBean) {
                    // The reply can arrive after the fragment has left its activity. Returning
                    // here keeps binding and activity from being touched then.
                    if (!isAdded) return
                    val data = bean.data
                    val customer = data.customer
                    binding.tvName.text = data.customer_name
                    binding.tvNum.text = data.customer_mobile
                    // The plate comes from the car object first. It falls back to the booking's
                    // own plate_no when the car or its plate is null.
                    binding.tvCarNum.text = data.car?.plate_no ?: data.plate_no
                    binding.tvDH.text = data.order_no
                    binding.tvTime.text = data.order_time
                    binding.tvFWGW.text = customer?.adviser ?: ""
                    binding.tvVIPNume.text = customer?.card?.card_no ?: ""
                    // A missing customer or card prints "0", so the label is never blank.
                    binding.tvYE.text = (customer?.card?.stored_balance ?: 0).toString()
                    binding.tvJF.text = (customer?.jifen ?: 0).toString()
                    binding.tvGZ.text = (customer?.credit_surplus ?: 0).toString()
                    binding.tvYHQ.text = (customer?.coupon_num ?: 0).toString()
                    (activity as? BookingManagementDetailsOpenActivity)?.leftInfo?.put("phone", data.customer_mobile)
                }

                override fun onError(code: Int, msg: String) {
                    // The server's message is shown unchanged.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
