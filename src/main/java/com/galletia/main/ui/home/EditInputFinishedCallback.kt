package com.galletia.main.ui.home

import androidx.fragment.app.Fragment
import com.galletia.common.base.MsgEvent
import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil
import org.greenrobot.eventbus.EventBus

/**
 * Answer of the quality check (质检) sent from a work-order list: on success every work-order list
 * reloads (event 112).
 */
class EditInputFinishedCallback(private val fragment: Fragment) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        ToastUtil.showShort("质检成功")
        EventBus.getDefault().post(MsgEvent<Any>(112))
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
