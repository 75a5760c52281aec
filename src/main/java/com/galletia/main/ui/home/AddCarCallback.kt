/*
 * Handles the server reply to an add-car request from AddNewCustomerOfCarActivity: success shows a
 * toast, closes that screen and announces the new car, while error and connection failure only
 * show a toast and leave the screen open.
 */
package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

//添加车辆回调
class AddCarCallback internal constructor(private val activityAddNew: AddNewCustomerOfCarActivity) :
    OkHttpCallback<BaseBean>() {

    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("新增车辆信息成功")
        activityAddNew.finish()
        // Posted as sticky so a subscriber that registers after this screen has closed still gets
        // the CODE_ADD_CAR event, which carries an empty message.
        EventBus.getDefault().postSticky(MsgEvent(MsgEvent.CODE_ADD_CAR, ""))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
