/*
 * Shows a car's owner in two chained requests: the car is fetched by its id, the customer_id is
 * read from that answer, and the id is sent to the client-info endpoint. ClientInfoCallback writes
 * the second answer into this fragment's binding. Errors of the first request show a message here;
 * the second request's outcome is left entirely to ClientInfoCallback.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.CarInfoBean
import com.galletia.main.databinding.FragmentVehicleDetailsMiddleBinding

/**
 * 客户信息 of a car (id): the car's owner, filled by ClientInfoCallback.
 */
class VehicleDetailsMiddleFragment(val id: String = "") : BaseFragment<FragmentVehicleDetailsMiddleBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is the car id; with the empty default the request is still sent.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.carInfo, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id),
            object : OkHttpCallback<CarInfoBean>() {
                override fun onSuccess(bean: CarInfoBean) {
                    // Started only once the car is known; the tag names the fragment explicitly
                    // because a bare this here would be the anonymous callback object.
                    OkHttpUtils.build(
                        OkHttpUtils.RequestParams(URLConstants.clientInfo, "POST")
                            .withTag(this@VehicleDetailsMiddleFragment)
                            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                            .addBody("id", bean.data.customer_id),
                        ClientInfoCallback(binding)
                    )
                }

                override fun onError(code: Int, msg: String) {
                    // A failed car request stops the chain, so the owner request is never sent.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
