/*
 * Adapts OkHttp's Callback to the app's OkHttpCallback for the home screen's requests.
 * HomeInfoCallback drops any outcome of a cancelled call, posts transport failures to
 * OkHttpUtils.handler as a Runnable made by the given failure factory, and passes responses with
 * their URL and target class to OkHttpUtils.handleResult. Three open subclasses fix the bean type
 * and factory for the index, user and store-info answers, and each has four method-named
 * subclasses that add nothing to their parent.
 */
package com.galletia.main.ui.fragment

import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.main.bean.HomeIndexBean
import com.galletia.main.bean.UserInfoBean
import com.galletia.main.bean.UserStoreInfoBean
import com.galletia.main.ui.home.IndexInfoFailureRunnable
import com.galletia.main.ui.home.UserInfoFailureRunnable
import com.galletia.main.ui.home.UserstoreInfoFailureRunnable
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * The OkHttp callbacks of HomeFragment's three requests (one per request method): a failure is
 * posted to the main thread through the request's failure runnable, an answer is parsed into the
 * request's bean by OkHttpUtils.handleResult. A cancelled call reports nothing.
 */
open class HomeInfoCallback<T>(
    private val callback: OkHttpCallback<T>?,
    private val params: OkHttpUtils.RequestParams,
    private val clazz: Class<T>,
    private val failure: (OkHttpCallback<T>?, IOException) -> Runnable
) : Callback {

    /**
     * A cancelled call reaches neither the failure factory nor the callback.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (call.isCanceled()) return
        // The factory receives the possibly null callback and the exception; the Runnable it
        // returns runs on the handler's thread, not on OkHttp's.
        OkHttpUtils.handler.post(failure(callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        if (call.isCanceled()) {
            // The response is closed before returning because nothing else reads it.
            response.close()
            return
        }
        // handleResult gets the request's URL, the response, the bean class and the callback;
        // clazz carries T, which erasure drops at run time.
        OkHttpUtils.handleResult(params.url, response, clazz, callback)
    }
}

/**
 * Index answers parse into HomeIndexBean; failures run IndexInfoFailureRunnable, whose constructor
 * serves as the factory.
 */
open class IndexInfoBuild(callback: OkHttpCallback<HomeIndexBean>?, params: OkHttpUtils.RequestParams) :
    HomeInfoCallback<HomeIndexBean>(callback, params, HomeIndexBean::class.java, ::IndexInfoFailureRunnable)

/**
 * The four method-named variants behave exactly like IndexInfoBuild; the request's method is
 * whatever params holds.
 */
class IndexInfoPostBuild(callback: OkHttpCallback<HomeIndexBean>?, params: OkHttpUtils.RequestParams) : IndexInfoBuild(callback, params)
class IndexInfoGetBuild(callback: OkHttpCallback<HomeIndexBean>?, params: OkHttpUtils.RequestParams) : IndexInfoBuild(callback, params)
class IndexInfoPutBuild(callback: OkHttpCallback<HomeIndexBean>?, params: OkHttpUtils.RequestParams) : IndexInfoBuild(callback, params)
class IndexInfoDeleteBuild(callback: OkHttpCallback<HomeIndexBean>?, params: OkHttpUtils.RequestParams) : IndexInfoBuild(callback, params)

/**
 * User answers parse into UserInfoBean; failures run UserInfoFailureRunnable.
 */
open class UserInfoBuild(callback: OkHttpCallback<UserInfoBean>?, params: OkHttpUtils.RequestParams) :
    HomeInfoCallback<UserInfoBean>(callback, params, UserInfoBean::class.java, ::UserInfoFailureRunnable)

/**
 * The four method-named variants behave exactly like UserInfoBuild.
 */
class UserInfoPostBuild(callback: OkHttpCallback<UserInfoBean>?, params: OkHttpUtils.RequestParams) : UserInfoBuild(callback, params)
class UserInfoGetBuild(callback: OkHttpCallback<UserInfoBean>?, params: OkHttpUtils.RequestParams) : UserInfoBuild(callback, params)
class UserInfoPutBuild(callback: OkHttpCallback<UserInfoBean>?, params: OkHttpUtils.RequestParams) : UserInfoBuild(callback, params)
class UserInfoDeleteBuild(callback: OkHttpCallback<UserInfoBean>?, params: OkHttpUtils.RequestParams) : UserInfoBuild(callback, params)

/**
 * Store answers parse into UserStoreInfoBean; failures run UserstoreInfoFailureRunnable.
 */
open class UserstoreInfoBuild(callback: OkHttpCallback<UserStoreInfoBean>?, params: OkHttpUtils.RequestParams) :
    HomeInfoCallback<UserStoreInfoBean>(callback, params, UserStoreInfoBean::class.java, ::UserstoreInfoFailureRunnable)

/**
 * The four method-named variants behave exactly like UserstoreInfoBuild.
 */
class UserstoreInfoPostBuild(callback: OkHttpCallback<UserStoreInfoBean>?, params: OkHttpUtils.RequestParams) : UserstoreInfoBuild(callback, params)
class UserstoreInfoGetBuild(callback: OkHttpCallback<UserStoreInfoBean>?, params: OkHttpUtils.RequestParams) : UserstoreInfoBuild(callback, params)
class UserstoreInfoPutBuild(callback: OkHttpCallback<UserStoreInfoBean>?, params: OkHttpUtils.RequestParams) : UserstoreInfoBuild(callback, params)
class UserstoreInfoDeleteBuild(callback: OkHttpCallback<UserStoreInfoBean>?, params: OkHttpUtils.RequestParams) : UserstoreInfoBuild(callback, params)
