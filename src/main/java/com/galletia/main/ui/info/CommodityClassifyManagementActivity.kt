/*
 * Shows a list of categories fetched from the server, with pull-to-refresh and load-more, and lets
 * the user add, edit or delete entries through a popup dialog and a confirm popup. onCreate sets
 * up the list, its child-click handlers and the refresh listeners, then calls getData. Each change
 * method (detCommodityClassify, addOneClass, changeOneClass, addTwoClass) sends its own request
 * and, on success, empties listData and the adapter and calls getData(false) to load page 1 again.
 * Every request method builds an OkHttp request inline from OkHttpUtils.RequestParams, picks a
 * branch by requestType, and enqueues it through requestCallback, which parses the JSON and runs
 * the callback on the main thread. listData holds the same rows as the adapter so that a click
 * position can be turned into a category id, and an EventBus event with code CODE_SPFLGL_REFRESH
 * runs the same clear-and-reload.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.CommodityClassifyOneAdapter
import com.galletia.main.bean.CategoryListBean
import com.galletia.main.databinding.ActivityCommodityClassifyManagementBinding
import com.galletia.main.widget.DialogCommodityClassifyOne
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException

@Route(path = "/main/ui/info/CommodityClassifyManagementActivity")
class CommodityClassifyManagementActivity :
    BaseActivity<ActivityCommodityClassifyManagementBinding>() {

    /**
     * Assigned in onCreate before the first request is sent. getData's success handler still
     * checks isInitialized before it uses the adapter.
     */
    lateinit var adapter: CommodityClassifyOneAdapter
    /**
     * Sent as the page query parameter. getData treats page 1 as a fresh load that replaces
     * listData and the adapter rows, and any other value as a page to append.
     */
    var curPage: Int = 1
    /**
     * Sent as the size parameter and also used as the page size when deciding whether more data
     * exists. A page with fewer than count rows ends load-more. Example: with 9999, a reply of 30
     * rows gives 30 < 9999, so loadMoreEnd is called instead of loadMoreComplete.
     */
    var count: Int = 9999
    /**
     * Rows in the order received, indexed by the child-click position in onCreate. getData replaces
     * this list on page 1 and appends to it on other pages.
     */
    var listData: ArrayList<CategoryListBean.Data> = ArrayList()
    /**
     * The order matters here. The adapter must be created and attached before getData(false) at
     * the end, because the success callback fills it. The load-more and refresh listeners are set
     * after the adapter exists, so that any later call to getData finds it ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // registration from failing. onDestroy undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The back and add handlers use only the binding, so they can be set before the list is
        // built.
        initListeners()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts with an empty list. Rows arrive only through setList or addData in
        // getData's success handler, or are cleared by the change callbacks.
        adapter = CommodityClassifyOneAdapter(R.layout.item_commodity_classify_management, ArrayList())

        // Only views registered here fire the child-click listener, and the listener below
        // switches on exactly these two ids. A click on any other part of the row does nothing
        // here.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlDelet)
        // position is the adapter position and is used as an index into listData. That works
        // because getData keeps listData in the same order and length as the adapter rows.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlRedact -> {

                    // The row's id and name go to the dialog. The add button passes an empty id
                    // and name instead, and dialogListener chooses between changeOneClass and
                    // addOneClass by whether the id it receives is empty.
                    var dialogCommodityClassifyOne = DialogCommodityClassifyOne(this,listData[position].id.toString(),listData[position].name,dialogListener())

                    // autoOpenSoftInput(false) stops the keyboard from opening by itself when the
                    // edit dialog appears.
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(dialogCommodityClassifyOne).show()
                }
                R.id.rlDelet -> {

                    // The delete request is sent only from the confirm callback. If the user
                    // dismisses the popup, nothing is sent.
                    XPopup.Builder(this)
                        .asConfirm("删除", "确认删除吗？") {
                            // listData[position] is read when the user confirms, not when the
                            // popup opens. The id therefore comes from the list as it stands at
                            // that moment.
                            detCommodityClassify(listData[position].id.toString())
                        }.show()


                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more on, reaching the end of the list calls getData(true). The flag
        // changes only which UI state the callbacks reset; the page sent is still curPage.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh goes through getData(false), and its handlers stop the spinner whether
        // the request succeeds or fails.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }

        // This is the first load. listData and the adapter are still empty, so the page-1 replace
        // path fills both.
        getData(false)
    }

    /**
     * The add button opens the same dialog as the edit action, but with an empty id and name.
     * Those empty values send the dialog's result to addOneClass through dialogListener.
     */
    private fun initListeners() {
        binding.titleBack.singleClick {
            finish()
        }

        binding.tvAddCommodity.singleClick {
            // A new dialog and a new listener are created on each click, so no state carries over
            // from an earlier add or edit.
            val dialogCommodityClassifyOne = DialogCommodityClassifyOne(this@CommodityClassifyManagementActivity,"","",dialogListener())
            XPopup.Builder(this@CommodityClassifyManagementActivity)
                .asCustom(dialogCommodityClassifyOne).show()
        }


    }

    /**
     * A new listener is returned for each dialog. It holds no state of its own and only forwards
     * the dialog's result to this activity's request methods.
     */
    private fun dialogListener(): DialogCommodityClassifyOne.OnEditInputFinishedListener {
        return object : DialogCommodityClassifyOne.OnEditInputFinishedListener{
            /**
             * editInputFinished passes the id as a String. sure therefore takes its String branch
             * and chooses between add and change by whether that String is empty.
             */
            override fun editInputFinished(id: String, name: String) = sure(id, name)

            /**
             * The parameter is typed Any and checked with is, so the same method can tell a String
             * id from an Int.
             */
            fun sure(any: Any, className: String) {
                //一级分类：无id时新增，否则修改
                if ((any is String)){
                    // Example: the add button supplies "", so addOneClass(name) runs. An edit on a
                    // row whose id prints as "12" gives "12", so changeOneClass("12", name) runs.
                    // Both success handlers then reload the list.
                    if (TextUtils.isEmpty(any)){
                        addOneClass(className)
                    }else{
                        changeOneClass(any,className)
                    }
                }else if (any is Int){
                    //二级分类
                    addTwoClass(any.toString(),className)
                }
            }

            fun cancel() {

            }

        }

    }

    // 在主线程把解析后的响应交给回调
    private inline fun <reified T : Any> requestCallback(
        callback: OkHttpCallback<T>,
        params: OkHttpUtils.RequestParams
    ): Callback {
        // Because the function is inline and T is reified, T::class.java names the concrete bean
        // class at each call site, and Gson needs that class to parse the reply. OkHttp calls both
        // methods on its own background thread, so every outcome is posted to the main Looper
        // before the callback sees it.
        return object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Connection errors, timeouts and cancellations arrive here as an IOException, and
                // all of them go to onFailure.
                Handler(Looper.getMainLooper()).post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                LogUtil.d(OkHttpUtils.TAG, "response: url = ${params.url}; code = ${response.code}")
                // For a non-2xx reply the code and message are copied out first, then close()
                // releases the response, and the copies go to onError. The body is never read on
                // this path, and an unclosed response would keep hold of its connection.
                if (!response.isSuccessful) {
                    val code = response.code
                    val message = response.message
                    response.close()
                    Handler(Looper.getMainLooper()).post { callback.onError(code, message) }
                    return
                }
                try {
                    // string() reads the whole body and closes it. A parse error throws into the
                    // catch below and is reported through onFailure, the same path as a network
                    // failure.
                    val bean = GsonUtils.gson.fromJson(response.body?.string(), T::class.java)
                    Handler(Looper.getMainLooper()).post { callback.onSuccess(bean) }
                } catch (e: Exception) {
                    // Callers therefore cannot tell a malformed reply from a lost connection. In
                    // this activity both show the network-failure toast.
                    Handler(Looper.getMainLooper()).post { callback.onFailure(e) }
                }
            }
        }
    }



    /**
     * Loads one page of categories. isLoadMore only selects which UI state the callbacks reset,
     * either the refresh spinner or the load-more footer. The page sent is always curPage and the
     * size is always count. The request type is GET, so the GET branch of the when below builds
     * it.
     */
    fun getData(isLoadMore: Boolean) {
        // The Bearer token is read from UserInfoMgr at call time, and the activity is set as the
        // tag. page and size go into params.body, which the GET branch turns into the query
        // string.
        val params = OkHttpUtils.RequestParams(URLConstants.categoryList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)


        val httpCall = object : OkHttpCallback<CategoryListBean>() {
            override fun onSuccess(bean: CategoryListBean) {
                // The reply can arrive after the activity has finished. The isDestroyed check
                // stops the handler from touching views in that case, and isInitialized guards the
                // lateinit adapter.
                if (this@CommodityClassifyManagementActivity::adapter.isInitialized && !isDestroyed) {
                    if (!isLoadMore) {
                        // The refresh spinner is stopped only for refresh and first loads. After a
                        // load-more success, the footer is settled instead by loadMoreEnd or
                        // loadMoreComplete below.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    // Load-more is switched back on in every success case, including the
                    // empty-page case below that returns early.
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val list = bean.data
                    // Page 1 replaces listData as it replaces the adapter rows, and other pages are
                    // appended, because the click handlers in onCreate index it by adapter position.
                    if (curPage == 1) {
                        listData.clear()
                    }
                    // addAll runs before the empty check, so listData already matches what the
                    // adapter will show when that check returns.
                    listData.addAll(list)
                    // Only an empty first page shows the empty view. An empty later page falls
                    // through, and load-more ends below because 0 < count.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        // Returning here skips setList, so the adapter keeps any rows it already
                        // had. The delete, add, edit and event paths empty the adapter before
                        // calling getData, so in those cases it is already blank.
                        return
                    }

                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        // setList replaces all rows on page 1, and addData on later pages appends
                        // them after the existing ones. This is the same replace-or-append rule
                        // that was applied to listData above.
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // A short page means there is no more data. Example: count is 9999 and page 1
                    // returns 25 rows. Since 25 < 9999, loadMoreEnd receives adapter.data.size <
                    // count, which is 25 < 9999 = true. A full page of 9999 rows calls
                    // loadMoreComplete instead, so the next scroll asks again.
                    if (list.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // onError and onFailure reset the same UI state. Both turn load-more back on, then
            // either mark the load-more attempt as failed or stop the refresh spinner, and finally
            // show a toast.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {

                    // The footer goes into its failed state. The refresh spinner is left alone
                    // because this call came from load-more.
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // msg is the HTTP status message that requestCallback copied from the response,
                // not a field from the JSON body.
                ToastUtil.showShort(msg)
            }

            // This is reached both for IOExceptions and for replies that Gson could not parse.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {

                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }
        // The base URL set here is kept by the POST, PUT and DELETE branches. The GET branch
        // replaces it with the URL plus its query string.
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // 按请求方式拼装请求
        when (params.requestType) {
            "POST" -> {
                // Common headers are added first, then the per-request ones. OkHttp's addHeader
                // appends rather than replaces, so a name present in both maps is sent twice.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    // For per-request headers only the key is logged, so the Authorization value
                    // added by the caller does not appear in the log. Common headers log both key
                    // and value.
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                // params.type chooses the encoding. The JSON type serializes the body map with
                // Gson, and the DEFAULT type builds a form. Any other type leaves body null, and
                // the body!! below then throws a NullPointerException.
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        // putAll writes the common entries into params.body itself, so when a key
                        // exists in both, the common value wins in the JSON.
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    // toRequestBody turns the JSON text into a body with params.type as its media
                    // type.
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    // Form fields are added with the common entries first, then the request
                    // entries. FormBody keeps both copies if a key appears twice, unlike the JSON
                    // map above.
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // tag stores params.tag on the request, which here is the activity passed to
                // withTag.
                val request = requestBuilder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "GET" -> {
                // Builds url?key=value&... by hand. Example: url "list" with page=1 and size=9999
                // becomes "list?", then "list?page=1&size=9999&", and finally the trailing & is
                // removed.
                val stringBuffer = StringBuffer()
                stringBuffer.append(params.url)
                // A URL that already has a query gets & before the new pairs, unless it ends in a
                // bare ?, which needs nothing added.
                if (params.url.contains("?")) {
                    if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                        stringBuffer.append("&")
                    }
                } else {
                    stringBuffer.append("?")
                }
                // commonBody is merged into params.body on this path too, so the common entries
                // become query parameters.
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (entry in params.body) {
                    val key = entry.key
                    val value = entry.value
                    // Keys and values are appended as their toString text. This loop does no URL
                    // encoding.
                    stringBuffer.append(key)
                    stringBuffer.append("=")
                    stringBuffer.append(value)
                    stringBuffer.append("&")
                }
                // This removes the trailing & left by the loop. With no pairs and a URL like
                // "list", the buffer is "list?", which has no &, so the else branch strips the ?.
                // With "list?a=b" and no pairs, the & appended above is the one removed.
                if (stringBuffer.indexOf("&") != -1) {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                } else if (stringBuffer.endsWith("?")) {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                // Per-request headers, including Authorization, are added in this branch without
                // being logged.
                for (entry in params.header) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
                // url(...) replaces the base URL set on requestBuilder before the when.
                val request = requestBuilder
                    .get()
                    .url(stringBuffer.toString())
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "PUT" -> {
                // Headers and body are built the same way as in POST; only the final builder call
                // differs.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // put, like post, takes a non-null body, which is why body!! is applied here.
                val request = requestBuilder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "DELETE" -> {
                // DELETE here always carries a body. With the JSON type it is the serialized
                // params.body, and with DEFAULT it is a form.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // delete(body) sends the body with the DELETE request.
                val request = requestBuilder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
        }
    }

    /**
     * Deletes one category by id. params is created with "DELETE", so the request is built by the
     * DELETE branch of the when. The id travels in the request body, not in the URL.
     */
    fun detCommodityClassify(id: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.categoryDel, "DELETE")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)


        // On success, listData and the adapter are emptied before getData(false). Page 1 then
        // fills them from scratch, and no deleted row stays visible even when the reply is an
        // empty list and getData returns before setList.
        val httpCall = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除商品分类成功")
                listData.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            // On error or failure there is no reload, so the list keeps showing the row.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        // The request building below follows the same shape as in getData, with a BaseBean
        // callback in place of the list callback.
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // 按请求方式拼装请求
        when (params.requestType) {
            "POST" -> {
                // No type is set in the params chain above. The JSON-or-form choice in each body
                // branch therefore depends on the type value RequestParams holds by itself.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "GET" -> {
                // On the GET path the id would become the only query pair besides the common
                // entries, for example "?id=5".
                val stringBuffer = StringBuffer()
                stringBuffer.append(params.url)
                if (params.url.contains("?")) {
                    if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                        stringBuffer.append("&")
                    }
                } else {
                    stringBuffer.append("?")
                }
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (entry in params.body) {
                    val key = entry.key
                    val value = entry.value
                    stringBuffer.append(key)
                    stringBuffer.append("=")
                    stringBuffer.append(value)
                    stringBuffer.append("&")
                }
                if (stringBuffer.indexOf("&") != -1) {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                } else if (stringBuffer.endsWith("?")) {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
                val request = requestBuilder
                    .get()
                    .url(stringBuffer.toString())
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "PUT" -> {
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "DELETE" -> {
                // This is the branch that runs for delete. Common headers come first, then
                // Authorization from params.header.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        // Common entries are merged into the same JSON object as id, and a common
                        // entry whose key is id would replace it.
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // In a form body, the common fields come first and the id field last.
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // The built request carries the id in its body and the activity as its tag. The
                // result reaches the BaseBean callback above on the main thread.
                val request = requestBuilder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
        }
    }

    /**
     * Creates a category with pid fixed at "0" and the dialog's name. params is created with
     * "DELETE", so the DELETE branch below builds the request, with pid and name in its body.
     */
    fun addOneClass(name: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.categoryEdit, "DELETE")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("pid", "0")
            .addBody("name", name)


        // Success follows the same clear-then-reload path as delete, so the new category appears
        // once page 1 has been fetched again.
        val httpCall = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("添加分类成功")
                listData.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            // A failed add shows only a toast and does not reload.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // 按请求方式拼装请求
        when (params.requestType) {
            "POST" -> {
                // The header order is the same as in the other request methods: common headers
                // first, then Authorization.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "GET" -> {
                // On the GET path, pid and name would be written into the query string without
                // encoding, for example "?pid=0&name=x".
                val stringBuffer = StringBuffer()
                stringBuffer.append(params.url)
                if (params.url.contains("?")) {
                    if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                        stringBuffer.append("&")
                    }
                } else {
                    stringBuffer.append("?")
                }
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (entry in params.body) {
                    val key = entry.key
                    val value = entry.value
                    stringBuffer.append(key)
                    stringBuffer.append("=")
                    stringBuffer.append(value)
                    stringBuffer.append("&")
                }
                if (stringBuffer.indexOf("&") != -1) {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                } else if (stringBuffer.endsWith("?")) {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
                val request = requestBuilder
                    .get()
                    .url(stringBuffer.toString())
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "PUT" -> {
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "DELETE" -> {
                // This branch builds the add request. Its headers are the same as in the other
                // methods.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        // With the JSON type, the body becomes an object that holds pid and name
                        // plus any common entries.
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // With the form type, the fields are sent after the common ones as pid=0 and
                    // name=<name>.
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // The body is required by delete(body!!), so a type other than JSON or DEFAULT
                // throws here before anything is sent.
                val request = requestBuilder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
        }
    }

    /**
     * Edits an existing category. It uses the same endpoint and request type as addOneClass, with
     * the category id added next to pid and name. sure calls it only with a non-empty id.
     */
    fun changeOneClass(id: String,name: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.categoryEdit, "DELETE")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("pid", "0")
            .addBody("name", name)


        // Success shows the same toast text as addOneClass and reloads page 1 starting from an
        // empty list.
        val httpCall = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("添加分类成功")
                listData.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            // Errors leave the list as it was and only show the server's status message.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // 按请求方式拼装请求
        when (params.requestType) {
            "POST" -> {
                // Header handling is the same as in the other methods; only the body contents
                // differ.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "GET" -> {
                val stringBuffer = StringBuffer()
                stringBuffer.append(params.url)
                if (params.url.contains("?")) {
                    if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                        stringBuffer.append("&")
                    }
                } else {
                    stringBuffer.append("?")
                }
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (entry in params.body) {
                    val key = entry.key
                    val value = entry.value
                    stringBuffer.append(key)
                    stringBuffer.append("=")
                    stringBuffer.append(value)
                    stringBuffer.append("&")
                }
                if (stringBuffer.indexOf("&") != -1) {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                } else if (stringBuffer.endsWith("?")) {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
                val request = requestBuilder
                    .get()
                    .url(stringBuffer.toString())
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "PUT" -> {
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "DELETE" -> {
                // This branch builds the edit request. Authorization comes from params.header
                // after the common headers.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        // With the JSON type, id, pid and name share one object with the common
                        // entries, and on a clash the common value wins.
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    // With the form type, id, pid and name follow the common fields in the order
                    // they were added to params.
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // The request carries the edit fields in its body and goes out with the activity
                // as its tag.
                val request = requestBuilder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
        }
    }

    /**
     * Works like addOneClass, except that pid is the caller's value instead of "0". It uses the
     * same endpoint and the same DELETE branch, with pid and name in the body.
     */
    fun addTwoClass(pid: String, name: String) {
        val params = OkHttpUtils.RequestParams(URLConstants.categoryEdit, "DELETE")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("pid", pid)
            .addBody("name", name)


        // On success it empties listData and the adapter, then reloads page 1, the same as the
        // other change methods.
        val httpCall = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("添加分类成功")
                listData.clear()
                adapter.setList(ArrayList())
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        // 按请求方式拼装请求
        when (params.requestType) {
            "POST" -> {
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .post(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "GET" -> {
                val stringBuffer = StringBuffer()
                stringBuffer.append(params.url)
                if (params.url.contains("?")) {
                    if (stringBuffer.indexOf("?") != stringBuffer.length - 1) {
                        stringBuffer.append("&")
                    }
                } else {
                    stringBuffer.append("?")
                }
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (entry in params.body) {
                    val key = entry.key
                    val value = entry.value
                    stringBuffer.append(key)
                    stringBuffer.append("=")
                    stringBuffer.append(value)
                    stringBuffer.append("&")
                }
                if (stringBuffer.indexOf("&") != -1) {
                    stringBuffer.deleteCharAt(stringBuffer.lastIndexOf("&"))
                } else if (stringBuffer.endsWith("?")) {
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $stringBuffer")
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    requestBuilder.addHeader(entry.key, entry.value.toString())
                }
                val request = requestBuilder
                    .get()
                    .url(stringBuffer.toString())
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "PUT" -> {
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                val request = requestBuilder
                    .put(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
            "DELETE" -> {
                // This branch builds the request for this method; the headers are the same as in
                // the other methods.
                for (entry in OkHttpUtils.commonHeader) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
                }
                for (entry in params.header) {
                    val key = entry.key
                    val value = entry.value
                    requestBuilder.addHeader(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                val body: RequestBody?
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val jsonString = GsonUtils.gson.toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $jsonString")
                    // With the JSON type, the object holds pid and name plus the common entries.
                    body = jsonString.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder = FormBody.Builder()
                    for (entry in OkHttpUtils.commonBody) {
                        val key = entry.key
                        val value = entry.value
                        builder.add(key, value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                    }
                    for (entry in params.body) {
                        builder.add(entry.key, entry.value.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                    }
                    body = builder.build()
                } else {
                    body = null
                }
                // The request is enqueued with the BaseBean callback above, whose handlers run on
                // the main thread.
                val request = requestBuilder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()
                OkHttpUtils.client.newCall(request)
                    .enqueue(requestCallback(httpCall, params))
            }
        }
    }


    /**
     * Unregisters from EventBus so the bus no longer holds this activity. Requests still in flight
     * can complete afterwards, and getData's success handler checks isDestroyed before it touches
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver this event on the main thread, so the adapter can be
     * changed directly. Events with other codes are ignored. CODE_SPFLGL_REFRESH empties listData
     * and the adapter, then reloads page 1, as the change callbacks do.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == MsgEvent.CODE_SPFLGL_REFRESH) {
            listData.clear()
            adapter.setList(ArrayList())
            getData(false)
        }
    }


}
