/*
 * Opens the count-card package screen for the current client when its view is tapped, with the
 * same time-window debounce as the other shortcut listeners.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.galletia.common.extentions.lastClickTime
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.ui.client.SetmealMeteringActivity

import kotlin.jvm.internal.Ref

class SetmealMeteringClickListener(private val clickedView: View,
                               private val time: Long,
                               private val fragment: BookingOrderLeftFragment,
                               private val dataInlined: Ref.ObjectRef<java.util.ArrayList<ClientManagementListBean.Data.DataX>>
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            //次卡套餐
            var bundle = Intent().apply {
                setClass(fragment.requireContext(), SetmealMeteringActivity::class.java)
                // The type is fixed at 2. The client id comes from the fragment and the phone
                // comes from the first list entry, and both are read at tap time.
                putExtra("key_into_type", 2)
                putExtra("key_info_id", fragment.clientId)
                putExtra("key_info_tel", dataInlined.element[0].mobile)
            }
            fragment.startActivity(bundle)
        }
    }
}
