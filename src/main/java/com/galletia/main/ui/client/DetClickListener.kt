package com.galletia.main.ui.client

import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime

/**
 * 保险销售开单 客户信息 (edit): clears the customer search box. A tap within time ms of the last is
 * ignored.
 */
class DetClickListener(private val view: View, private val time: Long, private val fragment: InsuranceSalesBilling1Fragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        fragment.binding.edtInfo.setText("")
    }
}
