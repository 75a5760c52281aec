package com.galletia.main.ui.client

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.galletia.common.extentions.lastClickTime
import com.galletia.main.ui.home.AddNewCustomerActivity

/**
 * 保险销售开单 客户信息 (edit): opens the new-customer screen. A tap within time ms of the last is
 * ignored.
 */
class AddClientClickListener(private val view: View, private val time: Long, private val fragment: InsuranceSalesBilling1Fragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - view.lastClickTime <= time && view !is Checkable) return
        view.lastClickTime = now
        fragment.startActivity(Intent(fragment.requireActivity(), AddNewCustomerActivity::class.java))
    }
}
