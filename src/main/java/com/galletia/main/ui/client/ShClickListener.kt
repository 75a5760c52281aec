package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * 保险销售开单 审核: marks the order being edited as reviewed (type 2). A tap within 800 ms of the
 * last is ignored.
 */
class ShClickListener(private val view: View) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime <= 800 && view !is Checkable) return
        view.lastClickTime = now
        val activity = view.context as InsuranceSalesBillingActivity
        activity.updateOrderinsure(arrayListOf(activity.dataInfo.id.toString()), 2)
    }
}
