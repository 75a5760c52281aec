/*
 * Shows one customer's coupon records as a paged list with pull-to-refresh and load-more. getData
 * turns the filters into request parameters, builds and enqueues the OkHttp request itself, and
 * one of four inner Callback classes posts the outcome to the main thread. There, the anonymous
 * OkHttpCallback updates the adapter, the empty view and the load-more state. curPage is the
 * shared state: a refresh resets it to 1, a load-more raises it before sending, and a failed
 * load-more lowers it again. Load-more is switched off while a request is pending and switched
 * back on in every callback branch.
 */
package com.galletia.main.ui.client

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ClientDetailsAdapter
import com.galletia.main.bean.CouponRecordListBean
import com.galletia.main.databinding.FragmentClientDetails4Binding

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * tel is sent as customerKeyword by every getData call in this class, so it narrows the records to
 * one customer.
 */
class ClientDetails4Fragment(var tel: String = "") : BaseFragment<FragmentClientDetails4Binding>() {
    lateinit var adapter: ClientDetailsAdapter
    /**
     * Holds the page of the request in flight; getData sets it before sending, so the callbacks
     * read the page they belong to, e.g. load-more from page 2 sets it to 3 and onSuccess then
     * appends.
     */
    var curPage = 1
    /**
     * Sent as the page size and also used to detect the last page: any page shorter than 20 ends
     * load-more.
     */
    var count: Int = 20
    /**
     * Handed to the adapter once at creation; later changes go through adapter.setList and
     * adapter.addData.
     */
    var allList = arrayListOf<CouponRecordListBean.Data>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                RecyclerView.VERTICAL, 5.getDp(), false, false
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ClientDetailsAdapter(R.layout.item_client_details_yhq, allList)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more asks for the next page, while refresh and the first load start again from page
        // 1; only tel and status 1 are real filters in these calls.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, tel, "", 1, 0, " - ", " - ")
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, tel, "", 1, 0, " - ", " - ")
        }
        // The first load runs as a refresh, which sets curPage to 1.
        getData(false, tel, "", 1, 0, " - ", " - ")
    }

    /**
     * Fetches one page of coupon records and shows it. isLoadMore chooses between appending the
     * next page and replacing the list from page 1. Each filter has a value meaning "not set": an
     * empty keyword, a zero status or expiry status, and " - " for a date range; these become null
     * before being added.
     */
    fun getData(
        isLoadMore: Boolean,
        customerKeyword: String,
        keyword: String,
        status: Int,
        expires_status: Int,
        create_time: String,
        use_time: String
    ) {
        // Stays off until a callback runs, so scrolling cannot start a second page request in the
        // meantime.
        adapter.loadMoreModule.isEnableLoadMore = false
        // curPage changes before the request is built, so the "page" value below already reflects
        // it.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // With the calls in onViewCreated this yields page 1, size 20, customerKeyword tel and
        // status 1, with null for keyword, expires_status, create_time and use_time.
        val params = OkHttpUtils.RequestParams(URLConstants.coprecordlist, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("customerKeyword", if (customerKeyword == "") null else customerKeyword)
            .addBody("keyword", if (keyword == "") null else keyword)
            .addBody("status", if (status == 0) null else status)
            .addBody("expires_status", if (expires_status == 0) null else expires_status)
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .addBody("use_time", if (use_time == " - ") null else use_time)
        // Invoked through the runnables posted by the Callback classes below; it keeps isLoadMore
        // from this call but reads curPage when it runs.
        val callback = object : OkHttpCallback<CouponRecordListBean>() {
            override fun onSuccess(bean: CouponRecordListBean) {
                // A response arriving before the adapter was assigned is dropped, so the lateinit
                // is never read uninitialized.
                if (!this@ClientDetails4Fragment::adapter.isInitialized) return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val list = bean.data
                // An empty first page shows the empty view and returns before any load-more end
                // state is set; an empty later page falls through and ends load-more, since 0 <
                // count.
                if (list.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                if (curPage == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // A short page means no more data. The flag passed to loadMoreEnd is true only
                // when the whole list is below one page: 7 items on page 1 gives true, while 20 +
                // 8 = 28 items after page 2 gives false.
                if (list.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Undoes a load-more increment so the next attempt asks for the same page again, e.g.
            // 2 → 3 → back to 2, then shows the server's message.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Same rollback as onError, for failures delivered through FailureRunnable, with a
            // fixed network-failure message instead of a server message.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }

        }
        // The method string in params picks one of four branches; each adds
        // OkHttpUtils.commonHeader before params.header and enqueues with the Callback class
        // matching that method.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // JSON merges commonBody into params.body, overwriting equal keys, and serializes the
            // map; the default form type adds common fields first, then request fields. Any other
            // media type leaves body null, and the !! below then throws.
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                formBuilder.build()
            } else {
                null
            }
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(PostCallback(callback, params))
        } else if (params.requestType == "GET") {
            val buffer = StringBuffer()
            buffer.append(params.url)
            // Chooses the separator before the first parameter: "/list" gets "?", "/list?a=1" gets
            // "&", and "/list?" gets nothing because it already ends in "?".
            if (params.url.contains("?")) {
                if (buffer.indexOf("?") != buffer.length - 1) {
                    buffer.append("&")
                }
            } else {
                buffer.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                // The merge writes into params.body itself, so common fields become query
                // parameters and replace request fields with the same key.
                params.body.putAll(OkHttpUtils.commonBody)
            }
            // Values are appended as they are, without URL encoding, each pair followed by "&":
            // page 1 and size 20 give "/list?page=1&size=20&".
            for ((key, value) in params.body) {
                buffer.append(key)
                buffer.append("=")
                buffer.append(value)
                buffer.append("&")
            }
            // drop the trailing separator
            if (buffer.indexOf("&") != -1) {
                // Removes the last "&", turning "/list?page=1&size=20&" into
                // "/list?page=1&size=20"; with no "&" at all, a bare trailing "?" is dropped
                // instead.
                buffer.deleteCharAt(buffer.lastIndexOf("&"))
            } else if (buffer.endsWith("?")) {
                buffer.deleteCharAt(buffer.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            // This url call replaces the one made on the builder above, so the assembled query
            // string is what gets sent.
            val request = builder.get().url(buffer.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(GetCallback(callback, params))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // Same body rules as the POST branch, including the !! failing for any media type
            // other than JSON or default form.
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                formBuilder.build()
            } else {
                null
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(PutCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // DELETE also carries a body, built by the same rules as POST and PUT.
            val body: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                formBuilder.build()
            } else {
                null
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(DeleteCallback(callback, params))
        }
    }
     /**
      * Receives OkHttp's outcome off the main thread, logs it and forwards it through
      * OkHttpUtils.runOnMainThread; a null callback means logging only.
      */
     private inner class GetCallback(
        private val callback: OkHttpCallback<*>?,
        private val params: OkHttpUtils.RequestParams
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.e(OkHttpUtils.TAG, "failure: url = " + params.url + "; errorMsg = " + e.message)
            if (callback == null) return
            // Network-level IOExceptions are wrapped in FailureRunnable so the callback's
            // onFailure runs on the main thread.
            OkHttpUtils.runOnMainThread(FailureRunnable(callback, e))
        }

        override fun onResponse(call: Call, response: Response) {
            val success =
                "success: code = ${response.code}; url = ${params.url}; type =${mediaType(response)}"
            // The status code only sets the log level; non-200 responses are still read and
            // forwarded like 200 ones.
            if (response.code == 200 || params.isFile) {
                LogUtil.d(OkHttpUtils.TAG, success)
            } else {
                LogUtil.e(OkHttpUtils.TAG, success)
            }
            if (callback == null) return
            // File requests hand over the unread Response so the receiver can consume the stream
            // itself.
            if (params.isFile) {
                OkHttpUtils.runOnMainThread(CallbackRunnable(response, this.callback))
                return
            }
            // string() reads the whole body, which OkHttp allows only once, so only this text is
            // forwarded.
            val result = response.body!!.string()
            LogUtil.i(OkHttpUtils.TAG, "onResponse() returned: $result")
            OkHttpUtils.runOnMainThread(CallbackRunnable(result, this.callback))
        }

        /**
         * Gives an empty string when there is no body, so building the log line does not need one.
         */
        private fun mediaType(response: Response): String =
            response.body.run {
                if (this == null) "" else contentType().toString()
            }

    }

    /**
     * Same flow as GetCallback for DELETE requests, except that the log line reads the content
     * type through !!, so it needs a body.
     */
    private inner class DeleteCallback(
        private val callback: OkHttpCallback<*>?,
        private val params: OkHttpUtils.RequestParams
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.e(OkHttpUtils.TAG, "failure: url = " + params.url + "; errorMsg = " + e.message)
            if (callback == null) return
            OkHttpUtils.runOnMainThread(FailureRunnable(callback, e))
        }

        override fun onResponse(call: Call, response: Response) {
            val success =
                "success: code = ${response.code}; url = ${params.url}; type = ${response.body!!.contentType()}"
            if (response.code == 200 || params.isFile) {
                LogUtil.d(OkHttpUtils.TAG, success)
            } else {
                LogUtil.e(OkHttpUtils.TAG, success)
            }
            if (callback == null) return
            if (params.isFile) {
                OkHttpUtils.runOnMainThread(CallbackRunnable(response, callback))
                return
            }
            val result = response.body!!.string()
            LogUtil.i(OkHttpUtils.TAG, "onResponse() returned: $result]")
            OkHttpUtils.runOnMainThread(CallbackRunnable(result, callback))
        }

    }


    /**
     * Same flow as DeleteCallback, used for PUT requests.
     */
    private inner class PutCallback(
        private val callback: OkHttpCallback<*>?,
        private val params: OkHttpUtils.RequestParams
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.e(OkHttpUtils.TAG, "failure: url = " + params.url + "; errorMsg = " + e.message)
            if (callback == null) return
            val runnable = FailureRunnable(
                callback,
                e
            )
            OkHttpUtils.runOnMainThread(runnable)
        }

        override fun onResponse(call: Call, response: Response) {
            val success =
                "success: code = ${response.code}; url = ${params.url}; type = ${response.body!!.contentType()}"
            if (response.code == 200 || params.isFile) {
                LogUtil.d(OkHttpUtils.TAG, success)
            } else {
                LogUtil.e(OkHttpUtils.TAG, success)
            }
            if (callback == null) return
            if (params.isFile) {
                OkHttpUtils.runOnMainThread(CallbackRunnable(response, callback))
                return
            }
            val result = response.body!!.string()
            LogUtil.i(OkHttpUtils.TAG, "onResponse() returned: $result]")
            OkHttpUtils.runOnMainThread(CallbackRunnable(result, callback))
        }

    }

    /**
     * Same flow as DeleteCallback, used for POST requests.
     */
    private inner class PostCallback(
        private val callback: OkHttpCallback<*>?,
        private val params: OkHttpUtils.RequestParams
    ) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            LogUtil.e(OkHttpUtils.TAG, "failure: url = " + params.url + "; errorMsg = " + e.message)
            if (callback == null) return
            val runnable = FailureRunnable(
                callback,
                e
            )
            OkHttpUtils.runOnMainThread(runnable)
        }

        override fun onResponse(call: Call, response: Response) {
            val success =
                "success: code = ${response.code}; url = ${params.url}; type = ${response.body!!.contentType()}"
            if (response.code == 200 || params.isFile) {
                LogUtil.d(OkHttpUtils.TAG, success)
            } else {
                LogUtil.e(OkHttpUtils.TAG, success)
            }
            if (callback == null) return
            if (params.isFile) {
                OkHttpUtils.runOnMainThread(CallbackRunnable(response, callback))
                return
            }
            val result = response.body!!.string()
            LogUtil.i(OkHttpUtils.TAG, "onResponse() returned:$result")
            OkHttpUtils.runOnMainThread(CallbackRunnable(result, callback))
        }

    }

}
