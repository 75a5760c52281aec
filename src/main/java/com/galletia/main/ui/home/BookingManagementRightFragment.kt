/*
 * Shows a paged list of bookings, fetched from the order-subscribe index endpoint with optional
 * keyword, booking-time, creation-time and status filters. Each row opens a details screen, and
 * its buttons can cancel, postpone, confirm or transfer the booking to a work order. getData owns
 * paging, the empty view and the load-more footer. The four action methods each pass "PUT" to
 * RequestParams and, on success, reload page 1 through getData. Every request is built by hand and
 * enqueued with responseCallback, which parses the JSON and reports back on the main thread. The
 * filter fields, curPage and allList are shared by EventBus events, pull-to-refresh, load-more and
 * the action callbacks.
 */
package com.galletia.main.ui.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BookingManagementAdapter
import com.galletia.main.bean.OderSubscribeListBean
import com.galletia.main.databinding.FragmentBookingManagementRightBinding
import com.galletia.main.widget.DialogBookingManagementDetailsOpenYQ
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.IOException
import java.net.URLEncoder

//预订管理右边列表
class BookingManagementRightFragment: BaseFragment<FragmentBookingManagementRightBinding>() {
    /**
     * Created in onViewCreated. getData's success callback checks isInitialized before touching
     * it.
     */
    lateinit var adapter: BookingManagementAdapter
    /**
     * 3 (已到店) is this tab's list; 0 would mean no status filter, sent as null. After a search it
     * holds the status parsed from the search event.
     */
    var status = 3

    /**
     * 1-based page number of the latest list request. getData sets it to 1 for a refresh and adds
     * 1 for load-more. The error callbacks step it back, so a retried load-more asks for the same
     * page again.
     */
    var curPage = 1
    /**
     * Page size sent as the size parameter. It is also the end-of-data test: a page with fewer
     * rows than this ends load-more.
     */
    var count = 20
    /**
     * Mirrors the rows shown by the adapter, in the same order. The click handlers use it to look
     * up id and status by position. It is cleared before every reload, so until the response
     * arrives it can be shorter than the adapter's data; the handlers' size checks cover that gap.
     */
    var allList: ArrayList<OderSubscribeListBean.Data.DataX> = ArrayList()
    /**
     * Current keyword filter. An empty string means no keyword, and getData then sends null.
     */
    var keywords = ""
    /**
     * " - " stands for no booking-time filter, and getData sends null in its place. A search event
     * can replace it with whatever text its second part holds.
     */
    var subscribe_time = " - "
    /**
     * Creation-time filter with the same " - " rule as subscribe_time. The fourth part of a search
     * event replaces it.
     */
    var create_time = " - "
    /**
     * Wires EventBus, the list, the click handlers, load-more and pull-to-refresh, then starts the
     * first page load with the default filters (status 3, no keyword, no times). Events are
     * received from here until onDestroyView unregisters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册Eventbus
        if(!EventBus.getDefault().isRegistered(this)){
            // EventBus throws if the same subscriber registers twice. The isRegistered check above
            // keeps a repeated call from failing.
            EventBus.getDefault().register(this)
        }

        //列表
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        //RecyclerView加上分割线
        val itemDecoration = SpacesItemDecoration(LinearLayoutManager.VERTICAL, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // The adapter starts with an empty list. getData fills it with setList or addData, always
        // together with allList.
        adapter = BookingManagementAdapter(R.layout.item_booking_management, ArrayList())
        adapter.setOnItemClickListener { _, _, position ->
            if (position >= allList.size) return@setOnItemClickListener
            // Rows with status -1 or 3 open BookingManagementDetailsActivity and also pass the
            // status as key_into_type. Every other status opens
            // BookingManagementDetailsOpenActivity with only the id. For example, a row with
            // status 1 goes to the Open activity without a type extra.
            if (allList[position].status == -1 || allList[position].status == 3){
                val intent = Intent()
                intent.setClass(requireContext(),BookingManagementDetailsActivity::class.java)
                intent.putExtra("key_info_id",allList[position].id.toString())
                intent.putExtra("key_into_type",allList[position].status)
                startActivity(intent)
            }else{
                val intent = Intent()
                intent.setClass(requireContext(),BookingManagementDetailsOpenActivity::class.java)
                intent.putExtra("key_info_id",allList[position].id.toString())
                startActivity(intent)
            }
        }
        // Registering these three button ids sends their taps to the child click listener below,
        // not to the row click listener above.
        adapter.addChildClickViewIds(R.id.tvLeftBtn)
        adapter.addChildClickViewIds(R.id.tvMiddleBtn)
        adapter.addChildClickViewIds(R.id.tvRightBtn)
        // What a button does depends on the row status. The left button always asks to cancel. The
        // middle one cancels when status is 1 and otherwise opens the postpone dialog. The right
        // one confirms when status is 1 and otherwise transfers the booking to a work order.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= allList.size) return@setOnItemChildClickListener
            when(view.id){
                R.id.tvLeftBtn->{ //取消
                    // The cancel PUT is sent only when the dialog's confirm button is pressed. The
                    // id is read from allList at that moment, using the position captured when the
                    // button was tapped.
                    XPopup.Builder(requireContext()).asConfirm("取消", "您确定要取消该次预约吗？", {
                        cancleOrder(allList[position].id.toString())
                    }).show()
                }
                R.id.tvMiddleBtn->{
                    // With status 1, the middle button repeats the left button's cancel flow,
                    // dialog included.
                    if (allList[position].status == 1){
                        //取消
                        XPopup.Builder(requireContext()).asConfirm("取消", "您确定要取消该次预约吗？", {
                            cancleOrder(allList[position].id.toString())
                        }).show()
                    }else{
                        //延期 展示DialogBookingManagementDetailsOpenYQ弹窗
                        val yq = DialogBookingManagementDetailsOpenYQ(requireContext(),object : DialogBookingManagementDetailsOpenYQ.OnEditInputFinishedListener{
                            override fun editInputFinished(date: String?) {
                                postponeOrder(allList[position].id.toString(),date!!)
                            }
                        })
                        // autoOpenSoftInput(false) stops XPopup from raising the keyboard when the
                        // postpone dialog appears.
                        XPopup.Builder(requireContext()).autoOpenSoftInput(false).asCustom(yq).show()
                    }
                }
                R.id.tvRightBtn->{
                    // Unlike cancel, confirm and transfer show no dialog: their PUT goes out on
                    // the first tap.
                    if (allList[position].status == 1){
                        //确认订单
                        orderConfirm(allList[position].id.toString())
                    }else{
                        //转工单
                        turnOrderInfo(allList[position].id.toString())
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // With auto load-more, scrolling to the end asks for the next page. getData switches
        // load-more off while a request is pending and back on in every callback, so the scroll
        // cannot start a second page request meanwhile.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Passes the stored fields, so load-more keeps the filters of the last search or
            // reset.
            getData(true,keywords,subscribe_time,status,create_time)
        }

        //下拉菜刷新
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads page 1 with the current filters. getData's callbacks stop
            // the spinner.
            getData(false,keywords,subscribe_time,status,create_time)
        }

        //数据加载
        getData(false,keywords,subscribe_time,status,create_time)
    }

    /**
     * Requests page 1 (isLoadMore false) or the next page, then applies the answer to allList, the
     * adapter, the empty view and the load-more footer. The parameters shadow the fields of the
     * same names; every caller passes the fields, and only onEvent and turnOrderInfo change them.
     * Returns as soon as the call is enqueued.
     */
    fun getData(isLoadMore: Boolean, keywords: String, subscribe_time: String, status: Int, create_time: String) {
        // Turned off before sending and turned back on in onSuccess, onError and onFailure alike,
        // so load-more never stays locked after a finished request.
        adapter.loadMoreModule.isEnableLoadMore = false
        // After page 2, a load-more asks for page 3. A refresh asks for page 1 whatever page was
        // last loaded.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // The token is read from UserInfoMgr when the request is built. An empty keyword, a " - "
        // time or status 0 becomes null. The fragment passed to withTag becomes the OkHttp
        // request's tag through tag(params.tag).
        val params = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribeIndex
            , "GET"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody(
                "subscribe_time",
                if (subscribe_time == " - ") null else subscribe_time
            )
            .addBody("create_time", if (create_time == " - ") null else create_time)
            .addBody("status", if(status == 0) null else status)

        // responseCallback posts each outcome to the main looper, so these methods may update
        // views.
        val callback = object : OkHttpCallback<OderSubscribeListBean>() {
            override fun onSuccess(bean: OderSubscribeListBean) {
                // The answer can arrive after the fragment has left its host. These checks stop it
                // from touching the adapter or the binding then.
                if (!this@BookingManagementRightFragment::adapter.isInitialized) return
                if (!isAdded) return
                // A refresh-type load stops the swipe spinner; a load-more never started it. On a
                // load that did not come from a swipe, the call is harmless.
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                // bean.data.data holds the rows of the requested page.
                val data = bean.data.data
                // A refresh replaces allList and a load-more appends to it, matching what setList
                // and addData do to the adapter below.
                if (!isLoadMore) {
                    allList.clear()
                }
                allList.addAll(data)
                // Only an empty first page shows the empty view, and it returns before the adapter
                // or footer is touched. An empty later page falls through: addData adds nothing,
                // and since 0 is less than count, loadMoreEnd is called.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // setList replaces the adapter's rows on refresh; addData appends them on
                // load-more.
                if (!isLoadMore) {
                    adapter.setList(data)
                } else {
                    adapter.addData(data)
                }
                // A short page means the data has run out. The flag passed to loadMoreEnd is true
                // only when the whole list is shorter than one page. With count 20, a first page
                // of 7 rows gives loadMoreEnd(true). A third page of 5 rows after 40 gives 45 rows
                // and loadMoreEnd(false). A full page of 20 calls loadMoreComplete, so the next
                // scroll loads again.
                if (data.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            // Reached when the server answers with a non-2xx status or with no body. msg is the
            // HTTP reason phrase from responseCallback, shown as a toast.
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Undoes the increment made for this page. A failed page 3 leaves curPage at
                    // 2, and the retry raises it to 3 again. The curPage > 1 check keeps it from
                    // dropping below 1.
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Network IOExceptions and Gson parse errors both arrive here from responseCallback.
            // The state handling is the same as onError; only the toast is the fixed
            // network-failure text.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (curPage > 1) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The outer builder collects the headers and the URL. The when then picks how parameters
        // travel, according to the method held by params. Each branch ends by enqueuing the call
        // with responseCallback, so a response is never handled inside this method.
        val builder = Request.Builder()
        // This sets the base URL. The GET branch later calls url again with the query string
        // added, and Request.Builder.url replaces the earlier value.
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        when {
            // Common headers go in before the request's own headers. OkHttp's addHeader appends
            // rather than replaces, so a name present in both lists is sent twice.
            params.requestType == "POST" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    // For JSON, commonBody is merged into params.body with putAll, so a shared key
                    // takes the common value. The merged map is serialized with Gson and becomes
                    // the body with params.type as its media type.
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    // For a form body, commonBody entries are added first and then the request's
                    // own, each value as its toString(). FormBody keeps duplicates, so a key in
                    // both appears twice.
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        // This local builder shadows the outer Request.Builder only inside this
                        // branch; after the when, builder is the request builder again.
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        // Any other media type leaves body null, and body!! below then throws
                        // NullPointerException before a call is created.
                        null
                    }
                }
                // The request carries params.tag, so calls made from this fragment can be found in
                // the OkHttp client by that tag.
                val request = builder.post(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
            }
            // Parameters travel in the query string. Example: base url .../index with page 1, size
            // 20 and keywords "a b" becomes .../index?page=1&size=20&keywords=a%20b. A URL that
            // already has a query gets & before the new pairs; one ending in ? gets no extra
            // separator.
            params.requestType == "GET" -> {
                val urlBuilder = StringBuffer()
                urlBuilder.append(params.url)
                if (params.url.contains("?")) {
                    // 指示包含？
                    if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                        //指示参数不为空
                        urlBuilder.append("&")
                    }
                } else {
                    urlBuilder.append("?")
                }
                // add new param
                if (OkHttpUtils.commonBody.size != 0) {
                    // commonBody enters the query through params.body, so a shared key carries the
                    // common value.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (param in params.body) {
                    urlBuilder.append(param.key)
                    urlBuilder.append("=")
                    // URLEncoder uses form encoding, where a space becomes +. Replacing + with %20
                    // turns those back into spaces written the way a query string expects. A
                    // literal + in the value was already encoded as %2B, so the replace leaves it
                    // alone.
                    urlBuilder.append(URLEncoder.encode(param.value.toString(), "UTF-8").replace("+", "%20"))
                    urlBuilder.append("&")
                }
                // Removes the & left after the last pair. When there are no pairs and no &
                // anywhere, it removes a trailing ? instead, so a base URL with no parameters is
                // sent unchanged.
                if (urlBuilder.indexOf("&") != -1) {
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
                } else {
                    if (urlBuilder.endsWith("?")) {
                        urlBuilder.deleteCharAt(urlBuilder.length - 1)
                    }
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                }
                // get() selects the method, and url() swaps the base URL set at the top for the
                // one carrying the query.
                val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
            }
            // PUT uses the same header and body rules as the POST branch, sent with put().
            params.requestType == "PUT" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.put(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
            }
            // DELETE repeats the POST rules and sends the built body with delete(body), which
            // OkHttp allows for this method.
            params.requestType == "DELETE" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.delete(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback, params))
            }
        }
    }

    /**
     * 取消订单
     */
    fun cancleOrder(id:String){
        // Cancels one booking by id. It passes "PUT" to RequestParams with the id as the only body
        // entry. Success reloads page 1 with the current filters; an error only shows a toast.
        val params = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribecancle
            , "PUT"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
        // Parses into BaseBean. Only the outcome matters here; no field of the bean is read.
        val callback2 = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                //刷新列表
                ToastUtil.showLong("取消成功")
                // Clearing allList first makes row taps do nothing until the reloaded page
                // arrives, because the click handlers compare positions with its size.
                allList.clear()
                getData(false,keywords,subscribe_time,status,create_time)
            }

            // The server's reason phrase is shown, and the list stays as it was on screen.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }


        // The request is built as in getData, but every branch hands its result to callback2.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        when {
            params.requestType == "POST" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.post(body!!).tag(params.tag).build()
                // The POST path of this method reports to the cancel callback's toasts.
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            params.requestType == "GET" -> {
                val urlBuilder = StringBuffer()
                urlBuilder.append(params.url)
                if (params.url.contains("?")) {
                    // 指示包含？
                    if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                        //指示参数不为空
                        urlBuilder.append("&")
                    }
                } else {
                    urlBuilder.append("?")
                }
                // add new param
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                // In this method's GET branch, values are appended as their plain string form
                // through StringBuffer.append(Object), with no URL-encoding step, unlike getData's
                // GET branch.
                for (param in params.body) {
                    urlBuilder.append(param.key)
                    urlBuilder.append("=")
                    urlBuilder.append(param.value)
                    urlBuilder.append("&")
                }
                // Trailing-separator cleanup works as in getData: drop the last &, or a bare ?
                // when no pair was added.
                if (urlBuilder.indexOf("&") != -1) {
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
                } else {
                    if (urlBuilder.endsWith("?")) {
                        urlBuilder.deleteCharAt(urlBuilder.length - 1)
                    }
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                }
                val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // This is the branch that matches the "PUT" given to RequestParams above, if
            // requestType holds that string.
            params.requestType == "PUT" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.put(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The DELETE path, like the other branches here, shares callback2 and the reload that
            // follows its success.
            params.requestType == "DELETE" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.delete(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
        }
    }

    /**
     * 延期
     */
    fun postponeOrder(id:String,time:String){
        // Moves a booking to a new time. The body carries the id and subscribe_time, the string
        // returned by the postpone dialog unchanged. Success reloads page 1 with the current
        // filters.
        val params = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribedelay
            , "PUT"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
            .addBody("subscribe_time", time)
        // Only the outcome of this BaseBean callback matters; the bean's fields are not read.
        val callback2 = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                //刷新列表
                ToastUtil.showLong("延期成功")
                // Clearing allList first makes row taps do nothing until the list has reloaded
                // with the row's new state.
                allList.clear()
                getData(false,keywords,subscribe_time,status,create_time)
            }

            // On failure, the row keeps its old time on screen, and the server's reason phrase is
            // shown.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }


        // The hand-built dispatch from getData repeats here. The chosen branch enqueues the call
        // and the method returns at once.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        when {
            params.requestType == "POST" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.post(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // In the GET branch, id and subscribe_time would travel as plain query values without
            // URL encoding.
            params.requestType == "GET" -> {
                val urlBuilder = StringBuffer()
                urlBuilder.append(params.url)
                if (params.url.contains("?")) {
                    // 指示包含？
                    if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                        //指示参数不为空
                        urlBuilder.append("&")
                    }
                } else {
                    urlBuilder.append("?")
                }
                // add new param
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (param in params.body) {
                    urlBuilder.append(param.key)
                    urlBuilder.append("=")
                    urlBuilder.append(param.value)
                    urlBuilder.append("&")
                }
                // Drops the final &, or a lone trailing ? when nothing was appended.
                if (urlBuilder.indexOf("&") != -1) {
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
                } else {
                    if (urlBuilder.endsWith("?")) {
                        urlBuilder.deleteCharAt(urlBuilder.length - 1)
                    }
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                }
                val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The PUT branch places id and subscribe_time in the request body, as JSON or as a
            // form depending on params.type.
            params.requestType == "PUT" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.put(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The DELETE branch builds the body exactly as the PUT branch does and sends it with
            // delete.
            params.requestType == "DELETE" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.delete(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
        }
    }

    /**
     * 确认订单
     */
    fun orderConfirm(id:String){
        // Confirms a booking. The right button calls this when the row status is 1, with no dialog
        // first. The body carries only the id, and success reloads page 1 with the current
        // filters.
        val params = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribeconfirm
            , "PUT"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
        val callback2 = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                //刷新列表
                ToastUtil.showLong("确认成功")
                // The list is emptied before the reload, so taps are ignored until the confirmed
                // row comes back with its new status.
                allList.clear()
                getData(false,keywords,subscribe_time,status,create_time)
            }

            // The list is not reloaded on failure; the server's reason phrase is shown.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }


        // The dispatch below builds and enqueues the request as in getData, reporting to
        // callback2.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        when {
            params.requestType == "POST" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.post(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            params.requestType == "GET" -> {
                val urlBuilder = StringBuffer()
                urlBuilder.append(params.url)
                if (params.url.contains("?")) {
                    // 指示包含？
                    if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                        //指示参数不为空
                        urlBuilder.append("&")
                    }
                } else {
                    urlBuilder.append("?")
                }
                // add new param
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                // As in the other action methods, GET values here are written without URL
                // encoding.
                for (param in params.body) {
                    urlBuilder.append(param.key)
                    urlBuilder.append("=")
                    urlBuilder.append(param.value)
                    urlBuilder.append("&")
                }
                if (urlBuilder.indexOf("&") != -1) {
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
                } else {
                    if (urlBuilder.endsWith("?")) {
                        urlBuilder.deleteCharAt(urlBuilder.length - 1)
                    }
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                }
                val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The PUT branch adds common headers first, then the Authorization header set above,
            // then the body.
            params.requestType == "PUT" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.put(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The DELETE branch sends the same body as PUT, using OkHttp's delete(body).
            params.requestType == "DELETE" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.delete(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
        }
    }

    /**
     * 转工单
     */
    fun turnOrderInfo(id:String){
        // Transfers a booking to a work order. It is called from the right button when the row
        // status is not 1, and the body carries only the id.
        val params = OkHttpUtils.RequestParams(
            URLConstants.orderSubscribetransfer
            , "PUT"
        ).withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("id", id)
        val callback2 = object : OkHttpCallback<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                //刷新列表
                ToastUtil.showLong("转工单成功")
                // bean.data is passed on as the new work order's identifier.
                // BillingDetailsActivity receives it as key_into_id with key_into_type 1 and is
                // started before the list reloads behind it.
                val orderNo = bean.data
                val intent = Intent()
                intent.setClass(requireContext(),BillingDetailsActivity::class.java)
                intent.putExtra("key_into_id",orderNo)
                intent.putExtra("key_into_type",1)
                startActivity(intent)
                // Clearing allList here, as in the other actions, blocks row taps until page 1 has
                // reloaded.
                allList.clear()
                // Reloads page 1 filtered to status 3 with no keyword or time filters. These
                // values are stored in the fields so load-more continues the same list.
                keywords = ""
                subscribe_time = " - "
                status = 3
                create_time = " - "
                getData(false,keywords,subscribe_time,status,create_time)

            }

            // The list and filters stay unchanged when the transfer fails; only the toast appears.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }


        // The request is built and enqueued as in getData, with callback2 receiving the outcome.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = ${params.requestType}")
        when {
            params.requestType == "POST" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.post(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The GET path appends the id without URL encoding, like the other action methods.
            params.requestType == "GET" -> {
                val urlBuilder = StringBuffer()
                urlBuilder.append(params.url)
                if (params.url.contains("?")) {
                    // 指示包含？
                    if (urlBuilder.indexOf("?") != urlBuilder.length - 1) {
                        //指示参数不为空
                        urlBuilder.append("&")
                    }
                } else {
                    urlBuilder.append("?")
                }
                // add new param
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                for (param in params.body) {
                    urlBuilder.append(param.key)
                    urlBuilder.append("=")
                    urlBuilder.append(param.value)
                    urlBuilder.append("&")
                }
                if (urlBuilder.indexOf("&") != -1) {
                    urlBuilder.deleteCharAt(urlBuilder.lastIndexOf("&"))
                } else {
                    if (urlBuilder.endsWith("?")) {
                        urlBuilder.deleteCharAt(urlBuilder.length - 1)
                    }
                }
                LogUtil.i(OkHttpUtils.TAG, "get url: $urlBuilder")
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                }
                val request = builder.get().url(urlBuilder.toString()).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The PUT branch sends the id in a body whose format depends on params.type.
            params.requestType == "PUT" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.put(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
            // The DELETE branch mirrors PUT and sends the body with delete.
            params.requestType == "DELETE" -> {
                // add common header
                OkHttpUtils.commonHeader.forEach {
                    builder.addHeader(it.key, it.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = ${it.key}; value = ${it.value}")
                }
                // add header
                for (header in params.header) {
                    builder.addHeader(header.key, header.value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "header: key = ${header.key}"
                    )
                }
                // add body
                val body = when {
                    params.type == OkHttpUtils.mediaTypeJSON -> {
                        if (OkHttpUtils.commonBody.size != 0) {
                            params.body.putAll(OkHttpUtils.commonBody)
                        }
                        val gson = GsonUtils.gson.toJson(params.body)
                        LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                        gson.toRequestBody(params.type)
                    }
                    params.type == OkHttpUtils.mediaTypeDEFAULT -> {
                        val builder = FormBody.Builder()
                        OkHttpUtils.commonBody.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(OkHttpUtils.TAG, "body: key = ${it.key}; value = ${it.value}")
                        }
                        params.body.forEach {
                            builder.add(it.key, it.value.toString())
                            LogUtil.d(
                                OkHttpUtils.TAG,
                                "body: key = ${it.key}; value = ${it.value}"
                            )
                        }
                        builder.build()
                    }
                    else -> {
                        null
                    }
                }
                val request = builder.delete(body!!).tag(params.tag).build()
                OkHttpUtils.client.newCall(request).enqueue(responseCallback(callback2, params))
            }
        }
    }

    /**
     * 将OkHttp的响应解析为T，并在主线程回调OkHttpCallback
     */
    private inline fun <reified T> responseCallback(callback: OkHttpCallback<T>, params: OkHttpUtils.RequestParams): Callback {
        // OkHttp runs these methods on its worker threads. Each outcome is posted to the main
        // looper, so every OkHttpCallback method runs on the main thread and may touch views.
        return object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // IOExceptions from the call itself, such as a failed connection or timeout, go to
                // onFailure.
                Handler(Looper.getMainLooper()).post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val handler = Handler(Looper.getMainLooper())
                // A response body can be read only once. Reading it here keeps the read and the
                // parsing off the main thread.
                val json = response.body?.string()
                // A non-2xx status or an absent body goes to onError with the HTTP code and reason
                // phrase, and the body text is not parsed.
                if (!response.isSuccessful || json == null) {
                    handler.post { callback.onError(response.code, response.message) }
                    return
                }
                try {
                    // reified T lets this inline function pass the concrete class to Gson:
                    // OderSubscribeListBean for getData and BaseBean for the action calls. A parse
                    // exception from Gson is reported through onFailure, not onError.
                    val bean = GsonUtils.gson.fromJson(json, T::class.java)
                    handler.post { callback.onSuccess(bean) }
                } catch (e: Exception) {
                    handler.post { callback.onFailure(e) }
                }
            }
        }
    }



    /**
     * Unregistering here stops search and refresh events from calling getData after the view, and
     * with it the binding, is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //注销Eventbus
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    //订阅消息事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Every handled code reloads page 1; any other code is ignored.
        when(messageEvent.code){
            //搜索
            MsgEvent.CODE_YYGL_SX->{
                // The search payload is one string of four parts joined by &&&&: keyword, booking
                // time, status and creation time. Example: "abc&&&& - &&&&0&&&& - " gives keyword
                // abc, both times " - " and status 0, so only the keyword is sent. The payload
                // must have at least four parts, and the third must parse as an integer.
                val tag = messageEvent.data as String
                val tags = tag.split("&&&&")
                // Emptied before the reload so row taps are ignored until the filtered page
                // replaces the adapter's rows.
                allList.clear()
                allList.clear()
                keywords = tags[0]
                subscribe_time =tags[1]
                // The searched status replaces this tab's default 3 and stays for later refreshes
                // and load-more until turnOrderInfo sets it back.
                status = tags[2].toInt()
                create_time = tags[3]

                // The stored fields are passed, so pull-to-refresh and load-more keep using this
                // search.
                getData(false,keywords,subscribe_time,status,create_time)
            }
            //刷新列表
            MsgEvent.CODE_WORKORDER_REFRESH->{
                // Reloads page 1 with the filters already stored, after allList is cleared so taps
                // wait for the new data.
                allList.clear()
                getData(false,keywords,subscribe_time,status,create_time)
            }
            //刷新列表
            MsgEvent.CODE_YYGL_ZTGX->{
                // Handled the same way as CODE_WORKORDER_REFRESH: clear allList and reload page 1
                // with the stored filters.
                allList.clear()
                getData(false,keywords,subscribe_time,status,create_time)
            }
        }
    }
}
