package com.galletia.main.ui.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.ActivityStackManager
import com.galletia.common.common.Constants
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.AppUtils
import com.galletia.common.widgets.ToastUtil

/**
 * Answer of the logout request: the saved user and its token header are cleared, every screen is
 * closed and the login screen is shown.
 */
class LogoutCallback(private val activity: SettingActivity) : OkHttpCallback<BaseBean>() {
    override fun onSuccess(bean: BaseBean) {
        AppUtils.logout()
        OkHttpUtils.commonHeader.remove("Authorization")
        ActivityStackManager.getInstance().finishAllActivities()
        ARouter.getInstance().build(Constants.ACTIVITY_URL_LOGIN).navigation(activity)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
