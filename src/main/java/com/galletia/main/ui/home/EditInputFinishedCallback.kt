package com.galletia.main.ui.home

import android.app.Activity
import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Answer of the quality check (质检) sent from a work-order list or an order's details: on success
 * every work-order list reloads (event 112) and the details screen closes.
 */
class EditInputFinishedCallback(private val host: Any) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("质检成功")
        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
        if (host is Activity) host.finish()
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
