/*
 * Turns the result of a car-save request into user feedback; only success closes the activity and
 * notifies other subscribers.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Does the same as EditCarCallback: toast, close the screen, then post sticky event 3.
 */
class EditCarOtherTypeCallback(private val activity: AddNewCustomerOfCarActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
            ToastUtil.showShort("保存车辆信息成功")
        activity.finish()
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_CAR, ""))
    }

    /**
     * A server-side error shows the returned msg unchanged, while an exception in onFailure shows
     * one fixed message and leaves the screen open.
     */
    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
