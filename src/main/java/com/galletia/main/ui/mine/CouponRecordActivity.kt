/*
 * Shows a paged list of coupon usage records, fetched with an authorization header from the
 * record-list endpoint and filterable through a screening dialog that opens from the right.
 * onCreate sets up the list, pull-to-refresh and load-more, then starts a first page-1 load. Every
 * load goes through getData, which resets or advances curPage, stores the filters for later
 * load-more calls in nextPage, builds an OkHttp request by hand from the OkHttpUtils settings, and
 * enqueues it. The shared callback then replaces or appends adapter data and sets the load-more
 * state, so curPage is read and written both when the request starts and when its reply arrives.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.view.BaseActivity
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
import com.galletia.main.adapters.CouponRecordAdapter
import com.galletia.main.bean.CouponRecordListBean
import com.galletia.main.databinding.ActivityCouponRecordBinding
import com.galletia.main.widget.DialogCouponRecordScreen
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 卡券使用记录
 */
@Route(path = "/main/ui/mine/CouponRecordActivity")
class CouponRecordActivity : BaseActivity<ActivityCouponRecordBinding>() {

    /**
     * Page number sent as "page". A fresh load sets it to 1 and load-more raises it. A failed
     * load-more lowers it again, so the retry asks for the same page.
     */
    var curPage = 1
    /**
     * Page size sent as "size". A reply with fewer rows than this is taken as the last page: at 20
     * per page, a page-3 reply of 7 rows ends loading.
     */
    var count = 20
    /**
     * Assigned in onCreate before the first getData call, which needs it because getData touches
     * its load-more module first.
     */
    lateinit var adapter: CouponRecordAdapter
    // Load-more asks for the next page with the filters of the last page-1 load.
    private var nextPage = { getData(true, "", "", 0, 0, " - ", " - ") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CouponRecordActivity, RecyclerView.VERTICAL, false)
            val decoration = SpacesItemDecoration(1, 5.getDp(), false, false)
            addItemDecoration(decoration)
            itemAnimator = DefaultItemAnimator()
            this@CouponRecordActivity.adapter = CouponRecordAdapter(R.layout.item_coupon_record, arrayListOf())
            this.adapter = this@CouponRecordActivity.adapter
        }
        // Load-more fires on its own as the list nears its end, but only while isEnableLoadMore is
        // true, and getData keeps that false until the reply arrives.
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more keeps the filters picked in the screen dialog.
        adapter.loadMoreModule.setOnLoadMoreListener {
            nextPage()
        }

        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        // Pull-to-refresh reloads page 1 with no filters. This also resets nextPage, so later
        // load-more pages drop any filters picked earlier.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", "", 0, 0, " - ", " - ")
        }
        // First load of page 1, using the markers that mean no filter: empty strings, 0 and " - ".
        getData(false, "", "", 0, 0, " - ", " - ")

        initListeners()
    }

    /**
     * The title text and the title image open the same screening dialog. Confirming it runs a
     * fresh page-1 load with the chosen filters, and those filters then also apply to load-more.
     */
    private fun initListeners() {
        binding.titleCouponRecord.setMoreTextAction {
            val dialog = DialogCouponRecordScreen(
                this, object : DialogCouponRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        customerKeyword: String,
                        keyword: String,
                        status: Int,
                        expires_status: Int,
                        create_time: String,
                        use_time: String
                    ) {
                        getData(false, customerKeyword, keyword, status, expires_status, create_time, use_time)
                    }
                }
            )
            // autoOpenSoftInput(false) keeps the keyboard closed when the side panel opens.
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog).show()
        }
        binding.titleCouponRecord.setMoreImgAction {
            val dialog = DialogCouponRecordScreen(
                this, object : DialogCouponRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(
                        customerKeyword: String,
                        keyword: String,
                        status: Int,
                        expires_status: Int,
                        create_time: String,
                        use_time: String
                    ) {
                        getData(false, customerKeyword, keyword, status, expires_status, create_time, use_time)
                    }
                }
            )
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog).show()
        }
    }

    /**
     * Loads one page of records. isLoadMore chooses between the next page with the saved filters
     * and a fresh page 1. Each empty-string, 0 or " - " argument is put into params as null.
     */
    fun getData(
        isLoadMore: Boolean,
        customerKeyword: String, // 顾客关键字，为空时不传
        keyword: String, // 搜索关键字，为空时不传
        status: Int, // 状态，为 0 时不传
        expires_status: Int, // 过期状态，为 0 时不传
        create_time: String, // 开卡时间，为 " - " 时不传
        use_time: String // 使用时间，为 " - " 时不传
    ) {
        // Load-more stays off while this request is in flight, so another scroll can't raise
        // curPage again before the reply. Every callback path turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            // Only a fresh load records its filters, so the load-more pages that follow keep
            // asking with them.
            nextPage = { getData(true, customerKeyword, keyword, status, expires_status, create_time, use_time) }
        }
        // The request type is "GET", so the GET branch below writes these body entries into the
        // URL as query pairs.
        val params = OkHttpUtils
            .RequestParams(URLConstants.coprecordlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("customerKeyword", if (customerKeyword == "") null else customerKeyword)
            .addBody("keyword", if (keyword == "") null else keyword)
            .addBody("status", if (status == 0) null else status)
            .addBody("expires_status", if (expires_status == 0) null else expires_status)
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .addBody("use_time", if (use_time == " - ") null else use_time)
        val callback = object :
            OkHttpCallback<CouponRecordListBean>() {
            override fun onSuccess(bean: CouponRecordListBean) {
                // The reply can arrive after the screen is destroyed, and then the views are left
                // alone.
                if (!this@CouponRecordActivity::adapter.isInitialized || isDestroyed)
                    return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val dataList = bean.data
                // An empty first page shows the empty view instead of the list and returns before
                // any load-more end or complete state is set.
                if (dataList.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                }
                // Page 1 replaces the list, so a refresh or a new filter drops the earlier rows.
                // Later pages are appended.
                if (curPage == 1) {
                    adapter.setList(dataList)
                } else {
                    adapter.addData(dataList)
                }
                // A short page ends loading. The argument to loadMoreEnd is true when the whole
                // list holds less than one page, for example 12 rows at 20 per page, and false for
                // 47 rows (20 + 20 + 7).
                if (dataList.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count) // 总条目不足一页时隐藏加载结束视图
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Server-reported error. It turns load-more back on, stops the spinner for a failed
            // refresh, and shows the server's msg as a toast.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // 加载失败时回退页码，重试时重新请求同一页
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Transport failure, handled like onError but with a fixed network-failure toast.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // 加载失败时回退页码，重试时重新请求同一页
                    curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The request is built here from params rather than by OkHttpUtils. Each branch adds
        // OkHttpUtils.commonHeader first, then the request's own headers such as Authorization,
        // and wraps the shared callback in a class matched to the verb.
        val request: Request?
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") { // POST
            for (entry in OkHttpUtils.commonHeader.entries) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header.entries) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            // For JSON, commonBody is merged into params.body, so a shared key takes the common
            // value. The map is then serialized with Gson.
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0)
                    params.body.putAll(OkHttpUtils.commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = " + gson)
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // For form bodies, the commonBody pairs are added first and the request's own
                // pairs after them, so a key present in both is sent twice.
                val bodyBuilder = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody.entries) {
                    val key = entry.key
                    val value = entry.value
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    bodyBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                requestBody = bodyBuilder.build()
            }
            // requestBody is set only for the JSON and default media types. Any other type makes
            // the !! throw here.
            request = builder.post(requestBody!!).tag(params.tag).build()

            val call = OkHttpUtils.client.newCall(request!!)
            val postCallback = CouponRecordPostCallback(callback, params)
            call.enqueue(postCallback)
        } else if (params.requestType == "GET") { // GET
            // The separator depends on the URL. A URL ending in "?" gets none, one with "?"
            // elsewhere gets "&", and one without "?" gets "?". For example, "list" with page 2
            // and size 20 becomes "list?page=2&size=20&" before the trim below.
            val urlSb = StringBuffer()
            urlSb.append(params.url)
            if (params.url.contains("?")) {
                if (urlSb.indexOf("?") != (urlSb.length - 1))
                    urlSb.append("&")
            } else {
                urlSb.append("?")
            }
            // commonBody entries overwrite same-named keys in params.body before the pairs are
            // written.
            if (OkHttpUtils.commonBody.size != 0)
                params.body.putAll(OkHttpUtils.commonBody)
            var keyTemp: String
            var valueTemp: Any?
            for ((key, value) in params.body.entries) {
                keyTemp = key
                valueTemp = value
                urlSb.append(keyTemp).append("=").append(valueTemp).append("&")
            }
            // Removes the last "&", which is the trailing separator whenever a pair or separator
            // was appended. If there is no "&" at all, a leftover bare "?" is removed instead.
            if (urlSb.indexOf("&") != -1) {
                urlSb.deleteCharAt(urlSb.lastIndexOf("&"))
            } else if (urlSb.endsWith("?")) {
                urlSb.deleteCharAt(urlSb.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlSb")

            for (entry in OkHttpUtils.commonHeader.entries) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header.entries) {
                builder.addHeader(key, value.toString())
            }
            // The URL set here replaces the one given to the builder above.
            request = builder
                .get()
                .url(urlSb.toString())
                .tag(params.tag)
                .build()
            val call = OkHttpUtils.client.newCall(request!!)
            val getCallback = CouponRecordGetCallback(callback, params)
            call.enqueue(getCallback)
        } else if (params.requestType == "PUT") { // PUT
            // PUT and DELETE build headers and body exactly as POST does. They differ only in the
            // verb and the callback wrapper.
            for (entry in OkHttpUtils.commonHeader.entries) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header.entries) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0)
                    params.body.putAll(OkHttpUtils.commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody.entries) {
                    val key = entry.key
                    val value = entry.value
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body.entries) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                requestBody = bodyBuilder.build()
            }
            request = builder.put(requestBody!!).tag(params.tag).build()

            val call = OkHttpUtils.client.newCall(request!!)
            val putCallback = CouponRecordPutCallback(callback, params)
            call.enqueue(putCallback)
        } else if (params.requestType == "DELETE") { // DELETE
            for (entry in OkHttpUtils.commonHeader.entries) {
                val key = entry.key
                val value = entry.value
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header.entries) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var requestBody: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0)
                    params.body.putAll(OkHttpUtils.commonBody)
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for (entry in OkHttpUtils.commonBody.entries) {
                    val key = entry.key
                    val value = entry.value
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body.entries) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                requestBody = bodyBuilder.build()
            }
            request = builder.delete(requestBody!!).tag(params.tag).build()

            val call = OkHttpUtils.client.newCall(request!!)
            val deleteCallback = CouponRecordDeleteCallback(callback, params)
            call.enqueue(deleteCallback)
        }
    }
}
