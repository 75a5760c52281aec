/*
 * Shows a list of customer sources that the user can refresh, page through, add to, rename and
 * delete. The list is loaded from the server into a RecyclerView with pull-to-refresh and
 * load-more, and the add, rename and delete actions go through popup dialogs. Each of the four
 * network methods builds an OkHttp request inline from an OkHttpUtils.RequestParams, picks a
 * branch by the params' request type, and hands the reply to responseCallback. responseCallback
 * reads the body on the OkHttp thread, then parses it and calls back on the UI thread. Every
 * successful add, rename or delete calls getData(false), so the list always reloads from page 1.
 * curPage and loadSeq are shared between getData and its reply callbacks, and both sides run on
 * the UI thread.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.CustomerSourceManagementAdapter
import com.galletia.main.bean.CustomerSourceManagementListBean
import com.galletia.main.databinding.ActivityCustomerSourceManagementBinding
import com.galletia.main.widget.DialogCustomerSourceManagementAdd
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Registered under this ARouter path, so other modules can open this screen by the path string
 * alone.
 */
@Route(path = "/main/ui/info/CustomerSourceManagementActivity")
class CustomerSourceManagementActivity : BaseActivity<ActivityCustomerSourceManagementBinding>() {

    /**
     * Created in onCreate before the first request is sent; getData's onSuccess also checks
     * isInitialized before touching it.
     */
    lateinit var adapter: CustomerSourceManagementAdapter
    /**
     * Page number sent as the page parameter. It is reset to 1 on refresh and raised before each
     * load-more request. It is lowered again when that load-more fails while it is still the
     * latest request.
     */
    var curPage = 1
    /**
     * Sent as the size parameter and also used as the end-of-list threshold: a reply with fewer
     * than count rows ends load-more.
     */
    var count = 9999
    /**
     * Counts list requests. A reply whose number is no longer the latest belongs to an older
     * request and does not touch the list or the page counter.
     */
    private var loadSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Vertical, non-reversed list, one row under another.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(decoration)

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Starts with an empty list; getData fills it with setList for page 1 and addData for
        // later pages.
        adapter = CustomerSourceManagementAdapter(R.layout.item_customer_sourc_management, ArrayList())
        // Each row offers an edit and a delete action, and both go through a popup before any
        // request is sent.
        adapter.setOnItemClickListener(object : CustomerSourceManagementAdapter.OnItemClickListener {
            override fun onItemRedactClick(v: View?, position: Int, id: String, name: String) {
                // Reuses the add dialog, prefilled with the row's id and name; the id and the
                // edited name it returns go to changeInsureCompany.
                val dialog = DialogCustomerSourceManagementAdd(this@CustomerSourceManagementActivity, id, name, object : DialogCustomerSourceManagementAdd.OnEditInputFinishedListener {
                    override fun onEditInputFinished(id: String, name: String) {
                        changeInsureCompany(id, name)
                    }
                })
                // autoOpenSoftInput(false) keeps the keyboard closed when the popup first appears.
                XPopup.Builder(this@CustomerSourceManagementActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(dialog)
                    .show()
            }

            override fun onItemDeleteClick(v: View?, position: Int, id: String) {
                // The delete request is sent only from the confirm callback, so dismissing the
                // popup sends nothing.
                XPopup.Builder(this@CustomerSourceManagementActivity)
                    .asConfirm("删除", "确认删除吗？") {
                        delInsureCompany(id)
                    }
                    .show()
            }
        })

        binding.recyclerView.adapter = adapter
        // With auto load-more on, the adapter calls the listener below by itself when the list
        // reaches its end. getData switches load-more off while a request runs, so the listener
        // does not fire twice for one page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }
        // Tints the refresh spinner with the accent color.
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh always restarts at page 1 and replaces the rows.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        // First load. The spinner is not started here, so only the list changes when the reply
        // arrives; onSuccess setting isRefreshing to false is then harmless.
        getData(false)

        initListeners()
    }

    /**
     * Wires the title bar's text action and image action. Both open the same blank add dialog, so
     * either one ends in addInsureCompany.
     */
    private fun initListeners() {
        binding.titleCustomerSource.setMoreTextAction {
            // Empty id and name give a blank dialog. Only the entered name is used; the id the
            // dialog returns is ignored for adding.
            val dialog = DialogCustomerSourceManagementAdd(this, "", "", object : DialogCustomerSourceManagementAdd.OnEditInputFinishedListener {
                override fun onEditInputFinished(id: String, name: String) {
                    addInsureCompany(name)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(dialog)
                .show()
        }

        // Same dialog and handler as the text action above; a change to one should be made to
        // both.
        binding.titleCustomerSource.setMoreImgAction {
            val dialog = DialogCustomerSourceManagementAdd(this, "", "", object : DialogCustomerSourceManagementAdd.OnEditInputFinishedListener {
                override fun onEditInputFinished(id: String, name: String) {
                    addInsureCompany(name)
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Sends a new source with only a name to clientSourceEdit, the URL changeInsureCompany also
     * posts to with an id added. On success it shows a toast and reloads page 1. An HTTP error
     * shows the status message, and a network or parse failure shows a fixed message.
     */
    fun addInsureCompany(name: String) {
        // The activity becomes the request tag, and the Authorization header carries the user's
        // token in Bearer form.
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceEdit, "POST").withTag(this@CustomerSourceManagementActivity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("name", name)
        // 创建响应处理
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                // The toast appears only after the server replied with 2xx and the body parsed
                // into BaseBean.
                ToastUtil.showShort("新增客户来源成功")
                // Reloads from page 1 so the new source appears wherever the server places it.
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                // msg is the HTTP status message passed on by responseCallback, not text from the
                // reply body.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Reached for an IOException from OkHttp and also for a reply Gson could not
                // parse, so both show the same message.
                ToastUtil.showShort("网络连接失败")
            }
        }

        // Assigned once, in whichever branch matches params.requestType. If none of the four
        // strings matches, no request is built or sent.
        val request: Request
        // 构建请求
        val builder: Request.Builder = Request.Builder()
        // Set for every branch; the GET branch later overrides it with the URL that carries the
        // query string.
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The params above are created as POST, so this branch is the one that builds the request
        // here.
        if (params.requestType == "POST") {
            // Common headers are added first, then the per-request ones. Request.Builder.addHeader
            // appends, so a name present in both is sent twice rather than replaced.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                // Only the key is logged for per-request headers, so the bearer token does not
                // reach the log.
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    // putAll writes the common fields into this request's own map, so for a key
                    // present in both, the common value wins. The map is changed in place and
                    // keeps the merged fields afterwards.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                // Gson writes the whole map as one JSON object; for this method that is the name
                // field plus any common fields.
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // Form encoding adds common fields first, then the request's own. FormBody.Builder
                // keeps repeated names, so a key present in both is sent twice.
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    // Each value is sent as its toString() text, so a number such as a page index
                    // goes out as decimal digits.
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            // tag(params.tag) attaches the activity given to withTag, and the call is then queued
            // on the shared OkHttpUtils client.
            request = builder.post(body!!).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "GET") {
            // Builds the query string by hand; keys and values are appended without URL encoding.
            // Example: a/list with page=1 and size=9999 grows to a/list?page=1&size=9999& and
            // loses the final & below.
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url)
            // If the URL already has a query, & is added before the new pairs unless the URL ends
            // in ?. If it has no query, ? is added.
            if (params.url.contains("?")) {
                if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                    urlBuilder.append("&")
                }
            } else {
                urlBuilder.append("?")
            }
            // Common fields join the query through the same in-place merge as the JSON branch, so
            // common values override request values with the same key.
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for (entry in params.body) {
                val key = entry.key
                val value = entry.value
                urlBuilder
                    .append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            // Removes the trailing & left by the loop. With no pairs and a URL that had no query,
            // only the added ? is left, and it is dropped, so a/list stays a/list.
            if (urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            } else if (urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                // Per-request headers are added here without logging.
                builder.addHeader(entry.key, entry.value.toString())
            }
            // get() with the rebuilt URL replaces the plain URL set before the branches.
            request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "PUT") {
            // Same header and body rules as the POST branch; only the HTTP verb differs, and a
            // non-null body is required here too.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .put(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            // Same as the PUT branch, except that DELETE carries the body.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .delete(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        }
    }

    /**
     * Renames an existing source. It uses the same endpoint and reply handling as
     * addInsureCompany, but the body carries the row's id together with the new name. The params
     * are POST, so the POST branch below does the work, under the same header and body rules
     * described for addInsureCompany.
     */
    fun changeInsureCompany(id: String, name: String) {
        // id comes from the tapped row and name from the dialog; both go into the body as text
        // fields.
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceEdit, "POST").withTag(this@CustomerSourceManagementActivity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
            .addBody("name", name)
        // 创建响应处理
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("修改客户来源成功")
                // Reloads page 1 so the row shows the name the server stored.
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                // Shows the HTTP status message; the error body is not parsed.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Covers both network failure and an unparseable reply.
                ToastUtil.showShort("网络连接失败")
            }
        }

        val request: Request
        // 构建请求
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Headers and body are built as in addInsureCompany's POST branch, with id and name as the
        // request's own fields.
        if (params.requestType == "POST") {
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                // The common fields override id or name if they share a key, because putAll runs
                // after the request's own fields were added.
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            // Throws NullPointerException here if params.type matched neither known type above.
            request = builder.post(body!!).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "GET") {
            // Same hand-built query string as in addInsureCompany, including the trailing &
            // removal.
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url)
            if (params.url.contains("?")) {
                if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                    urlBuilder.append("&")
                }
            } else {
                urlBuilder.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for (entry in params.body) {
                val key = entry.key
                val value = entry.value
                urlBuilder
                    .append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            if (urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            } else if (urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                builder.addHeader(entry.key, entry.value.toString())
            }
            request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "PUT") {
            // PUT variant with the same header order and body rules.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .put(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            // DELETE variant with the same header order and body rules.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .delete(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        }
    }

    /**
     * Deletes one source by id through clientSourceDel. It is called only from the confirm popup,
     * and the row is not removed locally; the list changes only when the reload after a successful
     * reply arrives.
     */
    fun delInsureCompany(id: String) {
        // Only the id is sent; the name is not needed to delete.
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceDel, "POST").withTag(this@CustomerSourceManagementActivity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("id", id)
        // 创建响应处理
        val callback = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                ToastUtil.showShort("删除客户来源成功")
                // Reloads page 1, which replaces all rows. If the deleted row was the only one,
                // page 1 comes back empty and the empty view is shown.
                getData(false)
            }

            override fun onError(code: Int, msg: String) {
                // Shows the HTTP status message, and the row stays in the list.
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                // Connection and parse failures both end here, and the list is left unchanged.
                ToastUtil.showShort("网络连接失败")
            }
        }

        val request: Request
        // 构建请求
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // POST branch, used for these params; it builds the body from id plus any common fields.
        if (params.requestType == "POST") {
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder.post(body!!).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "GET") {
            // GET query building, as in addInsureCompany.
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url)
            if (params.url.contains("?")) {
                if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                    urlBuilder.append("&")
                }
            } else {
                urlBuilder.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for (entry in params.body) {
                val key = entry.key
                val value = entry.value
                urlBuilder
                    .append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            if (urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            } else if (urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                builder.addHeader(entry.key, entry.value.toString())
            }
            request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "PUT") {
            // PUT variant; same rules as the POST branch.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .put(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            // DELETE variant; same rules as the POST branch.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .delete(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        }
    }

    /**
     * Loads one page of sources. isLoadMore true asks for the next page and appends it, and false
     * restarts at page 1 and replaces the list. Load-more stays off until a reply arrives, and
     * loadSeq lets a later call override an earlier one still in flight.
     */
    fun getData(isLoadMore: Boolean) {
        // Stops the adapter from firing another load-more during this request. Each reply path
        // turns it back on, except a stale success, which leaves that to the latest request.
        adapter.loadMoreModule.isEnableLoadMore = false

        // The page changes before the request, so curPage already names the page being fetched;
        // the failure paths undo the increment.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Taken after curPage changes. Example: a load-more sends seq 4 for page 2, then a refresh
        // sends seq 5 for page 1; the page-2 reply sees 4 != 5 and is ignored.
        val seq = ++loadSeq
        // The request is GET, so page and size end up in the query string, e.g. page=2 and
        // size=9999.
        val params = OkHttpUtils.RequestParams(URLConstants.clientSourceList, "GET").withTag(this@CustomerSourceManagementActivity)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
        // 创建响应处理
        val callback = object : OkHttpCallback<CustomerSourceManagementListBean>() {
            override fun onSuccess(bean: CustomerSourceManagementListBean) {
                // Ignores the reply once the activity is destroyed, so no view is touched after
                // that.
                if (this@CustomerSourceManagementActivity::adapter.isInitialized && !isDestroyed) {
                    // A stale reply returns before curPage is read. For the latest reply, no newer
                    // getData has run, so curPage is still the page that was asked for.
                    if (seq != loadSeq) {
                        return
                    }
                    // Only a refresh can have the spinner running, so only a refresh stops it.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val list = bean.data
                    // An empty first page shows the empty view and hides the list, and returns
                    // before any load-more end or complete call.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }

                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces the rows and later pages append to them.
                    if (curPage == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // A page shorter than count is taken as the last. Example: 12 rows on page 1
                    // is fewer than 9999, so loadMoreEnd gets true. An empty page 3 also ends
                    // here, since 0 < 9999. A full page of 9999 calls loadMoreComplete, so
                    // scrolling can fetch the next page.
                    if (list.size < count) {
                        // 加载完毕
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        // 可以继续加载更多
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            // HTTP error or missing body. Load-more is turned back on, and curPage goes back one
            // step only if this is still the latest load-more, so the next try asks for the same
            // page. A stale error leaves alone a curPage that a newer call has already set.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore && seq == loadSeq) curPage--
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // Shows the HTTP status message that responseCallback passed in.
                ToastUtil.showShort(msg)
            }

            // Connection failure or a reply Gson could not parse. It is handled like onError, with
            // a fixed message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore && seq == loadSeq) curPage--
                if (isLoadMore) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        val request: Request
        // 构建请求
        val builder: Request.Builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The params are GET, so this POST branch is skipped for list loading.
        if (params.requestType == "POST") {
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder.post(body!!).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "GET") {
            // For curPage 2, the URL gains page=2 and size=9999 pairs joined by &, plus any common
            // fields merged in just below.
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url)
            if (params.url.contains("?")) {
                if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                    urlBuilder.append("&")
                }
            } else {
                urlBuilder.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for (entry in params.body) {
                val key = entry.key
                val value = entry.value
                urlBuilder
                    .append(key)
                    .append("=")
                    .append(value)
                    .append("&")
            }
            // Drops the final & left by the loop.
            if (urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            } else if (urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                builder.addHeader(entry.key, entry.value.toString())
            }
            // The query-string URL set here is the one actually requested.
            request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "PUT") {
            // PUT variant with the same rules as addInsureCompany's PUT branch.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .put(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            // DELETE variant with the same rules as addInsureCompany's DELETE branch.
            for (entry in OkHttpUtils.commonHeader) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in params.header) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val builder2 = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody) {
                    val key = entry.key
                    val value = entry.value
                    builder2.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body) {
                    builder2.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = builder2.build()
            } else {
                body = null
            }
            request = builder
                .delete(body!!)
                .tag(params.tag)
                .build()

            // 加入队列 异步操作
            OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
        }
    }

    // 解析响应结果并切回主线程回调
    private inline fun <reified T : Any> responseCallback(callback: OkHttpCallback<T>, params: OkHttpUtils.RequestParams): Callback {
        // T is reified, so T::class.java names the bean class chosen at each call site. OkHttp
        // calls these methods on its own worker thread, so every call into the screen's callback
        // goes through runOnUiThread.
        return object : Callback {
            /**
             * A connection or call-level IOException is reported as onFailure on the UI thread.
             */
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, off the UI thread, so the UI thread never blocks on
                // network reads. OkHttp lets a body be read only once, so json is the only copy.
                val json = response.body?.string()
                // Logs the URL and status code only, not the body.
                LogUtil.d(OkHttpUtils.TAG, "response: url = ${params.url}; code = ${response.code}")
                runOnUiThread {
                    // Any non-2xx status, or a null body, becomes onError with the HTTP code and
                    // status message, and an error reply's body is never parsed.
                    if (!response.isSuccessful || json == null) {
                        callback.onError(response.code, response.message)
                        return@runOnUiThread
                    }
                    val bean = try {
                        // Gson maps the whole reply onto T. A malformed reply throws, and the
                        // throw turns into onFailure, so a bad payload and a dropped connection
                        // reach callers the same way.
                        GsonUtils.gson.fromJson(json, T::class.java)
                    } catch (e: Exception) {
                        callback.onFailure(e)
                        return@runOnUiThread
                    }
                    // Reached only for a 2xx reply whose body parsed into T.
                    callback.onSuccess(bean)
                }
            }
        }
    }
}
