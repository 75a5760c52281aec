package com.galletia.main.widget

import android.content.Context

/**
 * 套餐退款记录-筛选: the consumption-record filter (customer, package, order number, cashier and
 * time), whose plate, always empty, it leaves out.
 */
class DialogSetmealMeteringRefundRecordScreen(context: Context, listener: OnEditInputFinishedListener) :
    DialogSetmealConsumptionRecordScreen(context, object : DialogSetmealConsumptionRecordScreen.OnEditInputFinishedListener {
        override fun onEditInputFinished(customer: String, plate_no: String, combo_name: String, order_no: String, cashier_id: Int, create_time: String) {
            listener.onEditInputFinished(customer, combo_name, order_no, cashier_id, create_time)
        }
    }) {

    interface OnEditInputFinishedListener {
        fun onEditInputFinished(customer: String, comboName: String, orderNo: String, cashierId: Int, createTime: String)
    }
}
