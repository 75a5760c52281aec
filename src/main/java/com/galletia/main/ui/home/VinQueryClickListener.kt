/*
 * On an accepted tap, hides the keyboard and checks the VIN field in the activity's binding. When
 * the field has text, it posts that text to the VIN query endpoint. VinQueryCallback receives the
 * outcome. Taps are limited by the same lastClickTime interval check used for the other pickers.
 */
package com.galletia.main.ui.home

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.lastClickTime
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil

class VinQueryClickListener(
    private val view: View,
    private val time: Long,
    private val activity: AddNewCustomerOfCarActivity
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - view.lastClickTime > time || view is Checkable) {
            view.lastClickTime = currentTime
            view as LinearLayout

            activity.hideSoftKeyboard()
            // Only zero-length text is refused here, so input made only of spaces is still sent.
            if (activity.binding.edtVIN.text.isEmpty()) {
                ToastUtil.showShort("VIN码不能为空")
            } else {
                // The request carries the user's token as a Bearer Authorization header and the
                // field text as the vin body value.
                OkHttpUtils.execute(
                    OkHttpUtils.RequestParams(URLConstants.queryVIN, "POST")
                        .withTag(activity)
                        .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
                        .addBody("vin", activity.binding.edtVIN.text.toString()),
                    VinQueryCallback(activity)
                )
            }
        }
    }
}
