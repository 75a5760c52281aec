/*
 * Fetches the insurance kinds of type 2, drops those whose id already appears among the page's
 * current lines, and offers the rest in a bottom list. The pick is not added directly: it is
 * posted on the event bus as a one-line list, and the page adds it when it handles that event.
 * Server errors and network failures only show a toast.
 */
package com.galletia.main.ui.client

import android.content.Context
import com.galletia.common.base.MsgEvent
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.InsuranceSalesBillingJQXListBean
import com.galletia.main.bean.LinShiSYXXianZhongBean
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 选择险种 of the 商业险 page: the commercial kinds (type 2) not yet on the page; the one picked is
 * handed to the page as a new line (128).
 */
fun chooseBusinessKinds(context: Context, current: List<LinShiSYXXianZhongBean>) {
    OkHttpUtils.build(
        OkHttpUtils.RequestParams(URLConstants.getInsureCompany, "GET")
            .withTag(context)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("type", 2),
        object : OkHttpCallback<InsuranceSalesBillingJQXListBean>() {
            override fun onSuccess(bean: InsuranceSalesBillingJQXListBean) {
                // Ids are compared as strings. With current lines "5" and the server returning 4,
                // 5 and 6, the list offers 4 and 6.
                val kinds = bean.data.filter { kind -> current.none { it.id == kind.id.toString() } }
                XPopup.Builder(context).asBottomList("选择险种", kinds.map { it.name }.toTypedArray()) { position, _ ->
                    val kind = kinds[position]
                    EventBus.getDefault().post(MsgEvent<Any>(MsgEvent.CODE_BXXSKD_4_XZINFO,
                        arrayListOf(LinShiSYXXianZhongBean(kind.id.toString(), kind.name, 0.0, 0.0, 0.0, "100", 0.0))))
                }.show()
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        })
}
