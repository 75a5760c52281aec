/*
 * Handles the response to a customer-assignment request. On success it shows a long toast and
 * posts a sticky event. Server errors show the returned message, and transport failures show a
 * fixed network-error toast.
 */
package com.galletia.main.widget

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

class AssignCustomerCallback : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showLong("分配客户成功")
        // The post is sticky, so a subscriber that registers after this call still receives the
        // event.
        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_FHYG_FPJB_SUCCESS))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
