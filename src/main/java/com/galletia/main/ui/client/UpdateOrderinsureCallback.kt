package com.galletia.main.ui.client

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Answer of an insurance order's state change (type 2 审核): the list reloads (145) and the edit
 * screen closes.
 */
class UpdateOrderinsureCallback(private val operation: Int, private val activity: InsuranceSalesBillingActivity) :
    OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort(if (operation == 2) "审核成功" else "操作成功")
        EventBus.getDefault().postSticky(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_ZTBG))
        activity.finish()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
