package com.galletia.main.ui.mine

import com.galletia.common.bean.BaseBean
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands the answer of LogoutConfirmListener's request to its callback on the main thread; a
 * cancelled call reports nothing. GetCall, PutCall and DeleteCall are the same for the other
 * methods.
 */
open class PostCall(private val callback: OkHttpCallback<BaseBean>?, private val params: OkHttpUtils.RequestParams) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        OkHttpUtils.handler.post(PostCallFailureRunnable(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) { response.close(); return }
        OkHttpUtils.handleResult(params.url, response, BaseBean::class.java, callback)
    }
}
