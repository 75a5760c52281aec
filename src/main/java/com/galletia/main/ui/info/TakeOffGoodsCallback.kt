/*
 * Reports the result of a request that lists or delists goods: on success it shows which action
 * succeeded, clears the activity's list and adapter, then reloads the data; errors and network
 * failures only show a toast.
 */
package com.galletia.main.ui.info

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.widgets.ToastUtil

class TakeOffGoodsCallback(
    private val status: Boolean,
    private val activity: CommodityManagementActivity
) :
    OkHttpCallback<BaseBean>() {

    override fun onSuccess(bean: BaseBean) {
        // True picks the listed message and false the taken-off one; the flag is fixed when the
        // callback is constructed.
        if (status) {
            ToastUtil.showShort("上架成功")
        } else {
            ToastUtil.showShort("下架成功")
        }
        activity.listData.clear()
        activity.adapter.setList(arrayListOf())
        activity.getData(false, "", "", 0, "", "", 0, -1, 0)
    }

    override fun onError(code: Int, msg: String) {
        ToastUtil.showShort(msg)
    }

    override fun onFailure(e: Exception) {
        ToastUtil.showShort("网络连接失败")
    }
}
