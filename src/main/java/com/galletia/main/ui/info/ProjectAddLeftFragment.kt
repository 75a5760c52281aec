/*
 * Shows an existing project's name, number, classification and business type in editable fields.
 * It also loads the classification and business type option lists from the server, and answers a
 * save event by posting the entered values as a sticky EventBus event. onViewCreated registers
 * with EventBus, reads the project from the arguments, starts both list requests, wires the two
 * pickers and fills the fields, then seeds the chosen IDs from the project. Each request is built
 * by hand from OkHttpUtils.RequestParams and enqueued with one of the Callback classes below.
 * Those parse the JSON body and forward it to an OkHttpCallback, whose success handler refills the
 * lists on the main thread.
 */
package com.galletia.main.ui.info

import com.galletia.common.extentions.singleClick
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.bean.BusinessTypeManagemenListBean
import com.galletia.main.bean.ProjectClassifyManagementListBean
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.FragmentProjectAddLeftBinding

import java.io.IOException
import java.util.ArrayList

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
 * 项目添加(左)
 */
class ProjectAddLeftFragment(var type: Int = 2, var id: String = "0", data : ProjectManagementListDataBean.Data? = null) : BaseFragment<FragmentProjectAddLeftBinding>() {
    // The project is kept in the arguments: when the system recreates this page it uses the
    // no-argument constructor and hands back the arguments.
    init { arguments = Bundle().apply { putSerializable("data", data) } }
    /**
     * Assigned from the "data" argument in onViewCreated. Reading this lateinit property before
     * then throws UninitializedPropertyAccessException, so init() and the ID seeding must stay
     * after that assignment.
     */
    lateinit var data : ProjectManagementListDataBean.Data

    /**
     * These three lists feed the classification picker and stay index-aligned: the name at index i
     * belongs to the ID and bean at index i, because all three are cleared and refilled in one
     * posted block. Example: beans {id 3, "A"} and {id 7, "B"} give names ["A","B"] and IDs [3,7].
     */
    internal var projecttypeList = ArrayList<ProjectClassifyManagementListBean.Data>()
    internal var projecttypeName = ArrayList<String>()
    internal var projecttypeID = ArrayList<Int>()
    /**
     * This is the classification ID sent as type_id on save. It starts at 0 and is overwritten
     * with data.type_id at the end of onViewCreated, so saving without a new pick keeps the
     * project's current classification.
     */
    internal var isChooseprojecttypeID = 0//选中的项目分类

    /**
     * These are the business type lists, kept index-aligned the same way as the classification
     * lists and refilled by getBusinessList.
     */
    internal var businessList = ArrayList<BusinessTypeManagemenListBean.Data>()
    internal var businessName = ArrayList<String>()
    internal var businessID = ArrayList<Int>()
    /**
     * This is the business type ID sent as business_id on save, seeded from data.business_id in
     * onViewCreated.
     */
    internal var isChoosebusinessID = 0//选中的业务类型

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check is needed because onStart also registers. EventBus throws if the same
        // subscriber is registered twice, so each registration path checks first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The project must have been passed in: the cast to a non-null type fails when the
        // argument is null or absent.
        data = requireArguments().getSerializable("data") as ProjectManagementListDataBean.Data

        // Both requests run asynchronously. Until their responses are handled, the name lists are
        // empty, so a picker opened right away holds no names.
        getProjecttypeList()
        getBusinessList()
        initListeners()
        // This must run after data is assigned above, because init() reads data's fields.
        init()

        // This runs after init() and takes the project's current IDs, so onEvent sends them
        // unchanged if the user never makes a new choice.
        isChooseprojecttypeID = data.type_id
        isChoosebusinessID = data.business_id
    }

    /**
     * Copies the project into the form fields. The note field edtSM is not filled here, though
     * onEvent reads it as infos.
     */
    private fun init() {
        if(data!=null){
            binding.edtName.setText(data.name)
            binding.edtXMBM.setText(data.project_no)
            // The classification and business type names come from the project's nested type and
            // business objects, not from the loaded lists, so they show before the network lists
            // arrive.
            binding.tvXMFL.setText(data.type.name)
            binding.tvYWLX.setText(data.business.name)
        }

    }

    /**
     * 点击事件
     */
    private fun initListeners() {
        // A new picker is built on every tap from the current projecttypeName, so it reflects the
        // latest loaded list. The chosen option is delivered to ProjectTypeOptionsListener, which
        // receives this fragment.
        binding.llXMFL.singleClick {//项目分类
            OptionsPickerBuilder(requireContext(), ProjectTypeOptionsListener(this))
                .setTitleText("选择项目分类").build<String>().apply {
                    setPicker(projecttypeName)
                    show()
                }
        }
        // Business type taps go to ProjectAddLeftClickListener, which receives the row view, 800L
        // and this fragment.
        binding.llYWLX.setOnClickListener(ProjectAddLeftClickListener(binding.llYWLX, 800L, this))//业务类型

    }

    /**
     * 获取项目分类列表
     */
    fun  getProjecttypeList() {

        // The method is GET, so the three body entries become query parameters. The Authorization
        // header carries the token from UserInfoMgr with a "Bearer " prefix, and withTag(this)
        // becomes the OkHttp request tag.
        val params:OkHttpUtils.RequestParams  = OkHttpUtils.RequestParams(
            URLConstants.projecttypelist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page",1)
            .addBody("size",9999)
            .addBody("keyword","")

        // The Callback classes below call this on an OkHttp thread; only the list refill is moved
        // to the main thread.
        val callback = object : OkHttpCallback<ProjectClassifyManagementListBean>() {
            override fun onSuccess(bean: ProjectClassifyManagementListBean) {
                // The lists are cleared before refilling, so a repeated response replaces the
                // entries instead of adding duplicates. The refill runs on the main thread, where
                // the picker reads the lists.
                Handler(Looper.getMainLooper()).post {
                    projecttypeList.clear()
                    projecttypeName.clear()
                    projecttypeID.clear()
                    projecttypeList.addAll(bean.data)
                    for (data in projecttypeList){
                        projecttypeName.add(data.name)
                        projecttypeID.add(data.id)
                    }
                }
            }

            // Called for a non-2xx status or an empty 2xx body, with the message set by the
            // Callback class ("error" or "data is null"). The lists keep their previous contents.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            // Receives the IOException of a failed call that was not canceled; canceled calls
            // never reach this method.
            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        // The POST, PUT and DELETE branches use the URL set here; the GET branch replaces it with
        // the URL plus its query string.
        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Picks the HTTP method from requestType. A value other than these four strings builds
        // nothing and enqueues no call, so the callback is never invoked.
        when (params.requestType) {
            "POST" -> {
                // Common headers go first and request headers after. addHeader appends rather than
                // replaces, so a name present in both is sent twice. For request headers only the
                // key is logged, so the Authorization value does not appear in the log.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                // params.type must equal one of the two media types compared below. Otherwise body
                // stays null, and body!! throws NullPointerException when the request is built.
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        // Common body entries are merged into the request's own body map before
                        // JSON encoding, so a key present in both ends up with the common value.
                        params.body.putAll(OkHttpUtils.commonBody)
                    }

                    // The whole body map becomes one JSON object, serialized with the shared Gson
                    // instance and sent with params.type as its content type.
                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    // Form encoding adds the common fields first, then the request fields.
                    // FormBody keeps repeated names, so a key present in both appears twice.
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }

                val request = builder
                    .post(body!!)
                    .tag(params.tag)
                    .build()

                // enqueue returns at once; OkHttp runs the call on its dispatcher thread and
                // reports to the Callback there.
                OkHttpUtils.client.newCall(request).enqueue(
                    ProjectTypePostBuildCallback(callback, params))

            }


            "GET" -> {
                // Builds the query string. Trace for url "/list" with page=1 and size=9999: there
                // is no '?', so one is appended, and each entry adds "key=value&", giving
                // "/list?page=1&size=9999&". The last '&' is then dropped below. Pair order
                // follows the body map's iteration order.
                val buffer = StringBuffer()
                buffer.append(params.url)
                // A URL that already has a query gets '&' before the new pairs, while one ending
                // in a bare '?' gets nothing extra. Example: "/list?x=1" becomes "/list?x=1&".
                if (params.url.contains("?")) {
                    if (buffer.indexOf("?") != buffer.length - 1) {
                        buffer.append("&")
                    }
                } else {
                    buffer.append("?")
                }

                // For GET, the common body entries are also merged into params.body and travel as
                // query parameters.
                if (OkHttpUtils.commonBody.size != 0) {
                    params.body.putAll(OkHttpUtils.commonBody)
                }

                // Keys and values are appended verbatim through their string forms, with no URL
                // encoding in this loop.
                for ((key, value1) in params.body) {
                    buffer.append(key)
                        .append("=")
                        .append(value1)
                        .append("&")
                }

                // Drops the trailing separator: the last '&' if there is one, otherwise a lone
                // trailing '?'. Example: "/list" with an empty body becomes "/list?" and then
                // "/list" again, and "/list?x=1&" becomes "/list?x=1".
                if (buffer.indexOf("&") != -1) {
                    buffer.deleteCharAt(buffer.lastIndexOf("&"))
                } else if (buffer.endsWith("?")) {
                    buffer.deleteCharAt(buffer.length - 1)
                }

                LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")

                // Headers are added in the same order as for POST, but request header values and
                // keys are not logged in this branch.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                }

                // Calling url() here overrides the URL given to builder.url earlier with the built
                // query string.
                val request = builder.get().url(buffer.toString()).tag(params.tag).build()

                OkHttpUtils.client.newCall(request).enqueue(
                    ProjectTypeGetBuildCallback(callback, params))
            }

            "PUT" -> {
                // PUT builds its headers and body exactly as POST does, including the merge of
                // common body entries and the requirement on params.type.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }
                val request = builder
                    .put(body!!)
                    .tag(params.tag)
                    .build()

                OkHttpUtils.client.newCall(request).enqueue(
                    ProjectTypePutBuildCallback(callback, params))
            }

            "DELETE" -> {
                // DELETE also sends a body, built the same way as for POST; OkHttp's delete(body)
                // accepts one.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }
                val request = builder
                    .delete(body!!)
                    .tag(params.tag)
                    .build()

                OkHttpUtils.client.newCall(request).enqueue(
                    ProjectTypeDeleteBuildCallback(callback, params))
            }
        }
    }



    /**
     * 获取业务类型列表
     */
    fun  getBusinessList() {

        // Sent as POST with no body entries of its own, so the body holds only
        // OkHttpUtils.commonBody, encoded by whichever of the two media types params.type names.
        val params :OkHttpUtils.RequestParams= OkHttpUtils.RequestParams(URLConstants.businessList, "POST")
            .withTag(this)
            .addHeader("Authorization", "Bearer "+ UserInfoMgr.getToken())


        // Same shape as the classification callback, but it refills the business lists instead.
        val callback = object : OkHttpCallback<BusinessTypeManagemenListBean>() {
            override fun onSuccess(bean: BusinessTypeManagemenListBean) {
                // The lists are cleared before refilling, so a repeated response replaces the
                // entries instead of adding duplicates. The refill runs on the main thread, where
                // the picker reads the lists.
                Handler(Looper.getMainLooper()).post {
                    businessList.clear()
                    businessName.clear()
                    businessID.clear()
                    businessList.addAll(bean.data)
                    for (data in businessList){
                        businessName.add(data.name)
                        businessID.add(data.id)
                    }
                }
            }

            // On a non-2xx status or an empty body, a toast shows the message and the business
            // lists stay as they were.
            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShort("网络连接失败")
            }
        }

        val builder = Request.Builder()
        builder.url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The dispatch mirrors getProjecttypeList, including the header order and body rules. With
        // requestType "POST" the first branch runs, and each branch passes the response to the
        // matching Business callback class.
        when (params.requestType) {
            "POST" -> {
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                // As in the classification request, body stays null unless params.type is one of
                // the two compared media types.
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }

                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }

                val request = builder
                    .post(body!!)
                    .tag(params.tag)
                    .build()

                // BusinessPostBuildCallback parses the body as BusinessTypeManagemenListBean
                // before calling onSuccess.
                OkHttpUtils.client.newCall(request).enqueue(
                    BusinessPostBuildCallback(callback, params))

            }


            "GET" -> {
                // This is the same query-string assembly as in getProjecttypeList, with the same
                // separator handling.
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

                for ((key, value1) in params.body) {
                    buffer.append(key)
                        .append("=")
                        .append(value1)
                        .append("&")
                }

                // Removes the last '&', or else a bare trailing '?', as traced in
                // getProjecttypeList.
                if (buffer.indexOf("&") != -1) {
                    buffer.deleteCharAt(buffer.lastIndexOf("&"))
                } else if (buffer.endsWith("?")) {
                    buffer.deleteCharAt(buffer.length - 1)
                }

                LogUtil.i(OkHttpUtils.TAG, "get url: $buffer")

                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                }

                val request = builder.get().url(buffer.toString()).tag(params.tag).build()

                OkHttpUtils.client.newCall(request).enqueue(
                    BusinessGetBuildCallback(callback, params))
            }

            "PUT" -> {
                // The PUT body is built like the POST body.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }
                val request = builder
                    .put(body!!)
                    .tag(params.tag)
                    .build()

                OkHttpUtils.client.newCall(request).enqueue(
                    BusinessPutBuildCallback(callback, params))
            }

            "DELETE" -> {
                // The DELETE body is built like the POST body.
                for ((key, value1) in OkHttpUtils.commonHeader) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value1")
                }

                for ((key, value1) in params.header) {
                    builder.addHeader(key, value1.toString())
                    LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
                }
                var body: RequestBody? = null
                if (params.type == OkHttpUtils.mediaTypeJSON) {
                    if (OkHttpUtils.commonBody.size != 0) {
                        params.body.putAll(OkHttpUtils.commonBody)
                    }
                    val gson = GsonUtils.getGson().toJson(params.body)
                    LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                    body = gson.toRequestBody(params.type)
                } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) {
                    val builder2 = FormBody.Builder()
                    for ((key, value1) in OkHttpUtils.commonBody) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    for ((key, value1) in params.body) {
                        builder2.add(key, value1.toString())
                        LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value1")
                    }
                    body = builder2.build()
                }
                val request = builder
                    .delete(body!!)
                    .tag( params.tag)
                    .build()

                OkHttpUtils.client.newCall(request).enqueue(
                    BusinessDeleteBuildCallback(callback, params))
            }
        }
    }

    /**
     * Re-registers when the fragment starts again. The check keeps this from registering a second
     * time when onViewCreated already did.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters when the view goes away, because onEvent reads binding and there would be no
     * fields to read without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * EventBus事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // Runs on the main thread (ThreadMode.MAIN), so the EditText reads happen on the UI
        // thread. Only CODE_ADD_PROJECT_SAVE is handled, and other codes are ignored.
        when (messageEvent.code) {
            MsgEvent.CODE_ADD_PROJECT_SAVE -> {
                // All five values are strings, with the IDs written as decimal text. Example:
                // isChooseprojecttypeID 12 gives "12", and 0 gives "0" when neither the project
                // nor a pick supplied an ID.
                val map: HashMap<String, String> = hashMapOf()
                map["name"] = binding.edtName.text.toString()
                map["project_no"] = binding.edtXMBM.text.toString()
                map["type_id"] = isChooseprojecttypeID.toString()
                map["business_id"] = isChoosebusinessID.toString()
                map["infos"] = binding.edtSM.text.toString()

                // Posted sticky, so a subscriber that registers later still receives the latest
                // map. EventBus keeps one sticky event per event class, so a later sticky MsgEvent
                // of any code replaces this one.
                EventBus.getDefault()
                    .postSticky(MsgEvent(
                        MsgEvent.CODE_GET_PROJECT_INFO_LEFT,
                        map))
            }
        }
    }
}



//项目分类列表回调1
class ProjectTypePostBuildCallback(callback: OkHttpCallback<ProjectClassifyManagementListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    /**
     * Passes the OkHttp result for the project type list to an OkHttpCallback, parsing the body as
     * ProjectClassifyManagementListBean. OkHttp calls these methods on its own worker thread, not
     * the main thread. The POST, GET, PUT and DELETE ones differ only in name.
     */
    private val callback: OkHttpCallback<ProjectClassifyManagementListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Stores the constructor arguments; params is used only so the log lines can name the URL.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * A canceled call is only logged at info level, and the OkHttpCallback is not told. Any other
     * failure reaches callback.onFailure and is logged as an error.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // isSuccessful covers status codes 200 through 299; any other code goes to onError with
        // the message "error".
        if (response.isSuccessful) {
            // string() reads the whole body into memory and closes it.
            val data = response.body!!.string()
            // An empty body is reported as onError with the HTTP code, e.g. 200 with "data is
            // null", rather than being parsed.
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    // Gson builds the whole bean from the JSON text. A body that is not valid JSON
                    // for this bean makes fromJson throw out of onResponse, and then no
                    // OkHttpCallback method is called.
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, ProjectClassifyManagementListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}

//项目分类列表回调2
class ProjectTypeGetBuildCallback(callback: OkHttpCallback<ProjectClassifyManagementListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<ProjectClassifyManagementListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as ProjectTypePostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Cancel handling matches the POST variant: canceled calls are only logged.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Parses as ProjectClassifyManagementListBean, like the POST variant, with the same
        // empty-body and status rules.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, ProjectClassifyManagementListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
            // On a non-2xx status this variant closes the response after reporting, because the
            // body is not read in this branch.
            response.close()
        }
    }
}

//项目分类列表回调3
class ProjectTypePutBuildCallback(callback: OkHttpCallback<ProjectClassifyManagementListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<ProjectClassifyManagementListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as ProjectTypePostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged; other failures go to callback.onFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Same status, empty-body and parsing rules as the POST variant; the unsuccessful branch
        // does not close the response.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, ProjectClassifyManagementListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}

//项目分类列表回调4
class ProjectTypeDeleteBuildCallback(callback: OkHttpCallback<ProjectClassifyManagementListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<ProjectClassifyManagementListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as ProjectTypePostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged; other failures go to callback.onFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Same status, empty-body and parsing rules as the POST variant; the unsuccessful branch
        // does not close the response.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, ProjectClassifyManagementListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}

//业务类型列表回调1
class BusinessPostBuildCallback(callback: OkHttpCallback<BusinessTypeManagemenListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    /**
     * Same handling as ProjectTypePostBuildCallback, but the body is parsed as
     * BusinessTypeManagemenListBean. The POST, GET, PUT and DELETE ones differ only in name.
     */
    private val callback: OkHttpCallback<BusinessTypeManagemenListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Stores the constructor arguments; params is used only so the log lines can name the URL.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged at info level; any other failure reaches callback.onFailure
     * and is logged as an error.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // A 2xx body is read fully by string(); an empty one becomes onError with the HTTP code
        // and "data is null".
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    // The body is parsed as BusinessTypeManagemenListBean. Invalid JSON throws out
                    // of onResponse without calling any OkHttpCallback method.
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, BusinessTypeManagemenListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
            // On a non-2xx status this variant closes the response after reporting onError with
            // "error".
            response.close()
        }
    }
}

//业务类型列表回调2
class BusinessGetBuildCallback(callback: OkHttpCallback<BusinessTypeManagemenListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<BusinessTypeManagemenListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as BusinessPostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged; other failures go to callback.onFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Same status, empty-body and parsing rules as BusinessPostBuildCallback; the unsuccessful
        // branch does not close the response.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, BusinessTypeManagemenListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}

//业务类型列表回调3
class BusinessPutBuildCallback(callback: OkHttpCallback<BusinessTypeManagemenListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<BusinessTypeManagemenListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as BusinessPostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged; other failures go to callback.onFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Same status, empty-body and parsing rules as BusinessPostBuildCallback; the unsuccessful
        // branch does not close the response.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, BusinessTypeManagemenListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}

//业务类型列表回调4
class BusinessDeleteBuildCallback(callback: OkHttpCallback<BusinessTypeManagemenListBean>, params: OkHttpUtils.RequestParams) :
    Callback {

    private val callback: OkHttpCallback<BusinessTypeManagemenListBean>
    private val params: OkHttpUtils.RequestParams

    /**
     * Same fields and constructor handling as BusinessPostBuildCallback.
     */
    init {
        this.callback = callback
        this.params = params
    }

    /**
     * Canceled calls are only logged; other failures go to callback.onFailure.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            if (null != callback) {
                callback.onFailure(e)
            }
            LogUtil.e(OkHttpUtils.TAG, "onFailure url:" + params.url + ", Exception: " + e)
        } else {
            LogUtil.i(OkHttpUtils.TAG, "onFailure 请求取消. url:" + params.url)
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Same status, empty-body and parsing rules as BusinessPostBuildCallback; the unsuccessful
        // branch does not close the response.
        if (response.isSuccessful) {
            val data = response.body!!.string()
            if (data != null && data.length > 0) {
                LogUtil.i(OkHttpUtils.TAG, "onSuccess, url:" + params.url + ", response:" + data)
                if (null != callback) {
                    callback.onSuccess(GsonUtils.getGson().fromJson(data, BusinessTypeManagemenListBean::class.java)
                    )
                }
            } else if (null != callback) {
                callback.onError(response.code, "data is null")
            }
        } else {
            if (null != callback) {
                callback.onError(response.code, "error")
            }
        }
    }
}
