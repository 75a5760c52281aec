/*
 * Shows steward reward records from URLConstants.stewardAward as a paged list with
 * pull-to-refresh, automatic load-more and a right-side filter panel. onCreate wires each trigger
 * to getData and loads page one. getData moves curPage and the saved filter, builds a GET request
 * and enqueues it with RewardRecordRequestCallback, which posts the outcome to an OkHttpCallback
 * made for that request. That callback replaces or extends the adapter's rows, or steps curPage
 * back on failure, and turns load-more on again after getData switched it off.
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
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ShopkeeperButlerRewardRecordAdapter
import com.galletia.main.bean.StewardAwardListBean
import com.galletia.main.databinding.ActivityShopkeeperButlerRewardRecordBinding
import com.galletia.main.widget.DialogTheManagerCutRecordScreen
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder

@Route(path = "/main/ui/mine/ShopkeeperButlerRewardRecordActivity")
class ShopkeeperButlerRewardRecordActivity : BaseActivity<ActivityShopkeeperButlerRewardRecordBinding>() {

    /**
     * Page last requested, starting at 1. Load-more raises it before sending, a refresh or filter
     * resets it to 1, and a failed load-more lowers it again.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a reply with fewer rows than this marks the last page.
     */
    var count = 20
    lateinit var adapter: ShopkeeperButlerRewardRecordAdapter
    /**
     * Filter of the list on screen, stored by each non-load-more call and reused by load-more so
     * later pages match page one.
     */
    private var filterStewardName = ""
    private var filterOrderNo = ""
    private var filterStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(RecyclerView.VERTICAL, 5.dp, false, false)
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        binding!!.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperButlerRewardRecordAdapter(R.layout.item_shopkeeper_butler_reward_record, ArrayList())
        binding!!.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more reuses the current filter. Pull-to-refresh passes empty names and status -1, which are sent as null.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, filterStewardName, filterOrderNo, filterStatus)
        }
        binding!!.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", "", -1)
        }
        getData(false, "", "", -1)
        // Opens the filter panel from the right without raising the keyboard; confirming starts a
        // fresh page-one query whose values become the saved filter.
        binding!!.titleStoredValueRecord.setMoreTextAction { view ->
            val dialog = DialogTheManagerCutRecordScreen(this, object : DialogTheManagerCutRecordScreen.OnEditInputFinishedListener {
                override fun onEditInputFinished(steward_name: String, order_no: String, status: Int) {
                    getData(false, steward_name, order_no, status)
                }
            })
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right).asCustom(
                dialog
            ).show()
        }
    }

    /**
     * Load-more asks for the next page with the saved filter; any other call restarts at page 1
     * and stores the given filter. The reply arrives later, on the main thread, in the callback
     * built below.
     */
    fun getData(isLoadMore: Boolean, steward_name: String, order_no: String, status: Int) {
        // Stops a second load-more from starting while this request runs.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            filterStewardName = steward_name
            filterOrderNo = order_no
            filterStatus = status
        }
        // Page this request is for, kept so replies can spot a newer request. If load-more for
        // page 3 is sent and a refresh then resets curPage to 1, the page-3 reply sees 3 != 1 and
        // is ignored.
        val page = curPage
        // Empty filters and status -1 mean "no filter"
        val params = OkHttpUtils.RequestParams(URLConstants.stewardAward, "GET").withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage).addBody("size", count).addBody("steward_name", if (steward_name == "") null else steward_name)
            .addBody("order_no", if (order_no == "") null else order_no).addBody("status", if (status == -1) null else status)
        val callback = object : OkHttpCallback<StewardAwardListBean>() {

            override fun onSuccess(bean: StewardAwardListBean) {
                // The result is posted to the main thread and may arrive after the activity is
                // destroyed, so views are only touched while it is still alive.
                // A load-more reply that a refresh or a new filter has overtaken is dropped.
                if (this@ShopkeeperButlerRewardRecordActivity::adapter.isInitialized && !this@ShopkeeperButlerRewardRecordActivity.isDestroyed
                    && !(isLoadMore && page != curPage)) {
                    if (!isLoadMore) {
                        binding!!.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val dataInfos = bean.data.data
                    // An empty first page swaps the list for the empty view and returns. An empty
                    // later page falls through, appends nothing and ends load-more below.
                    if (dataInfos.isEmpty() && page == 1) {
                        binding!!.emptyView.visibility = View.VISIBLE
                        binding!!.recyclerView.visibility = View.GONE
                        return
                    }
                    binding!!.emptyView.visibility = View.GONE
                    binding!!.recyclerView.visibility = View.VISIBLE
                    // Page one replaces all rows, so rows from an earlier filter are cleared.
                    if (page == 1) {
                        adapter.setList(dataInfos)
                    } else {
                        adapter.addData(dataInfos)
                    }
                    // A short page means there is no more data. The flag is whether the whole list
                    // is under one page, so 7 rows on page one gives true and 20 + 7 rows gives
                    // false.
                    if (dataInfos.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Roll back only if no newer request moved curPage. A failed page 2 sets
                    // curPage from 2 to 1 so the next load-more retries page 2, but a page-2
                    // failure that arrives after a refresh reset curPage to 1 leaves it alone.
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    // A failed refresh keeps the rows already shown.
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Reached for transport errors and for replies whose JSON failed to parse; handled
            // like onError apart from the fixed toast.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage == page) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        // Builds the OkHttp request by params.requestType, which is "GET" as created above, and
        // each branch enqueues with RewardRecordRequestCallback. A method matching none of the
        // four sends nothing, so no reply handler runs.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        if (params.requestType == "POST") {
            // Shared headers go first, then this request's; addHeader keeps both when a name
            // repeats.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var body: RequestBody? = null
            // Shared body fields are merged into params.body, overwriting request fields of the
            // same name, before Gson serialises the map.
            if (params.type == OkHttpUtils.MediaTypeJSON) {
                if (OkHttpUtils.commonBody.isNotEmpty()) params.body.putAll(OkHttpUtils.commonBody)
                val jsonBody = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $jsonBody")
                body = jsonBody.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.MediaTypeDEFAULT) {
                // Form fields: shared ones first, then the request's; a name present in both is
                // sent twice.
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    bodyBuilder.add(entry.key, "${entry.value}")
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = bodyBuilder.build()
            }
            // body is set only for the JSON and default form types, so params.type must be one of
            // them or the !! throws before sending.
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(RewardRecordRequestCallback(callback, params))
        } else if (params.requestType == "GET") {
            // Append the body parameters to the URL as a query string
            val urlBuilder = StringBuffer()
            urlBuilder.append(params.url)
            // Picks the separator before the parameters: "/award" gets "?", "/award?x=1" gets "&",
            // and a URL already ending in "?" gets nothing.
            if (params.url.contains("?")) {
                if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                    urlBuilder.append("&")
                }
            } else {
                urlBuilder.append("?")
            }
            if (OkHttpUtils.commonBody.isNotEmpty()) params.body.putAll(OkHttpUtils.commonBody)
            for ((key, value) in params.body) {
                urlBuilder.append(key)
                urlBuilder.append("=")
                // URLEncoder writes spaces as "+" and a literal "+" as "%2B", so the replace only
                // touches spaces: "a b+c" becomes "a%20b%2Bc".
                urlBuilder.append(URLEncoder.encode("$value", "UTF-8").replace("+", "%20"))
                urlBuilder.append("&")
            }
            // Drops the "&" the loop leaves last, so "?page=1&size=20&" ends as "?page=1&size=20".
            // With no "&" at all, a lone trailing "?" is removed instead.
            if (urlBuilder.indexOf("&") != -1) {
                urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
            } else if (urlBuilder.endsWith("?")) {
                urlBuilder.deleteCharAt(urlBuilder.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
            }
            // This URL, which carries the query, replaces the bare one set at the start.
            val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(RewardRecordRequestCallback(callback, params))
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.MediaTypeJSON) {
                if (OkHttpUtils.commonBody.isNotEmpty()) params.body.putAll(OkHttpUtils.commonBody)
                val jsonBody = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $jsonBody")
                body = jsonBody.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.MediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    bodyBuilder.add(entry.key, "${entry.value}")
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = bodyBuilder.build()
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(RewardRecordRequestCallback(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, "$value")
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.MediaTypeJSON) {
                if (OkHttpUtils.commonBody.isNotEmpty()) params.body.putAll(OkHttpUtils.commonBody)
                val jsonBody = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $jsonBody")
                body = jsonBody.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.MediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    bodyBuilder.add(entry.key, "${entry.value}")
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = bodyBuilder.build()
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(RewardRecordRequestCallback(callback, params))
        }
    }
}
