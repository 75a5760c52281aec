/*
 * Receives the surcharge dialog's confirmed input, wraps it in a bean with unit 元, appends it to
 * the fragment's list3Data and refreshes adapter3.
 */
package com.galletia.main.ui.home

import com.galletia.main.bean.LinShiSurchargeBean
import com.galletia.main.widget.DialogFJFChooseAdd

//附加费用面板
class BillingDetailsSurchargeListener(private val mContext: BillingDetailsRightFragment) :
    DialogFJFChooseAdd.OnEditInputFinishedListener{
    override fun editInputFinished(id: String, name: String, jine: Double, cb: Double) {
        val mBean = LinShiSurchargeBean(id, name, "元", jine, cb, "")
        mContext.list3Data.add(mBean)
        mContext.adapter3.notifyDataSetChanged()
    }
}
