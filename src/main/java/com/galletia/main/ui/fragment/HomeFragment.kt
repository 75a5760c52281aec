/*
 * Shows the home screen. It has a pull-to-refresh header filled by three authorised requests
 * (index figures, the user's name with a time-of-day greeting, and the store name) and a five-page
 * ViewPager of today's work-order fragments kept in step with a tab indicator. onViewCreated
 * builds the pages and adapters, sends the three requests, wires the tile click listeners and then
 * styles and links the indicator. Each request method builds its own OkHttp request from an
 * OkHttpUtils.RequestParams: common headers first, then the per-request headers, then a body or
 * query string chosen by request type and media type. It then enqueues the request with a callback
 * whose onSuccess returns early if the fragment is no longer added and otherwise writes into
 * binding.
 */
package com.galletia.main.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.shizhefei.view.indicator.IndicatorViewPager
import com.shizhefei.view.indicator.slidebar.ColorBar
import com.shizhefei.view.indicator.transition.OnTransitionTextListener
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.DisplayUtils
import com.galletia.common.utils.GsonUtils
import com.galletia.common.utils.LogUtil
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.HomePagerAdapter
import com.galletia.main.adapters.WorkorderPageTodayAdapter
import com.galletia.main.bean.HomeIndexBean
import com.galletia.main.bean.UserInfoBean
import com.galletia.main.bean.UserStoreInfoBean
import com.galletia.main.databinding.FragmentHomeBinding
import com.galletia.main.ui.home.WorkorderAllTodayFragment
import com.galletia.main.ui.home.WorkorderBuildingTodayFragment
import com.galletia.main.ui.home.WorkorderEndingTodayFragment
import com.galletia.main.ui.home.WorkorderWaitBuildTodayFragment
import com.galletia.main.ui.home.WorkorderWaitQCTodayFragment
import java.util.Calendar
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 *  首页
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), SwipeRefreshLayout.OnRefreshListener,
    ViewPager.OnPageChangeListener {

    // 首页Viewpager使用
    private var fragments = ArrayList<BaseFragment<out ViewBinding>>()

    // 首页Viewpager适配
    private lateinit var pagerAdapter: HomePagerAdapter

    // 首页Tab切换
    private lateinit var indicatorViewPager: IndicatorViewPager

    // Tab
    private val names = arrayOf("全部", "待施工", "施工中", "已完工", "已质检")

    // 全部
    private lateinit var allFragment: WorkorderAllTodayFragment;

    // 待施工
    private lateinit var waitBuildFragment: WorkorderWaitBuildTodayFragment

    // 施工中
    private lateinit var buildingFragment: WorkorderBuildingTodayFragment

    // 已完工
    private lateinit var endingFragment: WorkorderEndingTodayFragment

    // 待质检
    private lateinit var waitQCFragment: WorkorderWaitQCTodayFragment

    /**
     * Builds everything from scratch on each view creation, so a view recreated from the back
     * stack gets new page fragments and new adapters; the three requests are enqueued before the
     * listeners and indicator are set up, and their results come back later through the callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lambda, not the fragment's own onRefresh, is what the swipe layout calls; it
        // reloads the index figures and the store name, while the greeting from getUserInfo is
        // loaded only when the view is created.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getIndexInfo()
            getUserstoreInfo()
        }
        // New instances on every call, so the pages never carry over state from a previous view of
        // this fragment.
        allFragment = WorkorderAllTodayFragment()
        waitBuildFragment = WorkorderWaitBuildTodayFragment()
        buildingFragment = WorkorderBuildingTodayFragment()
        endingFragment = WorkorderEndingTodayFragment()
        waitQCFragment = WorkorderWaitQCTodayFragment()
        // 防止分类重复叠加
        fragments.clear()
        // Explicit indexes 0 to 4 fix the page order to match the labels in names by position;
        // because the list is a field that survives view recreation, skipping the clear above
        // would leave ten entries after a second onViewCreated.
        fragments.add(0, allFragment)
        fragments.add(1, waitBuildFragment)
        fragments.add(2, buildingFragment)
        fragments.add(3, endingFragment)
        fragments.add(4, waitQCFragment)

        // The adapter works on the same fragments list, and childFragmentManager ties the page
        // fragments to this fragment rather than to the activity.
        pagerAdapter = HomePagerAdapter(childFragmentManager, 1, fragments)
        binding.viewPager.adapter = pagerAdapter
        // 预加载页面个数
        binding.viewPager.offscreenPageLimit = 4
        // Starts on the first tab; with the offscreen limit of 4 and only five pages, every page
        // stays created, e.g. from page 0 pages 1 to 4 are in range, and from page 2 pages 0 to 4
        // are.
        binding.viewPager.currentItem = 0

        // 获取员工信息
        getUserInfo()
        // 获取主页信息
        getIndexInfo()
        // The store name request runs alongside the other two; nothing orders their responses, so
        // the header fields may fill in any order.
        getUserstoreInfo()
        // 添加监听事件
        initListeners()
        // 选项卡控制栏
        binding.scrolledIndicatorView.setSplitMethod(0)
        binding.scrolledIndicatorView.setScrollBar(
            ColorBar(
                requireContext(),
                resources.getColor(R.color.home_bar),
                5
            ).apply {
                // The bar width is 28 passed through DisplayUtils.sp2px, the colour comes from
                // R.color.home_bar, and the other constructor values are handed to the indicator
                // library as they stand.
                setWidth(DisplayUtils.sp2px(28f))
            })
        // Both size ids are font14, so selected and unselected tab text keep the same size and
        // only the colour moves between bar_checked and bar_check during a swipe.
        binding.scrolledIndicatorView.setOnTransitionListener(
            OnTransitionTextListener().setSizeId(
                requireContext(),
                R.dimen.font14,
                R.dimen.font14
            ).setColor(
                resources.getColor(R.color.bar_checked),
                resources.getColor(R.color.bar_check)
            )
        )
        // Registers this fragment for page events; the three page callbacks at the end of the
        // class take no action, so selection is reflected only by the indicator.
        binding.viewPager.addOnPageChangeListener(this)
        // Links the tab indicator to the same ViewPager; its adapter is built from names, whose
        // five labels line up by index with the five fragments added above.
        indicatorViewPager =
            IndicatorViewPager(binding.scrolledIndicatorView, binding.viewPager)
        indicatorViewPager.adapter =
            WorkorderPageTodayAdapter(childFragmentManager, requireContext(), names)

    }

    /**
     * 监听事件
     */
    private fun initListeners() {
        // Called after the pages and requests are set up; each tile view is passed both as the
        // receiver and as the first constructor argument of its own listener, together with 800L
        // and this fragment, and a new tile should follow the same pattern.
        binding.rlCKGD.setOnClickListener(WorkorderTodayTileClickListener(binding.rlCKGD, 800L, this))
        binding.rlwxkdan.setOnClickListener(MaintenanceTileClickListener(binding.rlwxkdan, 800L, this))
        binding.rlyykdan.setOnClickListener(BookingOrderTileClickListener(binding.rlyykdan, 800L, this))
        binding.rlcgkdan.setOnClickListener(PurchaseOrderTileClickListener(binding.rlcgkdan, 800L, this))
        binding.rlczbli.setOnClickListener(StoredValueTileClickListener(binding.rlczbli, 800L, this))
        binding.rltcbli.setOnClickListener(SetmealMeteringTileClickListener(binding.rltcbli, 800L, this))
        binding.rlgdgli.setOnClickListener(WorkorderClickListener(binding.rlgdgli, 800L, this))
        binding.rlyygli.setOnClickListener(BookingManagementTileClickListener(binding.rlyygli, 800L, this))
        binding.rlcgdgli.setOnClickListener(PurchaseManagementTileClickListener(binding.rlcgdgli, 800L, this))
        binding.rlxzkhu.setOnClickListener(AddNewCustomerTileClickListener(binding.rlxzkhu, 800L, this))
        binding.rlwxlliao.setOnClickListener(PickingMaintenanceTileClickListener(binding.rlwxlliao, 800L, this))
        // tvVINCX is a text view, not one of the rl tiles, but gets the same kind of listener with
        // the same arguments.
        binding.tvVINCX.setOnClickListener(VINQueryTileClickListener(binding.tvVINCX, 800L, this))
    }

    /**
     * Reloads only the index figures; it does not refresh the store name the way the swipe lambda
     * does.
     */
    override fun onRefresh() {
        getIndexInfo()
    }

    /**
     * 全部指标
     */
    fun getIndexInfo() {
        // The Authorization value is built from UserInfoMgr.getToken at every call, so a token
        // changed after login is used on the next request; withTag stores this fragment as the
        // request tag.
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.indexInfo, "GET")
            .withTag(this@HomeFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        // The success path (when still added), the error path and the failure path each call
        // setRefreshing(false), which ends a pull-to-refresh started by the swipe lambda.
        val callback: OkHttpCallback<HomeIndexBean> = object : OkHttpCallback<HomeIndexBean>() {
            override fun onSuccess(bean: HomeIndexBean) {
                // A response can arrive after the fragment has been detached; returning here keeps
                // onSuccess from writing into views that no longer belong to an added fragment.
                if (!isAdded) return
                binding.tvJRJC.text = bean.data.intofactory.toString()
                binding.tvJRZCCS.text = bean.data.infactory.toString()
                // new_customer goes through toInt before toString, so it is shown as a whole
                // number, while the neighbouring figures are printed as they come.
                binding.tvJRXKS.text = bean.data.new_customer.toInt().toString()
                binding.apply {
                    tvJRKDJ.text = bean.data.customer_price.toString()
                    tvJRSR.text = bean.data.income.toString()
                    tvJRZC.text = bean.data.spending.toString()
                }
                binding.swipeRefreshLayout.setRefreshing(false)
            }

            // Only the message is shown to the user; the code argument is not consulted.
            override fun onError(code: Int, msg: String) {
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort(msg);
            }

            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort("网络连接失败")
            }
        }

        // 构建请求
        val builder: Request.Builder = Request.Builder().url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // The branches are chosen by params.requestType; a value other than POST, GET, PUT or
        // DELETE matches none of them, so nothing is sent, the callback is never invoked and a
        // running refresh spinner keeps spinning.
        if (params.requestType == "POST") { // post请求
            // 设置静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                // Common headers go first and the per-request ones, such as Authorization, after
                // them; OkHttp's addHeader appends rather than replaces, so a name present in both
                // is sent twice.
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                // Only the key is logged for per-request headers, so the bearer token is kept out
                // of the log output.
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            // 设置body
            var body: RequestBody? = null
            // The media type picks the body encoding; if params.type is neither mediaTypeJSON nor
            // mediaTypeDEFAULT, body stays null and the !! below throws NullPointerException
            // before anything is enqueued.
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                // putAll merges the common body into params.body itself, so a common entry
                // replaces a same-named request entry, and the merged map is what Gson serialises.
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                // In form mode the common entries are added first and the request entries after,
                // without merging, so a key present in both becomes two form fields.
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            // The request carries params.tag, which withTag set to this fragment, so the call can
            // be matched by tag later.
            val request = builder.post(body!!).tag(params.tag).build()
            // enqueue returns at once; OkHttp runs the call on its own threads, and the result
            // reaches the callback through the IndexInfoPostBuild wrapper, which is given both the
            // callback and params.
            OkHttpUtils.getClient().newCall(request).enqueue(IndexInfoPostBuild(callback, params))
        } else if (params.requestType == "GET") {
            // Prepares the separator: a URL without ? gets one, a URL ending in ? gets nothing,
            // and a URL that already holds a query after ? gets & so the new pairs follow it.
            val url = StringBuffer().append(params.url)
            if (params.url.contains("?")) {
                if (url.indexOf("?") != url.length - 1) url.append("&")
            } else {
                url.append("?")
            }
            // 设置静态body
            if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                OkHttpUtils.commonBody
            )
            // 拼接参数
            for ((key, value) in params.body) {
                // Every pair is followed by &, which the trim below removes from the end.
                url.append(key).append("=").append(value).append("&")
            }
            // Trims the trailing separator. Example: base a/b with body {page=1, size=10} becomes
            // a/b?page=1&size=10& and then a/b?page=1&size=10; with an empty body a/b? has no &,
            // so the lone ? is dropped and the URL stays a/b.
            if (url.indexOf("&") != -1) url.deleteCharAt(url.lastIndexOf("&")) else if (url.endsWith(
                    "?"
                )
            ) url.deleteCharAt(url.length - 1)
            LogUtil.i(OkHttpUtils.TAG, "get url: $url")

            // 静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                // Per-request headers, including Authorization, are added here without being
                // logged.
                builder.addHeader(
                    key,
                    value.toString()
                )
            }
            // The URL holding the query replaces the one given to the builder at construction; a
            // GET carries no body, so params.type plays no part in this branch.
            val request = builder.get().url(url.toString()).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(IndexInfoGetBuild(callback, params))

        } else if (params.requestType == "PUT") {
            // PUT mirrors POST step for step, with the same header order, the same body choice and
            // the same !! on an unmatched media type; only the verb and the IndexInfoPutBuild
            // wrapper differ.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(IndexInfoPutBuild(callback, params))
        } else if (params.requestType == "DELETE") {
            // DELETE builds its body exactly as POST and PUT do and passes it to OkHttp's
            // delete(body), so a DELETE here can carry a JSON or form body.
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(IndexInfoDeleteBuild(callback, params))
        }
    }

    /**
     * 员工信息
     */
    fun getUserInfo() {
        // The request pipeline is the same as in getIndexInfo; only the URL, the bean type and the
        // UserInfo wrappers passed to enqueue differ.
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.userinfo, "GET")
            .withTag(this@HomeFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        val callback: OkHttpCallback<UserInfoBean> = object : OkHttpCallback<UserInfoBean>() {
            override fun onSuccess(aBean: UserInfoBean) {
                if (!isAdded) return
                val bean = aBean
                val calendar: Calendar = Calendar.getInstance()
                // The greeting uses the device clock when the response arrives: hours 13 to 17
                // give the afternoon text, 5 to 12 the morning text, and all others (18 to 23 and
                // 0 to 4) the evening text. For example, 12:59 has hour 12 and gets the morning
                // greeting, and 18:00 falls through to the evening one.
                val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
                if (hour in 13..17) {
                    binding.tvYGMC.text = bean.data.name + ",下午好"
                } else if (hour in 5..12) {
                    binding.tvYGMC.text = bean.data.name + ",上午好"
                } else {
                    binding.tvYGMC.text = bean.data.name + ",晚上好"
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg);
            }

            // Failure also calls setRefreshing(false), although this request is sent only from
            // onViewCreated and not by the swipe lambda.
            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort("网络连接失败")
            }
        }

        // 构建请求
        val builder: Request.Builder = Request.Builder().url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        // Same POST handling as in getIndexInfo: common headers, then per-request headers, then a
        // JSON or form body chosen by params.type.
        if (params.requestType == "POST") { // post请求
            // 设置静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            // 设置body
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserInfoPostBuild(callback, params))
        } else if (params.requestType == "GET") {
            // Same query building as in getIndexInfo: the separator is chosen from the base URL,
            // the common body is merged into params.body, and the last & is trimmed.
            val url = StringBuffer().append(params.url)
            if (params.url.contains("?")) {
                if (url.indexOf("?") != url.length - 1) url.append("&")
            } else {
                url.append("?")
            }
            // 设置静态body
            if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                OkHttpUtils.commonBody
            )
            // 拼接参数
            for ((key, value) in params.body) {
                url.append(key).append("=").append(value).append("&")
            }
            if (url.indexOf("&") != -1) url.deleteCharAt(url.lastIndexOf("&")) else if (url.endsWith(
                    "?"
                )
            ) url.deleteCharAt(url.length - 1)
            LogUtil.i(OkHttpUtils.TAG, "get url: $url")

            // 静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                builder.addHeader(
                    key,
                    value.toString()
                )
            }
            val request = builder.get().url(url.toString()).tag(params.tag).build()
            // The response is delivered through UserInfoGetBuild, which is given the same callback
            // and params.
            OkHttpUtils.getClient().newCall(request).enqueue(UserInfoGetBuild(callback, params))

        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            // An unmatched media type leaves body null here too, and the !! throws before the call
            // is enqueued.
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserInfoPutBuild(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            // DELETE sends a body built exactly as for PUT, through the UserInfoDeleteBuild
            // wrapper.
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserInfoDeleteBuild(callback, params))
        }
    }

    /**
     * 门店信息
     */
    fun getUserstoreInfo() {
        // The same pipeline is used a third time; unlike getUserInfo, this method is also called
        // from the swipe lambda, so the store name is reloaded on every pull-to-refresh.
        val params: OkHttpUtils.RequestParams = OkHttpUtils.RequestParams(URLConstants.userstoreInfo, "GET")
            .withTag(this@HomeFragment)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
        val callback: OkHttpCallback<UserStoreInfoBean> = object : OkHttpCallback<UserStoreInfoBean>() {
            override fun onSuccess(bean: UserStoreInfoBean) {
                if (!isAdded) return
                // Only data.name from the store bean is shown, in tvAdress; the other fields of
                // the bean are not read.
                binding.tvAdress.text = bean.data.name
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShort(msg);
            }

            // Failure ends the spinner, which matters here because this request is one of the two
            // sent by a pull-to-refresh.
            override fun onFailure(e: Exception) {
                binding.swipeRefreshLayout.setRefreshing(false)
                ToastUtil.showShort("网络连接失败")
            }
        }

        // 构建请求
        val builder: Request.Builder = Request.Builder().url(params.url)
        LogUtil.d(OkHttpUtils.TAG, "build requestType = " + params.requestType)
        if (params.requestType == "POST") { // post请求
            // 设置静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            // 设置body
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            val request = builder.post(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserstoreInfoPostBuild(callback, params))
        } else if (params.requestType == "GET") {
            // Query building is the same as in the other two methods; e.g. a base without ? and an
            // empty body yields the bare base URL.
            val url = StringBuffer().append(params.url)
            if (params.url.contains("?")) {
                if (url.indexOf("?") != url.length - 1) url.append("&")
            } else {
                url.append("?")
            }
            // 设置静态body
            if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                OkHttpUtils.commonBody
            )
            // 拼接参数
            for ((key, value) in params.body) {
                url.append(key).append("=").append(value).append("&")
            }
            if (url.indexOf("&") != -1) url.deleteCharAt(url.lastIndexOf("&")) else if (url.endsWith(
                    "?"
                )
            ) url.deleteCharAt(url.length - 1)
            LogUtil.i(OkHttpUtils.TAG, "get url: $url")

            // 静态header
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            // 添加header
            for ((key, value) in params.header) {
                builder.addHeader(
                    key,
                    value.toString()
                )
            }
            val request = builder.get().url(url.toString()).tag(params.tag).build()
            // The response is delivered through UserstoreInfoGetBuild with the same callback and
            // params.
            OkHttpUtils.getClient().newCall(request).enqueue(UserstoreInfoGetBuild(callback, params))

        } else if (params.requestType == "PUT") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            // PUT uses the same body rules as POST; only the verb and the UserstoreInfoPutBuild
            // wrapper differ.
            val request = builder.put(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserstoreInfoPutBuild(callback, params))
        } else if (params.requestType == "DELETE") {
            for ((key, value) in OkHttpUtils.commonHeader) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key; value = $value")
            }
            for ((key, value) in params.header) {
                builder.addHeader(key, value.toString())
                LogUtil.d(OkHttpUtils.TAG, "header: key = $key")
            }
            var body: RequestBody? = null
            if (params.type == OkHttpUtils.mediaTypeJSON) { // 使用json
                if (OkHttpUtils.commonBody.size != 0) params.body.putAll(
                    OkHttpUtils.commonBody
                )
                val gson: String = GsonUtils.getGson().toJson(params.body)
                LogUtil.d(OkHttpUtils.TAG, "gson = $gson")
                body = gson.toRequestBody(params.type)
            } else if (params.type == OkHttpUtils.mediaTypeDEFAULT) { // 使用普通
                val bodyBuilder = FormBody.Builder()
                // 静态body
                for ((key, value) in OkHttpUtils.commonBody) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(OkHttpUtils.TAG, "body: key = $key; value = $value")
                }
                for ((key, value) in params.body) {
                    bodyBuilder.add(key, value.toString())
                    LogUtil.d(
                        OkHttpUtils.TAG,
                        "body: key = " + key + "; value = " + value
                    )
                }
                body = bodyBuilder.build()
            }
            // DELETE sends its body through OkHttp's delete(body) and delivers the result through
            // UserstoreInfoDeleteBuild.
            val request = builder.delete(body!!).tag(params.tag).build()
            OkHttpUtils.getClient().newCall(request).enqueue(UserstoreInfoDeleteBuild(callback, params))
        }
    }

    /**
     * Empty; scroll state changes do not touch the refresh layout or the header views.
     */
    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Empty; scroll offsets are used only by the indicator, which follows the ViewPager through
     * IndicatorViewPager.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    /**
     * Empty; selecting a page sends no request, so the page fragments load their own data on their
     * own.
     */
    override fun onPageSelected(position: Int) {

    }

}
