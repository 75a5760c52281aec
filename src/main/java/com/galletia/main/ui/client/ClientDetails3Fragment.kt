/*
 * Shows a customer's member card: once the view exists it requests the card data for the
 * customer's mobile and hands this fragment to the callback that receives the reply.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.adapters.MembershipCardDetailsCZAdapter
import com.galletia.main.adapters.MembershipCardDetailsJCAdapter
import com.galletia.main.databinding.FragmentClientDetails3Binding

/**
 * 套餐余额: the client's member card (found by the client's mobile) with its stored-value and count
 * packages, filled by ClientDetails3CardInfoCallback.
 */
class ClientDetails3Fragment(val tel: String = "") : BaseFragment<FragmentClientDetails3Binding>() {
    /**
     * Not assigned in this class; reading either before something sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter1: MembershipCardDetailsCZAdapter
    lateinit var adapter2: MembershipCardDetailsJCAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so recreating the view sends a new request.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.cardinfo, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("customer", tel),
            ClientDetails3CardInfoCallback(this)
        )
    }
}
