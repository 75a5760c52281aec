/*
 * Lists items fetched with status 4 in a paged RecyclerView with pull-to-refresh and load-more,
 * and opens OrderManagementDetailsActivity for a tapped row. getData builds an OkHttp request by
 * hand from OkHttpUtils.RequestParams and the shared common headers and body. It enqueues the
 * request with a GetData*Callback, which delivers the result on the main thread to an
 * OkHttpCallback closure. curPage, allList and the adapter are shared state: refresh resets the
 * page to 1, load-more advances it and a failed load-more rolls it back. allList mirrors the
 * adapter rows so clicks can index it. While its view exists, the fragment also reloads on an
 * EventBus event.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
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
import com.galletia.main.adapters.OrderManagementAdapter
import com.galletia.main.bean.OrderManagementListBean
import com.galletia.main.databinding.FragmentOrderManagementAllBinding
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManagementToBeConfirmFragment : BaseFragment<FragmentOrderManagementAllBinding>() {
    /**
     * Created in onViewCreated; the success callback checks isInitialized before touching it.
     */
    lateinit var adapter: OrderManagementAdapter
    /**
     * 1-based page of the latest request; each getData call snapshots it so late answers can be
     * told apart from current ones.
     */
    var curPage = 1
    /**
     * Page size, sent as size and compared with each page's item count to detect the last page.
     */
    var count = 10
    /**
     * Every loaded row in adapter order, so a click position maps straight to a row. It is cleared
     * when page 1 arrives and on the reload event, and appended to for later pages.
     */
    var allList: ArrayList<OrderManagementListBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for this instance when its view is recreated, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(
            LinearLayoutManager.VERTICAL,
            getDp(5), false, false
        )

        //添加分割线
        binding.recyclerView.addItemDecoration(spacesItemDecoration)

        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Starts empty; rows arrive through setList and addData in the success callback.
        adapter = OrderManagementAdapter(R.layout.item_order_management, arrayListOf())

        // Position indexes allList rather than the adapter, which works while both grow in step:
        // after two full pages of 10, position 13 is the fourth row of page 2.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.setClass(requireContext(), OrderManagementDetailsActivity::class.java)
            intent.putExtra("key_into_id", allList[position].id.toString())
            // The extra keys differ in case; the details activity must read exactly these strings.
            intent.putExtra("KEY_INTO_TYPE", allList[position].type)
            intent.putExtra("key_into_status", allList[position].status)
            startActivity(intent)
        }

        // Routes taps on tvRightBtn to the child-click listener instead of the row click.
        adapter.addChildClickViewIds(R.id.tvRightBtn)

        adapter.setOnItemChildClickListener { _, v, _ ->
            when (v.id) {
                R.id.tvRightBtn -> {
                }
            }
        }

        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true//设置自动加载更多为默认为true
        // Fires when the list is scrolled to its end while load-more is enabled and not yet
        // finished, and asks for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        //下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads from page 1.
            getData(false)
        }

        // First load, as soon as the view exists.
        getData(false)

    }

    fun getData(isLoadMore: Boolean) {
        // Blocks further load-more triggers while this request is in flight. Every handled answer
        // turns it back on, and an overtaken answer leaves that to the newer request.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Load-more advances the page (3 becomes 4); refresh restarts at 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot for the closures: if a load-more for page 2 is pending and a refresh sets
        // curPage to 1, the page-2 answer sees 2 != 1 and is ignored.
        val page = curPage

        // A GET request tagged with this fragment and carrying the bearer token; its page, size
        // and status body entries become the query string in the GET branch below.
        val requestParams: OkHttpUtils.RequestParams =
            OkHttpUtils.RequestParams(URLConstants.ordershoplist, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody(
                    "page",
                    curPage
                )
                .addBody(
                    "size",
                    count
                )
                .addBody(
                    "status",
                    4
                )

        val okHttpCallback: OkHttpCallback<OrderManagementListBean> =
            object : OkHttpCallback<OrderManagementListBean>() {
                override fun onSuccess(bean: OrderManagementListBean) {
                    // A load-more answer that a refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    // The answer can arrive after the fragment has left its activity, so nothing
                    // is touched unless the fragment is still added.
                    if (this@OrderManagementToBeConfirmFragment::adapter.isInitialized && isAdded) {
                        if (!isLoadMore) {
                            // Only a refresh started the spinner, so only a refresh stops it.
                            binding.swipeRefreshLayout?.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true

                        val listBeans: List<OrderManagementListBean.Data.DataX> = bean.data.data
                        // 第一页时重置列表，使点击位置与适配器数据一致
                        if (curPage == 1) {
                            allList.clear()
                        }
                        allList.addAll(listBeans)
                        // An empty first page swaps in the empty view and returns before the
                        // adapter or load-more state is touched.
                        if (listBeans.isEmpty() && curPage == 1) {//页面空展示
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }

                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                        // Page 1 replaces the adapter rows and later pages append, matching what
                        // was done to allList.
                        if (curPage == 1) {
                            adapter.setList(listBeans)
                        } else {
                            adapter.addData(listBeans)
                        }

                        // A short page means there are no more pages. The flag is true only if all
                        // rows together fill less than one page: 7 rows on page 1 gives true,
                        // while 4 rows on page 3 after 20 makes 24 and gives false.
                        if (listBeans.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            // A full page leaves load-more open, so the next scroll to the end
                            // requests the following page.
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Likewise an overtaken load-more's error. Binding is gone with the view.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment so a retry asks for the same page: a failed page 3
                        // puts curPage back to 2, and the next load-more requests 3 again.
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout?.isRefreshing = false
                    }

                    // Shows the HTTP status message passed on by deliverResponse.
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same guard and recovery as onError.
                    if (isLoadMore && page != curPage || !isAdded) return
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout?.isRefreshing = false
                    }

                    // Besides I/O errors, this also covers JSON parse errors, which
                    // deliverResponse routes here, so those too show the network message.
                    ToastUtil.showShort("网络连接失败")
                }
            }

        // This URL is the one sent for POST, PUT and DELETE; the GET branch replaces it with the
        // query URL.
        val builder = Request.Builder()
        builder.url(requestParams.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${requestParams.requestType}")

        if (requestParams.requestType == "POST") {
            // Common headers go first, then per-request ones; addHeader keeps both values when a
            // name repeats.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in requestParams.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }

            var body: RequestBody? = null
            // putAll lets common body values overwrite same-named request values, so a request
            // {page: 1} with common {page: 9} is sent as page 9. It also changes
            // requestParams.body itself.
            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    requestParams.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == OkHttpUtils.mediaTypeDEFAULT) {
                // Form encoding adds common fields first and then request fields; a name present
                // in both is sent twice.
                val formBodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body.entries) {
                    formBodyBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = formBodyBuilder.build()
            }

            // Requires type to be the JSON or default media type; otherwise body is still null and
            // body!! throws.
            val request =
                builder.post(body!!).tag(requestParams.tag).build()
            // Requires OkHttpUtils.client to be set before this runs; the answer comes back
            // through GetDataPostCallback.
            OkHttpUtils.client!!.newCall(request)
                .enqueue(GetDataPostCallback(okHttpCallback, requestParams))

        } else if (requestParams.requestType == "GET") {
            // Makes the URL end in ? or & before parameters are appended: base becomes base?,
            // base?a=1 becomes base?a=1&, and base? is left alone.
            val url = StringBuffer()
            url.append(requestParams.url)
            // 判断 url 是否拥有参数返回 Boolean
            if (url.contains("?")) {//如果拥有参数则判断是否包含开头或中间位置
                if (url.indexOf("?") != url.length - 1) {//如果字符串最后一位不是 ? 则需要加上 & 符号
                    url.append("&") //如果最后一位包含 ? 意味着所有参数都没有添加进来
                }
            } else {//如果没有参数则说明没有 ? 号
                url.append("?")
            }

            if (OkHttpUtils.commonBody.size != 0) {
                // Same merge as for JSON bodies: common values win over same-named request values.
                requestParams.body.putAll(OkHttpUtils.commonBody)
            }

            //这里是把传入的参数追加拼接起来 key1=world&key2=hahah&
            for ((key, value) in requestParams.body) {
                // Each pair is appended as its string form with a trailing & and no encoding. With
                // page 1, size 10 and status 4 this gives base?page=1&size=10&status=4&, whose
                // last & is removed below.
                url.append(key).append("=").append(value).append("&")
            }

            // 判断是否拥有 & 符号，如果有则表示拥有参数，如果没有则说明所有参数都没有添加进来，no parameters
            if (url.indexOf("&") != -1) {
                // 如果上面拼接参数使用了 & 则需要删除最后一个 & ，因为 URL 拼接结构为 domain?key=value&namekey=value
                // 获取最后一个 & 位置，然后使用删除索引删除1个长度的字符
                url.deleteCharAt(url.lastIndexOf("&"))
            } else {
                // 如果运行到这里可能会出现:
                // 1. 未使用第一个判断进行追加 ? 符号
                // 2. 判断是否拥有 ? URL包含 ?
                // 3. url中或者url后没有任何参数 needParms
                if (url.endsWith("?")) {
                    url.deleteCharAt(url.length - 1)
                }
            }

            LogUtil.i(OkHttpUtils.TAG, "get url: $url")

            // 设置全局的Header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // The Authorization header from requestParams is added after the common headers.
            for (entry in requestParams.header.entries) {
                builder.addHeader(entry.key, entry.value.toString())
            }

            // get() with the built URL overrides the url set on the builder earlier; the tag is
            // this fragment, from withTag.
            val request =
                builder.get().url(url.toString()).tag(requestParams.tag).build()
            OkHttpUtils.client!!.newCall(request)
                .enqueue(GetDataGetCallback(okHttpCallback, requestParams))

        } else if (requestParams.requestType == "PUT") {
            // Same header and body assembly as the POST branch, sent with put and answered through
            // GetDataPutCallback.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in requestParams.header.entries) {
                builder.addHeader(entry.key, entry.value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = ${entry.key}; value = ${entry.value}")
            }

            var body: RequestBody? = null
            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    requestParams.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body.entries) {
                    formBodyBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = formBodyBuilder.build()
            }

            val request =
                builder.put(body!!).tag(requestParams.tag).build()
            OkHttpUtils.client!!.newCall(request)
                .enqueue(GetDataPutCallback(okHttpCallback, requestParams))

        } else if (requestParams.requestType == "DELETE") {
            // Same assembly again, sent as a DELETE carrying the body and answered through
            // GetDataDeleteCallback.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for (entry in requestParams.header.entries) {
                builder.addHeader(entry.key, entry.value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = ${entry.key}; value = ${entry.value}")
            }

            var body: RequestBody? = null
            if (requestParams.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    requestParams.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(requestParams.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(requestParams.type)
            } else if (requestParams.type == OkHttpUtils.mediaTypeDEFAULT) {
                val formBodyBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in requestParams.body.entries) {
                    formBodyBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = ${entry.key}; value = ${entry.value}")
                }
                body = formBodyBuilder.build()
            }

            val request =
                builder.delete(body!!).tag(requestParams.tag)
                    .build()
            OkHttpUtils.client!!.newCall(request)
                .enqueue(GetDataDeleteCallback(okHttpCallback, requestParams))

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so onEvent, which reloads into the view,
        // runs only while the view exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread. CODE_DDGL_ZTGX empties allList and the adapter at once, then
     * reloads page 1; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any?>) {
        when (messageEvent.code) {
            MsgEvent.CODE_DDGL_ZTGX -> {
                allList.clear()
                adapter.setList(ArrayList())
                getData(false)
            }
        }
    }
}
