/*
 * Shows a paged list of stock-warning rows from the server, lets the user tick rows, filter by
 * name, brand and supplier, and send the ticked rows to the purchase order screen. onCreate wires
 * the list, pull-to-refresh, load-more and the filter panel, and every path ends in getData.
 * getData builds the query from OkHttpUtils.RequestParams, assembles the OkHttp request by hand
 * and enqueues it. requestCallback parses the reply with Gson and hands the result to an
 * OkHttpCallback on the UI thread, which updates listData, the adapter and the paging state.
 * curPage, searchKeys, listData and listInfo are shared by these steps, and requestSeq lets only
 * the newest request change them.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonSyntaxException
import com.galletia.common.base.view.BaseActivity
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
import com.galletia.main.ui.home.PurchaseOrderValuesOfKCYJActivity
import com.galletia.main.adapters.InventoryWarningAdapter
import com.galletia.main.bean.StorageStockWarningBean
import com.galletia.main.databinding.ActivityInventoryWarningBinding
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

/**
 * 库存预警
 */
@Route(path = "/main/ui/info/InventoryWarningActivity")
class InventoryWarningActivity : BaseActivity<ActivityInventoryWarningBinding>() {

    /**
     * Created in onCreate before the first getData call; onSuccess still checks isInitialized
     * before touching it.
     */
    lateinit var adapter: InventoryWarningAdapter
    /**
     * Page of the request in flight or of the last loaded page. It is bumped before a load-more
     * request and rolled back if that request fails.
     */
    var curPage = 1
    /**
     * Also sent as the page size, and used to spot the last page: a reply with fewer rows than
     * this ends load-more.
     */
    var count = 20  //每页显示多少条
    /**
     * Holds the same rows in the same order as the adapter, so a click position indexes it
     * directly.
     */
    var listData = ArrayList<StorageStockWarningBean.Data.DataX>()
    /**
     * Rows the user has ticked, filled by the row checkboxes and by select-all, and sent to the
     * purchase order screen.
     */
    var listInfo = ArrayList<StorageStockWarningBean.Data.DataX>()
    /**
     * Bumped by every getData call. Each callback compares it with the value it captured, so only
     * the newest reply is applied. Example: a load-more gets seq 4, then a search gets seq 5; the
     * late reply for 4 is dropped.
     */
    private var requestSeq = 0
    /**
     * Name, brand and supplier of the latest getData call, reused by load-more so later pages keep
     * the same filter.
     */
    private var searchKeys = arrayOf("", "", "")
    // 筛选框的输入项：商品名称、品牌、供应商
    private val etName get() = binding.root.findViewById<EditText>(R.id.etName)
    private val etBrand get() = binding.root.findViewById<EditText>(R.id.etBrand)
    private val etSupplier get() = binding.root.findViewById<EditText>(R.id.etSupplier)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows arrive through setList and addData in onSuccess.
        adapter = InventoryWarningAdapter(R.layout.item_inventory_warning, ArrayList())
        // Registers the checkbox as a child-click view so the listener below fires for it.
        adapter.addChildClickViewIds(R.id.rbtn)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.rbtn -> {
                    // The CheckBox has already toggled when this runs, so isChecked is its new
                    // state.
                    if ((view as CheckBox).isChecked) {
                        listInfo.add(listData[position])
                    } else {
                        listInfo.remove(listData[position])
                    }
                    // Keeps the row's own flag equal to the checkbox, the same flag that
                    // select-all sets.
                    listData[position].isChecked = (view as CheckBox).isChecked
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The next page is requested on its own when the list reaches its end.
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more reuses the keywords of the last request. Pull-to-refresh passes empty keywords,
        // so it lists every row again (a search needs at least one keyword).
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, searchKeys[0], searchKeys[1], searchKeys[2]) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, "", "", "") }
        // First load: page 1 with no keywords.
        getData(false, "", "", "")

        binding.titleBack.singleClick {
            finish()
        }
        binding.tvYJSCSGD.singleClick {
            if (listInfo.isEmpty()) {
                ToastUtil.showShort("请勾选需要修改的商品")
            } else {
                // 一键生成采购单: the purchase order screen starts from the selected rows.
                val intent = Intent(this, PurchaseOrderValuesOfKCYJActivity::class.java)
                intent.putExtra(PurchaseOrderValuesOfKCYJActivity.KEY_INTO_DATA, listInfo)
                startActivity(intent)
                finish()
            }

        }

        // Select-all covers only the rows loaded so far, because listInfo is rebuilt from
        // listData. Pages not yet fetched are not included.
        binding.cbSelectAll.singleClick {
            if (binding.cbSelectAll.isChecked) {
                listInfo.clear()
                listData.forEach { listInfo.add(it) }
                listData.forEachIndexed { index, dataX ->
                    dataX.isChecked = true
                }
            } else {
                listInfo.clear()
                listData.forEachIndexed { index, dataX ->
                    dataX.isChecked = false
                }
            }
            // Redraws every row so that each checkbox shows its row's new flag.
            adapter.notifyDataSetChanged()
        }
        binding.tvCancel.singleClick {
            binding.llScreen.visibility = View.GONE
        }

        binding.tvSave.singleClick {
            // With all three fields empty no request is sent. If only the brand is filled, the
            // search runs on the brand alone.
            if (etName.text.isNullOrEmpty() && etBrand.text.isNullOrEmpty() && etSupplier.text.isNullOrEmpty()) {
                ToastUtil.showShort("至少输入一项关键词")
            } else {
                // Restarts at page 1. The three texts are stored in searchKeys, so load-more keeps
                // this filter.
                getData(
                    false,
                    etName.text.toString(),
                    etBrand.text.toString(),
                    etSupplier.text.toString()
                )
                binding.llScreen.visibility = View.GONE
            }
        }
        // Tapping the panel container itself closes it without searching.
        binding.llScreen.singleClick {
            binding.llScreen.visibility = View.GONE
        }
    }

    /**
     * Loads one page into the list. A refresh or a search passes isLoadMore = false and starts
     * again at page 1. Each callback of the latest request turns load-more back on, so a page request is either in
     * flight or can be triggered, never both.
     */
    fun getData(isLoadMore: Boolean, goods_name: String, brand: String, supplier: String) {
        // Turned off before the request starts, so scrolling to the end cannot start a second page
        // request while this one runs.
        adapter.loadMoreModule.isEnableLoadMore = false
        val seq = ++requestSeq
        searchKeys = arrayOf(goods_name, brand, supplier)
        // Example: after page 2 has loaded, a load-more asks for page 3; a refresh or a search
        // asks for page 1.
        if (isLoadMore) {
            ++curPage
        } else {
            curPage = 1
        }
        // A GET request to the stock-warning URL, tagged with this activity, with the saved token
        // as a bearer Authorization header.
        val params =
            OkHttpUtils.RequestParams(URLConstants.storageStockWarning, "GET")
                .withTag(this).addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("goods_name", if (goods_name == "") null else goods_name)
                .addBody("brand", if (brand == "") null else brand)
                .addBody("supplier", if (supplier == "") null else supplier)
        val okHttpCallback: OkHttpCallback<StorageStockWarningBean> =
            object : OkHttpCallback<StorageStockWarningBean>() {
                override fun onSuccess(bean: StorageStockWarningBean) {
                    // Drops replies that arrive after the activity is destroyed or after a newer
                    // getData call. A dropped reply leaves load-more off until the next call.
                    if (!this@InventoryWarningActivity::adapter.isInitialized || isDestroyed || seq != requestSeq) {
                        return
                    }
                    // Only a refresh or a search shows the swipe spinner; load-more uses the
                    // adapter's footer.
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = bean.data.data
                    // 第一页时列表重新开始，保持与适配器位置一致
                    if (curPage == 1) {
                        listData.clear()
                    }
                    listData.addAll(list)
                    // An empty page 1 shows the empty view. An empty later page goes to the else
                    // branch, where 0 < count ends load-more.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (curPage == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // Example with count 20: page 1 returns 7 rows, so 7 < 20 and
                        // loadMoreEnd(true). Page 3 returns 5 rows after 40 loaded, so the total
                        // of 45 is not below 20 and loadMoreEnd(false). A full page of 20 calls
                        // loadMoreComplete and waits for the next scroll.
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                // Reached on a non-2xx status, a missing body or a null parse result from
                // requestCallback.
                override fun onError(code: Int, msg: String) {
                    if (seq != requestSeq) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls the page back so the next load-more asks for the same page again.
                        // Example: page 3 fails, curPage returns to 2, and the retry asks for 3.
                        --curPage
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Reached on an I/O error or a JSON syntax error. The same rollback as onError
                // applies, with a generic network message.
                override fun onFailure(e: Exception) {
                    if (seq != requestSeq) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        --curPage
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            }
        // Builds the OkHttp request by hand from params. It adds the shared headers and body
        // fields of OkHttpUtils, encodes the fields according to the method, and enqueues the call
        // asynchronously, with replies going through requestCallback.
        val requestBuilder = Request.Builder()
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        requestBuilder.url(params.url)
        val client = OkHttpUtils.client
        // The shared headers are added first, then the request's own. addHeader keeps duplicates,
        // so a repeated name is sent twice.
        if (params.requestType == "POST") {
            // 有POST 请求的header
            for ((key, value) in OkHttpUtils.commonHeader) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            for ((key, value) in params.header) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            // 封装POST 请求的body
            var requestBody: RequestBody? = null
            // For JSON, the shared fields are merged into params.body, where they overwrite keys
            // of the same name. The whole map is then sent as one Gson object.
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                requestBody = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // For a form body, the shared fields go first and the request's own fields follow.
                // Duplicate names are both sent.
                val formbuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + params.body[key]
                    )
                }
                requestBody = formbuilder.build()
            }
            val request =
                requestBuilder.post(requestBody!!).tag(params.tag).build()
            client.newCall(request).enqueue(
                requestCallback(okHttpCallback)
            )
        } else if (params.requestType == "GET") {
            // 组装GET 请求的url
            val urlBuffer = StringBuffer()
            urlBuffer.append(params.url)
            // Example: "…/list" gets "?"; "…/list?" is left as is; "…/list?a=1" gets "&" before
            // new parameters.
            if (params.url.contains("?")) {
                if (urlBuffer.indexOf("?") != urlBuffer.length - 1) {
                    urlBuffer.append("&")
                }
            } else {
                urlBuffer.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for ((key, value) in params.body) {
                // Values are encoded as UTF-8 with URLEncoder, so a space becomes "+", while keys
                // are appended as they are.
                urlBuffer.append(key).append("=").append(URLEncoder.encode(value.toString(), "UTF-8")).append("&")
            }
            // Removes the trailing "&". Example: "…/list?page=1&size=20&" becomes
            // "…/list?page=1&size=20".
            if (urlBuffer.indexOf("&") != -1) {
                urlBuffer.deleteCharAt(urlBuffer.lastIndexOf("&"))
            } else if (urlBuffer.endsWith("?")) {
                urlBuffer.deleteCharAt(urlBuffer.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuffer")
            // The shared headers go first, then params.header, which carries the Authorization
            // header set in getData.
            for ((key, value) in OkHttpUtils.commonHeader) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            for ((key, value) in params.header) {
                requestBuilder.addHeader(key, value.toString())
            }
            // 最终的GET 请求的url
            val url = urlBuffer.toString()
            val request = requestBuilder.get().url(url).tag(params.tag).build()
            client.newCall(request).enqueue(
                requestCallback(okHttpCallback)
            )
        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            for ((key, value) in params.header) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            var requestBody: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gs = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gs")
                requestBody = gs.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formbuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + params.body[key]
                    )
                }
                requestBody = formbuilder.build()
            }
            val request =
                requestBuilder.put(requestBody!!).tag(params.tag).build()
            client.newCall(request).enqueue(
                requestCallback(okHttpCallback)
            )
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            for ((key, value) in params.header) {
                requestBuilder.addHeader(key, value.toString())
                LogUtil.d(
                    OkHttpUtils.TAG,
                    "header: key = $key; value = $value"
                )
            }
            var requestBody: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gs = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gs")
                requestBody = gs.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formbuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = $key; value = $value"
                    )
                }
                for ((key, value) in params.body) {
                    formbuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + params.body[key]
                    )
                }
                requestBody = formbuilder.build()
            }
            val request =
                requestBuilder.delete(requestBody!!).tag(params.tag).build()
            client.newCall(request).enqueue(
                requestCallback(okHttpCallback)
            )
        }
    }

    // 解析响应并在主线程回调结果
    private fun requestCallback(callback: OkHttpCallback<StorageStockWarningBean>): Callback =
        object : Callback {
            // Runs on an OkHttp thread on network errors and cancellation; the error is passed on
            // to the UI thread.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read here, on the background thread, because string() does I/O and
                // can be read only once.
                val json = response.body?.string()
                runOnUiThread {
                    // A non-2xx status or a missing body reports the HTTP code and message through
                    // onError.
                    if (!response.isSuccessful || json == null) {
                        callback.onError(response.code, response.message)
                        return@runOnUiThread
                    }
                    // A JsonSyntaxException is reported through onFailure, so malformed JSON shows
                    // the network-failure message.
                    val bean: StorageStockWarningBean? = try {
                        GsonUtils.gson.fromJson(json, StorageStockWarningBean::class.java)
                    } catch (e: JsonSyntaxException) {
                        callback.onFailure(e)
                        return@runOnUiThread
                    }
                    // A null parse result is reported through onError with the HTTP status.
                    if (bean == null) {
                        callback.onError(response.code, response.message)
                    } else {
                        callback.onSuccess(bean)
                    }
                }
            }
        }
}
