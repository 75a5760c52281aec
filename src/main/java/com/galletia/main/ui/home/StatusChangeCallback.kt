package com.galletia.main.ui.home

import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Answer of a work-order status change made on WorkorderEndingFragment: on success every
 * work-order list, this one too, reloads (event 112).
 */
class StatusChangeCallback(private val fragment: WorkorderEndingFragment, private val status: Int) :
    OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort(if (status == 3) "已撤销完工" else "操作成功")
        EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_WORKORDER_REFRESH))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
