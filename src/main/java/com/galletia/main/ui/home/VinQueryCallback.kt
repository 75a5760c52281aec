/*
 * Fills the car form of AddNewCustomerOfCarActivity from a VIN lookup reply. On success it writes
 * model, first registration date, price, year, displacement, gearbox type, gear count, drive mode
 * and engine model into the form's views; a reply with no data, a server error or a connection
 * failure only shows a toast and leaves the form as it was.
 */
package com.galletia.main.ui.home

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.VINBean

//VIN码查询车型回调
class VinQueryCallback internal constructor(private val activityAddNew: AddNewCustomerOfCarActivity) : OkHttpCallback<VINBean>() {

    override fun onSuccess(bean: VINBean) {
        val data = bean.data
        // A successful reply with null data changes no field, so the values already typed by the
        // user stay in place.
        if (data == null) {
            ToastUtil.showShort("该VIN码未查到相关信息")
            return
        }
        activityAddNew.binding.tvCarModel.text = data.name
        activityAddNew.binding.tvZCDLRQ.text = data.listdate
        activityAddNew.binding.edtPrice.setText(data.price)
        activityAddNew.binding.edtYear.setText(data.yeartype)
        activityAddNew.binding.edtDisplacement.setText(data.displacement)
        // Only this exact gearbox text checks the automatic button; any other value, null
        // included, checks the manual one. Both buttons are set explicitly, so the result does not
        // depend on which one was checked before.
        if (data.geartype == "手自一体(AT)") {
            activityAddNew.binding.rbnZiDong.isChecked = true
            activityAddNew.binding.rbnShoudong.isChecked = false
        }else{
            activityAddNew.binding.rbnZiDong.isChecked = false
            activityAddNew.binding.rbnShoudong.isChecked = true
        }
        activityAddNew.binding.edtQGS.setText(data.gearnum)
        // Only the shown drive-mode text changes here; the drive-form id that
        // DriveFormOptionsListener stores on the activity is left as it was.
        activityAddNew.binding.tvQDXS.text = data.drivemode
        activityAddNew.binding.edtFDJXH.setText(data.enginemodel)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }

}
