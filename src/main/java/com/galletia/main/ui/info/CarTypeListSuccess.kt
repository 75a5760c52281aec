package com.galletia.main.ui.info

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.bean.CarTypesListBean

/**
 * 请求成功，把车型列表交给回调 (run on the main thread, the pair of CarTypeListFailure): code 1 is
 * delivered parsed, another code goes to onError, a body that does not parse to onFailure.
 */
class CarTypeListSuccess(
    private val params: OkHttpUtils.RequestParams,
    private val responseData: String,
    private val callback: OkHttpCallback<CarTypesListBean>?
) : Runnable {

    override fun run() {
        try {
            val bean = GsonUtils.gson.fromJson(responseData, CarTypesListBean::class.java)
            if (bean.code == 1) {
                callback?.onSuccess(bean)
            } else {
                LogUtil.d(OkHttpUtils.TAG, "url = ${params.url}; code = ${bean.code}")
                callback?.onError(bean.code, bean.message)
            }
        } catch (e: Exception) {
            callback?.onFailure(e)
        }
    }
}
