/*
 * Opens the order history screen for the first customer when its view is tapped, and ignores
 * repeat taps within the given window.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.view.View
import android.widget.Checkable

import com.galletia.common.extentions.lastClickTime
import com.galletia.main.bean.ClientManagementListBean

import kotlin.jvm.internal.Ref

class HistoryClickListener(private val clickedView: View, private val time: Long,
                           private val fragment: BookingOrderLeftFragment,
                           private val dataInlined: Ref.ObjectRef<java.util.ArrayList<ClientManagementListBean.Data.DataX>>
) : View.OnClickListener{

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - clickedView.lastClickTime > time || clickedView is Checkable) {
            clickedView.lastClickTime = currentTime
            //历史消费
            val bundle = Intent().apply {
                setClass(fragment.requireContext(), OrderHistoryActivity::class.java)
                // The first entry's mobile is sent under key_into_keywords, so the list must hold
                // an entry when the tap is accepted.
                putExtra("key_into_keywords", dataInlined.element[0].mobile)
            }
            fragment.startActivity(bundle)
        }
    }
}
