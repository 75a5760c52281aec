/*
 * Shows one editable row per car type for a project, and on a save event collects what was typed
 * in each row and republishes it as a sticky event. When a project is passed in, its price entries
 * become the rows; otherwise the car types are first fetched from the server, their names become
 * the rows and their ids are kept in a parallel list. The fetch builds the OkHttp request by hand
 * from OkHttpUtils' shared headers, body and client, and passes each outcome, wrapped with the
 * callback defined in getCarTypeList, to OkHttpUtils.executorDelivery. The save handler reads the
 * row views directly, so it depends on the list having been laid out and on the fragment being
 * subscribed to EventBus, which lasts from view creation until the view is destroyed.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ProjectAddRightAdapter
import com.galletia.main.adapters.ProjectAddRightNullAdapter
import com.galletia.main.bean.CarTypesListBean
import com.galletia.main.bean.LinshiProjectJGBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.FragmentProjectAddRightBinding
import java.io.IOException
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

/**
 * data chooses the row source: a non-null project supplies its price entries as rows, while null
 * starts the car-type fetch.
 */
open class ProjectAddRightFragment(
    var type: Int = 2, var id: String = "0",var  data: ProjectManagementListDataBean.Data? = null
) : BaseFragment<FragmentProjectAddRightBinding>() {
    // The project is kept in the arguments too: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putSerializable("data", data) } }

    /**
     * Only assigned when data is present; without data onEvent reads adapter1 instead.
     */
    lateinit var adapter: ProjectAddRightAdapter

    /**
     * Rebuilt on every save and posted as is, so the receiver of the sticky event holds this same
     * list, which the next save clears and refills.
     */
    var changList = ArrayList<LinshiProjectJGBean>()

    /**
     * Names of the fetched car types, shown as rows by adapter1; entry i here belongs with entry i
     * of initIDList, and the save handler relies on that pairing.
     */
    var initList: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Ids of the fetched car types as strings, filled in the same loop as initList so both lists
     * keep the same length and order.
     */
    var  initIDList: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Set only after a successful car-type fetch; the save handler checks isInitialized and counts
     * an unset adapter as zero rows.
     */
    lateinit var adapter1:ProjectAddRightNullAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus refuses a second registration of the same subscriber, and onStart registers
        // too, so each registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Must run before init(), which picks the row source from data.
        data = requireArguments().getSerializable("data") as ProjectManagementListDataBean.Data?
        init()
    }

    private fun init() {
        // With no project, the list has no layout manager or adapter until the fetch succeeds.
        if(data==null){
            getCarTypeList()
        }else{
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            val decoration = SpacesItemDecoration(1, getDp(5), false, false)
            binding.recyclerView.addItemDecoration(decoration)
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            // Each entry of the project's price list becomes one row, in list order; the save
            // handler reads price[i] for row i, so the two must stay in step.
            adapter = ProjectAddRightAdapter(R.layout.item_project_add_right, data!!.price)
            binding.recyclerView.adapter = adapter
        }

    }


    /**
     * Fetches the car types and, on success, fills initList and initIDList and installs adapter1.
     * The request is built here by hand, with one branch per HTTP method chosen by
     * params.requestType, which is given as POST just below.
     */
    fun getCarTypeList() {
        // The token goes into params.header, which each branch below copies onto the request.
        val params =
            OkHttpUtils.RequestParams(URLConstants.carTypesList, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())

        val httpCallback = object : OkHttpCallback<CarTypesListBean>() {

            // A null data list leaves the earlier names and ids in place, but adapter1 is still
            // rebuilt over initList.
            override fun onSuccess(bean: CarTypesListBean) {
                bean.data?.apply {
                    // Earlier entries are cleared first, so a repeated load replaces them.
                    initList.clear()
                    initIDList.clear()
                    forEach{
                        initList.add(it.name)
                        initIDList.add(it.id.toString())
                    }
                }

                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                val decoration = SpacesItemDecoration(1, getDp(5), false, false)
                binding.recyclerView.addItemDecoration(decoration)
                binding.recyclerView.itemAnimator = DefaultItemAnimator()
                // The rows show the names in initList; the matching ids stay in initIDList for the
                // save handler.
                adapter1 = ProjectAddRightNullAdapter(R.layout.item_project_add_right, initList)
                binding.recyclerView.adapter = adapter1
            }

            // Server-reported errors show the server's own message, while network failures below
            // show a fixed message instead.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        // One builder serves whichever branch runs; POST, PUT and DELETE keep this URL, while GET
        // replaces it with a URL that carries the query string.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") {
            // Shared headers are added before the request's own; addHeader appends rather than
            // replaces, so a name present in both is sent twice.
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                builder.addHeader(key1, value1.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key1; value = $value1")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }

            // The body format follows params.type: JSON merges the shared body into params.body
            // and serializes the whole map, the default form type adds the shared fields and then
            // the request's own, and any other type gives no body.
            val requestBody: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    // putAll writes the shared entries into params.body itself, so a key present
                    // in both maps takes the shared value.
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                // FormBody.Builder keeps every added pair, so a key present in both maps appears
                // twice in the form.
                val bodyBuilder = FormBody.Builder()
                for ((key1, value1) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key1, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key1; value = $value1")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                bodyBuilder.build()
            } else {
                null
            }

            val request =
                builder.post(requestBody!!)
                    .tag(params.tag)
                    .build()
            // enqueue runs the call asynchronously and calls back on an OkHttp thread; each
            // outcome is handed to executorDelivery together with httpCallback instead of being
            // handled here.
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Only for connection-level failures; a response with an HTTP error status
                    // still arrives in onResponse.
                    OkHttpUtils.executorDelivery.execute(CarTypeListFailure(httpCallback, e))
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // string() reads the whole body into memory and closes it, so the body is read
                    // exactly once, here on the OkHttp thread, before being handed on.
                    val responseData = response.body!!.string()
                    LogUtil.d(OkHttpUtils.TAG, "responseData = $responseData")
                    OkHttpUtils.executorDelivery.execute(CarTypeListSuccess(params, responseData, httpCallback))
                }
            })
        } else if (params.requestType == "GET") {
            // For example, url "h/p" with body {a=1, b=2} becomes "h/p?a=1&b=2&" after the loop,
            // and removing the last "&" gives "h/p?a=1&b=2".
            val url = StringBuffer()
            url.append(params.url) // 基本的URL地址
            if (params.url.contains("?")) {
                // A URL that already has a query gets "&" before the new pairs, unless it ends
                // right at "?".
                if (url.indexOf("?") != url.length - 1) {
                    url.append("&")
                }
            } else {
                url.append("?")
            }
            if (OkHttpUtils.commonBody.size != 0) {
                params.body.putAll(OkHttpUtils.commonBody)
            }
            for ((key, value) in params.body) {
                url.append(key).append("=").append(value)
                url.append("&")
            }
            // With an empty body, "h/p" becomes "h/p?" and the trailing "?" is dropped, while
            // "h/p?k=v" becomes "h/p?k=v&" and that "&" is dropped.
            if (url.indexOf("&") != -1) {
                url.deleteCharAt(url.lastIndexOf("&"))
            } else if (url.endsWith("?")) {
                url.deleteCharAt(url.length - 1)
            }
            LogUtil.i(OkHttpUtils.TAG, "get url: $url")
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                builder.addHeader(key1, value1.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key1; value = $value1")
            }
            // Unlike the other branches, this loop does not log the request's own headers.
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
            }
            val request = builder.get()
                .url(url.toString())
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    OkHttpUtils.executorDelivery.execute(CarTypeListFailure(httpCallback, e))
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseData = response.body!!.string()
                    LogUtil.d(OkHttpUtils.TAG, "responseData = $responseData")
                    OkHttpUtils.executorDelivery.execute(CarTypeListSuccess(params, responseData, httpCallback))
                }
            })
        } else if (params.requestType == "PUT") {
            // Same header and body rules as POST; only the method differs.
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                builder.addHeader(key1, value1.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key1; value = $value1")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            val requestBody: RequestBody? = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key2, value1) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key2, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key2; value = $value1")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                bodyBuilder.build()
            } else {
                null
            }

            val request = builder.put(requestBody!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    OkHttpUtils.executorDelivery.execute(CarTypeListFailure(httpCallback, e))
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseData = response.body!!.string()
                    LogUtil.d(OkHttpUtils.TAG, "responseData = $responseData")
                    OkHttpUtils.executorDelivery.execute(CarTypeListSuccess(params, responseData, httpCallback))
                }
            })
        } else if (params.requestType == "DELETE") {
            // Same header and body rules as PUT, with the body passed to delete().
            for ((key1, value1) in OkHttpUtils.commonHeader) {
                builder.addHeader(key1, value1.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key1; value = $value1")
            }
            for ((key2, value2) in params.header) {
                builder.addHeader(key2, value2.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key2; value = $value2")
            }
            val requestBody: RequestBody?
            requestBody = if (params.type == OkHttpUtils.mediaTypeJSON) {
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }
                val gson = GsonUtils.gson.toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                val bodyBuilder = FormBody.Builder()
                for ((key1, value1) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key1, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key1; value = $value1")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                bodyBuilder.build()
            } else {
                null
            }

            val request = builder.delete(requestBody!!)
                .tag(params.tag)
                .build()
            OkHttpUtils.client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    OkHttpUtils.executorDelivery.execute(CarTypeListFailure(httpCallback, e))
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseData = response.body!!.string()
                    LogUtil.d(OkHttpUtils.TAG, "responseData = $responseData")
                    OkHttpUtils.executorDelivery.execute(CarTypeListSuccess(params, responseData, httpCallback))
                }
            })
        }

    }


    override fun onStart() {
        super.onStart()
        // When onViewCreated has already registered, the guard makes this a no-op.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering together with the view keeps save events from reaching onEvent while
        // binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivers on the main thread, which the view lookups below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Any other event code is ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_PROJECT_SAVE -> {
                changList.clear()
                // Every row from 0 to itemCount must be laid out now. findViewByPosition returns
                // null for a row that is not on screen, and the !! below would throw.
                // Without data (a new project) the rows are the loaded car types, in initIDList order.
                for (i in 0 until (if (data == null) (if (::adapter1.isInitialized) adapter1.itemCount else 0) else adapter.itemCount)) {
                    val linearLayoutManagers =
                        binding.recyclerView.layoutManager as LinearLayoutManager
                    val view = linearLayoutManagers.findViewByPosition(i)

                    // Row i pairs with initIDList[i] for a new project, or with the car_typeid of
                    // price[i] for an existing one, which is the same order used to build the
                    // adapter.
                    val tim1 = if (data == null) initIDList[i] else data!!.price[i].car_typeid.toString()
                    // Each bean holds the id followed by the texts of edtGSDJ, edtGSF and edtSXGS;
                    // edtGSF is read as a TextView, not an EditText.
                    val tim2 = view!!.findViewById<EditText>(R.id.edtGSDJ).text.toString()
                    val tim3 = view.findViewById<TextView>(R.id.edtGSF).text.toString()
                    val tim4 = view.findViewById<EditText>(R.id.edtSXGS).text.toString()
                    changList.add(
                        LinshiProjectJGBean(
                            tim1,
                            tim2, tim3, tim4
                        )
                    )
                }
                // Sticky, so a subscriber that registers later still gets the latest list; if no
                // rows exist yet, it gets an empty changList.
                EventBus.getDefault()
                        .postSticky(
                            MsgEvent(
                                MsgEvent.CODE_GET_PROJECT_INFO_RIGHT,
                                changList
                            )
                        )
            }
        }
    }

}
