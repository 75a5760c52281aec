/*
 * Reports the outcome of the mark-as-reminded request by toast, and only a success also finishes
 * the given activity.
 */
package com.galletia.main.ui.home

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil

class RemindOfBirthdayCallback(private val activity: RemindOfBirthdayActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showLong("标记为已提醒成功")
        activity.finish()
    }

    /**
     * onError shows the server's own message, while onFailure shows a fixed network text.
     */
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
