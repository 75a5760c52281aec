package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.databinding.FragmentClientDetails1Binding
import com.galletia.main.databinding.FragmentVehicleDetailsMiddleBinding

/**
 * 客户信息: the client's record (by id), filled by ClientInfoCallback; this page has the same views
 * as the vehicle's owner page, so it is bound as that page for the callback.
 */
class ClientDetails1Fragment(val id: String = "") : BaseFragment<FragmentClientDetails1Binding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.clientInfo, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id),
            ClientInfoCallback(FragmentVehicleDetailsMiddleBinding.bind(binding.root))
        )
    }
}
