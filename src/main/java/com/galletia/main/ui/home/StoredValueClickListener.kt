/*
 * Opens the client stored-value screen when its view is tapped, and drops taps that arrive within
 * the given window of the last accepted one.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.galletia.common.extentions.lastClickTime
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.ui.client.StoredValueActivity

import kotlin.jvm.internal.Ref

class StoredValueClickListener(private val clickedView: View,
                               private val time: Long,
                               private val fragment: BookingOrderLeftFragment,
                               private val dataInlined: Ref.ObjectRef<java.util.ArrayList<ClientManagementListBean.Data.DataX>>
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            //客户信息储值
            var bundle = Intent().apply {
                setClass(fragment.requireContext(), StoredValueActivity::class.java)
                // The type is fixed at 2. The id is the fragment's clientId and the phone is the
                // first list entry's mobile, both read when the tap is accepted.
                putExtra("key_into_type", 2)
                putExtra("key_info_id", fragment.clientId)
                putExtra("key_info_tel", dataInlined.element[0].mobile)
            }
            fragment.startActivity(bundle)
        }
    }
}
