package com.galletia.main.widget

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

class UnbindCustomerCallback : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showLong("解绑客户成功")
        // This uses the same event code as AssignCustomerCallback, so a subscriber cannot tell
        // unbinding from assigning by the code alone.
        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_FHYG_FPJB_SUCCESS))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
