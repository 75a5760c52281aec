package com.galletia.main.ui.info

import com.galletia.main.widget.DialogSetmealMeteringRefundRecordScreen

/**
 * Listener of the stock-in list's filter drawer: a confirmed filter reloads the list from page 1.
 */
class DialogInputFinishedListener(private val activity: InventoryManagementInActivity) :
    DialogSetmealMeteringRefundRecordScreen.OnEditInputFinishedListener {
    override fun onEditInputFinished(customer: String, comboName: String, orderNo: String, cashierId: Int, createTime: String) {
        activity.getData(false)
    }
}
