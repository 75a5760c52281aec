/*
 * Shows the outcome of the mark-as-reminded request as a toast, and closes the given activity only
 * on success; errors and network failures leave it open.
 */
package com.galletia.main.ui.home

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil

class RemindOfAppointmentCallback(private val activity: RemindOfAppointmentActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showLong("标记为已提醒成功")
        activity.finish()
    }
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }
    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
