/*
 * Two helpers for the filter dialogs. getStaffList loads the store's staff into two lists that the
 * caller owns. pickDateOnClick turns a TextView into a date field. The lists change only when the
 * request succeeds, so a picker that reads them earlier sees their old contents.
 */
package com.galletia.main.widget

import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.lxj.xpopup.core.BasePopupView
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.EmployeeAccountManagementListBean
import java.text.SimpleDateFormat

/**
 * Fills names and ids, in the same order, with the store's staff (the pickers of the filter
 * dialogs).
 */
internal fun BasePopupView.getStaffList(names: ArrayList<String>, ids: ArrayList<Int>) {
    // The Bearer header is built from UserInfoMgr.token at call time, so this must run after login
    // has stored the token.
    OkHttpUtils.get(URLConstants.storeadminlist)
        .withTag(this)
        .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
        .build(object : OkHttpCallback<EmployeeAccountManagementListBean>() {
            override fun onSuccess(bean: EmployeeAccountManagementListBean) {
                // Both lists are cleared before refilling, so loading again adds no duplicates. On
                // error or failure the old entries stay.
                names.clear()
                ids.clear()
                // Each name and id is added as a pair, so index i of both lists always refers to
                // the same staff member.
                for (data in bean.data.data) {
                    names.add(data.name)
                    ids.add(data.id)
                }
            }

            // Errors only show a toast, and the caller is not told.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
}

/**
 * A tap on this view opens a date picker whose choice it shows as yyyy-MM-dd.
 */
internal fun TextView.pickDateOnClick() {
    singleClick {
        // Only the year, month and day columns are shown, from the first three flags. For example,
        // picking 5 March 2024 sets the text to 2024-03-05.
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            text = SimpleDateFormat("yyyy-MM-dd").format(date!!)
        }).setType(booleanArrayOf(true, true, true, false, false, false)).isDialog(true).build().show()
    }
}
