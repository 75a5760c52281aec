/*
 * Reports a request's outcome to the user: success shows a long toast and finishes the activity,
 * while an error or a failure only shows a short toast and leaves the screen open.
 */
package com.galletia.main.ui.home

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil

class RemindOfInsuranceCallback constructor(private val activity: RemindOfInsuranceActivity) : OkHttpCallback<BaseBean>() {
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
