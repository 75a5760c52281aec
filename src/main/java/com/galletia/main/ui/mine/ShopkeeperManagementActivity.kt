/*
 * Lists shopkeepers page by page with filters, pull-to-refresh and load-more, and lets each row be
 * edited, have its amount changed, or have its status switched. getData sends one page request
 * using the filters held in the screen fields. upData stores new filters and reloads from page 1;
 * it is reached from the filter dialog, from a successful amount change and from EventBus saves.
 * allList mirrors the adapter rows and is what row clicks index by position. statusZhanggui builds
 * its own OkHttp request from RequestParams, and the nested callbacks pass the answer to
 * StatusZhangguiCallback, which parses it and hands the returned row to updataStatus on the UI
 * thread.
 */
package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.singleClick
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.main.R
import com.galletia.main.adapters.ShopkeeperManagementAdapter
import com.galletia.main.bean.ShopkeeperManagementListBean
import com.galletia.main.databinding.ActivityShopkeeperManagementBinding
import com.galletia.main.widget.DialogScreenBalenceHave
import com.galletia.main.widget.DialogScreenBalenceHaveListener
import com.galletia.main.widget.DialogShopkeeperManagementAdd
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.galletia.common.base.MsgEvent
import java.io.Serializable
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.utils.ToastUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.UserRespBean

@Route(path = "/main/ui/mine/ShopkeeperManagementActivity")
class ShopkeeperManagementActivity : BaseActivity<ActivityShopkeeperManagementBinding>() {

    /**
     * Set in initRecycleView, which runs from onCreate before any getData; getData touches
     * adapter.loadMoreModule first, so calling it earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShopkeeperManagementAdapter
    /**
     * 1-based page last asked for; getData moves it before the request, and onError/onFailure step
     * it back after a failed load-more.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a page with fewer rows than this is taken as the last one.
     */
    var count = 20

    /**
     * The four filters in use, with "" meaning no filter; getData turns "" into null before
     * addBody.
     */
    var screenName: String = ""
    var screenStatus: String = ""
    var screenStart: String = ""
    var screenEnd: String = ""

    /**
     * Holds the same rows as the adapter, in the same order; click handlers index it with the
     * adapter position, so both must change together, as getData and updataStatus do.
     */
    var allList = arrayListOf<ShopkeeperManagementListBean.Data>()
    /**
     * The filters are saved first so later refresh, load-more and the reopened filter dialog use
     * them; the reload then starts at page 1.
     */
    private fun upData(screenName: String, status: String, start: String, end: String) {
        this.screenName = screenName
        this.screenStatus = status
        this.screenStart = start
        this.screenEnd = end

        getData(false, screenName, status, start, end)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // initRecycleView must run first: it creates the adapter and sends the first getData.
        initRecycleView()
        initListeners()
    }
    private fun initRecycleView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val spacesItemDecoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spacesItemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperManagementAdapter(R.layout.item_shopkeeper_management, arrayListOf())
        // Only views registered here reach setOnItemChildClickListener; other taps inside a row
        // are not handled.
        adapter.addChildClickViewIds(R.id.rlRedact)
        adapter.addChildClickViewIds(R.id.rlGBTZ)
        adapter.addChildClickViewIds(R.id.switchVoice)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.rlRedact ->{
                    val intent = Intent()
                    intent.setClass(this@ShopkeeperManagementActivity, ShopkeeperAddActivity::class.java)
                    // Type 2 is sent together with the row to edit; llAdd sends type 1 with no
                    // row.
                    intent.putExtra("key_into_type",2)
                    intent.putExtra("key_change_data",allList[position] as Serializable)
                    startActivity(intent)
                }
                R.id.rlGBTZ ->{
                    XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .asCustom(DialogShopkeeperManagementAdd(this, allList[position].id.toString(), allList[position].amount,object : DialogShopkeeperManagementAdd.OnEditInputFinishedListener{
                            override fun editInputFinished(id: String, tiaozhenghou: String) {
                                // The adjusted capital is saved, then the list reloads.
                                OkHttpUtils.build(OkHttpUtils.RequestParams(URLConstants.zhangguiedit, "POST").withTag(this@ShopkeeperManagementActivity)
                                    .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                                    .addBody("id", id).addBody("amount", tiaozhenghou), object : OkHttpCallback<Any>() {
                                    override fun onSuccess(bean: Any) {
                                        // On success the list reloads from page 1 with the current
                                        // filters so the new amount shows; onError only shows a
                                        // toast and the rows stay as they were.
                                        upData(screenName,screenStatus,screenStart,screenEnd)
                                    }

                                    override fun onError(code: Int, msg: String) {
                                        ToastUtil.showShort(msg)
                                    }
                                })
                            }
                        }))
                        .show()
                }
                R.id.switchVoice ->{
                    // The Switch has already toggled when the click listener runs, so isChecked is
                    // the new state wanted; statusZhanggui sends it as 1 or 0.
                    val voiceSwitch = view as Switch
                    if (voiceSwitch.isChecked){
                        statusZhanggui(allList[position].id.toString(), voiceSwitch.isChecked)
                    }else{
                        statusZhanggui(allList[position].id.toString(), voiceSwitch.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // The next page is asked for automatically as the user scrolls near the end, with the
        // stored filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, screenName, screenStatus, screenStart, screenEnd)
        }
        //设置下拉刷新
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh restarts at page 1; every getData callback stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, screenName, screenStatus, screenStart, screenEnd)
        }
        // First load at startup, with all filters empty.
        getData(false, screenName, screenStatus, screenStart, screenEnd)
    }

    private fun initListeners() {
        // After ShopkeeperAddActivity saves, the list reloads through onEvent.
        binding.llAdd.singleClick {
            val intent = Intent()
            intent.setClass(this, ShopkeeperAddActivity::class.java)
            intent.putExtra("key_into_type",1)
            startActivity(intent)
        }
        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            // The dialog opens with the current filters so they can be edited; its result goes
            // through upData.
            XPopup.Builder(this).asCustom(DialogScreenBalenceHave(this, screenName, screenStatus, screenStart, screenEnd, object :
                DialogScreenBalenceHaveListener {
                override fun screenData(
                    name: String,
                    status: String,
                    start: String,
                    end: String
                ) {
                    upData(name, status, start, end)
                }
            })).show()
        }
    }

    /**
     * One page of shopkeepers (zhangguilist) with the filters: a part of the name, status 1/0 and
     * the range of their start dates. A first page replaces allList and the rows.
     */
    fun getData(isLoadMore: Boolean, name: String, status: String, start: String, end: String) {
        // Load-more is off while a request is out, so scrolling can't fire a second page request;
        // each callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // For example, curPage 3 becomes 4 on load-more, and 1 on refresh or filter change.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.zhangguilist, "GET").withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("page", curPage).addBody("size", count)
                .addBody("name", if (name == "") null else name)
                .addBody("status", if (status == "") null else status)
                .addBody("create_time", if (start == "" && end == "") null else "$start - $end"),
            object : OkHttpCallback<ShopkeeperManagementListBean>() {
                override fun onSuccess(bean: ShopkeeperManagementListBean) {
                    // The answer can arrive after the screen is closed; returning here keeps the
                    // views of a destroyed activity untouched.
                    if (isDestroyed) return
                    binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // curPage 1 means this answers a refresh or filter change, so rows are
                    // replaced; later pages are appended.
                    if (curPage == 1) allList.clear()
                    allList.addAll(bean.data)
                    if (curPage == 1) adapter.setList(bean.data) else adapter.addData(bean.data)
                    // With count 20: page 1 returning 7 rows calls loadMoreEnd(true), hiding the
                    // end view because the whole list fits one page; page 3 returning 5 rows after
                    // 40 gives 45, so loadMoreEnd(false) shows the end view; a full 20 calls
                    // loadMoreComplete and waits for the next page.
                    if (bean.data.size < count) adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    else adapter.loadMoreModule.loadMoreComplete()
                }

                // The server answered with an error; the same recovery runs as for a transport
                // failure.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    binding.swipeRefreshLayout.isRefreshing = false
                    // A failed page is asked for again on retry.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShort(msg)
                }

                // Transport failure: same steps as onError, with a fixed toast text.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate, so the bus holds no reference to this screen after
        // destroy.
        EventBus.getDefault().unregister(this)
    }

    /** A shopkeeper saved by ShopkeeperAddActivity: the list reloads with the filters in use. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MsgEvent<Any>) {
        // Every MsgEvent posted reaches here; codes other than CODE_SAVED are ignored.
        if (event.code == ShopkeeperAddActivity.CODE_SAVED) upData(screenName, screenStatus, screenStart, screenEnd)
    }

    /** The answer's body parsed into T; null when it can't be. */
    inline fun <reified T> getResult(response: Response): T? =
        runCatching { GsonUtils.gson.fromJson(response.body!!.string(), T::class.java) }.getOrNull()

    /** Shows the changed shopkeeper in its row; called on OkHttp's thread. */
    fun updataStatus(status: Boolean, item: ShopkeeperManagementListBean.Data) {
        runOnUiThread {
            // The row is found by id, not by the clicked position, because the list may have
            // reloaded before the answer came; if it is gone (index -1), only the toast shows.
            val index = allList.indexOfFirst { it.id == item.id }
            if (index >= 0) {
                allList[index] = item
                // setData replaces the row in the adapter and refreshes that item only.
                adapter.setData(index, item)
            }
            // The text follows the status that was asked for, not a field of the returned item.
            ToastUtil.showShort(if (status) "已启用" else "已停用")
        }
    }


    // Sends the request that updates a shopkeeper's status, choosing the HTTP method and body
    // encoding from the request parameters.
    fun statusZhanggui(id: String, status: Boolean) {
        // The "POST" given here selects the POST branch below.
        val params = OkHttpUtils.RequestParams(URLConstants.zhangguistatus, "POST").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("id", id).addBody("status", if (status) 1 else 0)
        // One callback keeps the asked-for status so the result toast can report it; each of the
        // four wrappers forwards to it.
        val callback = StatusZhangguiCallback(status, this)
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            // Common headers go first, then this request's; addHeader appends, so a key in both
            // sets is sent twice.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                // Only the key is logged here, so the bearer token stays out of the log.
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            val body: RequestBody?
            if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    // putAll overwrites: if both maps hold "id", the common value is sent.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                // For example, id "7" with status true serializes to {"id":"7","status":1}.
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // Form fields: common ones first, then this request's; each value goes through
                // toString, so status 1 is sent as "1".
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            val request = builder.post(body!!).tag(params.tag).build()
            // enqueue returns at once and the wrapper runs on an OkHttp worker thread, which is
            // why updataStatus switches to the UI thread.
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiPostBuild(callback, params))
        } else if (params.requestType == "GET") {
            // The query string is built by hand: "?" is added, or "&" if the URL already has a
            // query that doesn't end in "?".
            val buffer = StringBuffer()
            buffer.append(params.url)
            if (params.url.contains("?")) {
                if (buffer.indexOf("?") != buffer.length - 1) {
                    buffer.append("&")
                }
            } else {
                buffer.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            // For example, URL u with id "7" and status 1 gives "u?id=7&status=1&", and the step
            // below drops the last "&".
            for ((key, value) in params.body) {
                buffer.append(key)
                buffer.append("=")
                buffer.append(value)
                buffer.append("&")
            }
            // With no fields and no query, the lone "?" is removed instead.
            if (buffer.indexOf("&") != -1) {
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
            // The URL set on the builder earlier is replaced here by the one with the query.
            val request = builder.get().url(buffer.toString()).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiGetBuild(callback, params))
        } else if (params.requestType == "PUT") {
            // Same header and body steps as POST; only the builder's put call differs.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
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
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiPutBuild(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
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
                val formBuilder = FormBody.Builder()
                for ((key, value) in OkHttpUtils.commonBody) {
                    formBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for (entry in params.body.entries) {
                    formBuilder.add(entry.key, entry.value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = " + entry.key + "; value = " + entry.value)
                }
                body = formBuilder.build()
            } else {
                body = null
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.client.newCall(request).enqueue(StatusZhangguiDeleteBuild(callback, params))
        }
    }

    /**
     * Turns OkHttp's Callback into calls on StatusZhangguiCallback: failures pass a null code and
     * responses go through unchanged. Both run on OkHttp's thread.
     */
    class StatusZhangguiPostBuild(private val okCallback: StatusZhangguiCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    /**
     * Same forwarding as StatusZhangguiPostBuild, for the GET call.
     */
    class StatusZhangguiGetBuild(private val okCallback: StatusZhangguiCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    /**
     * Same forwarding as StatusZhangguiPostBuild, for the PUT call.
     */
    class StatusZhangguiPutBuild(private val okCallback: StatusZhangguiCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }

    }

    /**
     * Same forwarding as StatusZhangguiPostBuild, for the DELETE call.
     */
    class StatusZhangguiDeleteBuild(private val okCallback: StatusZhangguiCallback, private val params: OkHttpUtils.RequestParams) : Callback {

        override fun onFailure(call: Call, e: IOException) {
            LogUtil.w(OkHttpUtils.TAG, "onFailure: ", e)
            okCallback.onFailure(call, e, null)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            LogUtil.i(OkHttpUtils.TAG, "onResponse")
            okCallback.onResponse(call, response)
        }
    }

    /**
     * Holds the asked-for status and the activity; the activity stays referenced until the call
     * finishes.
     */
    class StatusZhangguiCallback(private val status: Boolean, private val activity: ShopkeeperManagementActivity) : OkHttpCallback<UserRespBean>() {

        /**
         * An overload taking Call and code, not an override; the base onFailure(e) runs first,
         * then the message is logged and shown.
         */
        fun onFailure(call: Call, e: IOException, code: Int?) {
            super.onFailure(e)
            LogUtil.d(OkHttpUtils.TAG, "onFailure: " + e.message)
            ToastUtils.show(e.message)
        }

        fun onResponse(call: Call, response: Response) {
            // null when the body is missing or isn't valid JSON for UserRespBean; in that case
            // nothing further happens.
            val bean = activity.getResult<UserRespBean>(response)
            // Only err 0 with at least one item updates the row, using the first item; a null bean
            // fails the equality test, which also lets bean.data be read without a null check.
            if (bean?.err == 0 && !bean.data.items.isNullOrEmpty()) {
                activity.updataStatus(status, bean.data.items[0])
            }
        }
    }
}
