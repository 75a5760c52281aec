/*
 * Shows a paged list of bonus-sharing employees and lets the user add, edit, enable or disable
 * them and assign or unbind their customers. onCreate connects the RecyclerView adapter,
 * pull-to-refresh and auto load-more to getData. getData fetches one page of count rows, keeps
 * listData in step with the adapter and switches between the list and an empty view. Row clicks
 * read listData by adapter position, so listData must hold the same rows in the same order as the
 * adapter. The enable switch calls statusFenhong, the two customer dialogs end in bindCustomer,
 * and EventBus events clear the list and reload it from page 1.
 */
package com.galletia.main.ui.mine

import android.content.Intent
import android.os.Bundle
import android.widget.Switch
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.galletia.common.base.BaseResponse
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.BonusEmployeeManagementAdapter
import com.galletia.main.bean.StaffBonusListBean
import com.galletia.main.databinding.ActivityBonusEmployeeManagementBinding
import com.galletia.main.widget.AssignCustomerCallback
import com.galletia.main.widget.DialogBonusEmployeeCustomerHandling
import com.galletia.main.widget.DialogBonusEmployeeInitialization
import com.galletia.main.widget.UnbindCustomerCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 奖金提成(分红)-员工管理
 **/
@Route(path = "/main/ui/mine/BonusEmployeeManagementActivity")
class BonusEmployeeManagementActivity :
    BaseActivity<ActivityBonusEmployeeManagementBinding>() {
    /**
     * Assigned in onCreate before the first getData call; the success callback still checks
     * isInitialized before touching it.
     */
    lateinit var adapter: BonusEmployeeManagementAdapter
    /**
     * The 1-based page last requested: reset to 1 on refresh, raised by one on load-more, and
     * stepped back when a load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as size; a reply with fewer rows than this is treated as the last page.
     */
    var count = 20
    /**
     * Mirrors the adapter's rows so the child-click handler can index it by position; cleared when
     * page 1 arrives, appended to for later pages.
     */
    var listData = arrayListOf<StaffBonusListBean.Data.DataX>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus rejects registering the same subscriber twice, hence the check; onDestroy
        // undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts with no rows; the getData call at the end of onCreate fills it.
        adapter = BonusEmployeeManagementAdapter(
            R.layout.item_bonus_employee_management,
            arrayListOf()
        )

        // Only child views registered here reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.rlDistribute)
        adapter.addChildClickViewIds(R.id.rlCheck)
        adapter.addChildClickViewIds(R.id.rlRedact)//编辑
        adapter.addChildClickViewIds(R.id.switchVoice)//启用状态

        // position is the adapter position and is used directly as an index into listData.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlDistribute -> {
                    // The dialog is opened with 1 and the row's id, and its result goes to
                    // bindCustomer with type 1.
                    DialogBonusEmployeeCustomerHandling(
                        this@BonusEmployeeManagementActivity,
                        1,
                        listData[position].id.toString(),
                        object :
                            DialogBonusEmployeeCustomerHandling.OnEditInputFinishedListener {
                            override fun editInputFinished(
                                adviser_id: String,
                                level_id: String,
                                source_id: String,
                            ) {
                                // The dialog hands back its tag, the chosen ids ("3,7") and the
                                // bonus employee's id.
                                bindCustomer(source_id, level_id, 1)
                            }
                        }
                    ).let {
                        // autoOpenSoftInput(false) keeps the keyboard closed when the popup
                        // appears.
                        XPopup.Builder(this@BonusEmployeeManagementActivity)
                            .autoOpenSoftInput(false)
                            .asCustom(it)
                            .show()
                    }
                }
                R.id.rlCheck -> {
                    // Same dialog opened with 2; its result goes to bindCustomer with type 2.
                    DialogBonusEmployeeCustomerHandling(
                        this@BonusEmployeeManagementActivity,
                        2,
                        listData[position].id.toString(),
                        object :
                            DialogBonusEmployeeCustomerHandling.OnEditInputFinishedListener {
                            override fun editInputFinished(
                                adviser_id: String,
                                level_id: String,
                                source_id: String,
                            ) {
                                // The dialog hands back its tag, the chosen ids ("3,7") and the
                                // bonus employee's id.
                                bindCustomer(source_id, level_id, 2)
                            }
                        }
                    ).let {
                        XPopup.Builder(this@BonusEmployeeManagementActivity)
                            .autoOpenSoftInput(false)
                            .asCustom(it)
                            .show()
                    }
                }
                R.id.rlRedact -> {
                    val mIntent = Intent()
                    mIntent.setClass(
                        this@BonusEmployeeManagementActivity,
                        EmployeesShareCutBonusAddActivity::class.java
                    )
                    // Type 2, the row's id and the row bean itself are passed to the add screen;
                    // putting the bean as an extra compiles only because DataX is Serializable or
                    // Parcelable.
                    mIntent.putExtra("key_into_type", 2)
                    mIntent.putExtra("key_into_id", listData[position].id.toString())
                    mIntent.putExtra("key_into_data",listData[position])
                    startActivity(mIntent)
                }
                R.id.switchVoice -> {

                    // A Switch toggles itself before its click listener runs, so isChecked already
                    // holds the new state the user chose.
                    var mSwitch = view as Switch
                    if (mSwitch.isChecked) {
                        // Both branches send the switch's current state, which statusFenhong maps
                        // to 1 or 0.
                        statusFenhong(listData[position].id.toString(), mSwitch.isChecked)
                    } else {
                        statusFenhong(listData[position].id.toString(), mSwitch.isChecked)
                    }
                }

            }
        }
        binding.recyclerView.adapter = adapter

        // Auto load-more calls the listener as the list nears its end; each call asks for the next
        // page with no filters.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, "", 0, " - ")
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh restarts from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", 0, " - ")
        }
        getData(false, "", 0, " - ")

        initListeners()
    }

    private fun initListeners() {
        // Type 1 with no id or bean, unlike the row edit path, which passes type 2 with both.
        binding.tvAdd.singleClick { //新增
            var mIntent = Intent()
            mIntent.setClass(
                this@BonusEmployeeManagementActivity,
                EmployeesShareCutBonusAddActivity::class.java
            )
            mIntent.putExtra("key_into_type", 1)
            startActivity(mIntent)
        }
        binding.tvMore.singleClick { //初始化
            // The result listener of this dialog is empty, so closing it starts no request from
            // this screen.
            DialogBonusEmployeeInitialization(this@BonusEmployeeManagementActivity, "员工分成设置",
                object : DialogBonusEmployeeInitialization.OnEditInputFinishedListener {
                    override fun editInputFinished(
                        adviser_id: String,
                        level_id: String,
                        source_id: String,
                    ) {

                    }
                }).let {
                XPopup.Builder(this@BonusEmployeeManagementActivity)
                    .autoOpenSoftInput(false)
                    .asCustom(it)
                    .show()
            }
        }
        binding.titleBack.singleClick {
            finish()
        }
    }


    //状态员工分成设置
    fun statusFenhong(id: String, status: Boolean) {

        // Sent as a PUT with the row id and status 1 for on, 0 for off.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.staffBonusSetStatus, "PUT")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("id", id)
                .addBody("status", if (status) 1 else 0),
            object : OkHttpCallback<BaseResponse>() {
                // A successful reply is not applied back to the switch or the list. On success the
                // switch keeps the state the user gave it.
                override fun onSuccess(bean: BaseResponse) {

                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                    // On a rejected or failed request the list reloads from page 1, so the row and
                    // its switch are redrawn from the server's data.
                    getData(false, "", 0, " - ")
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                    getData(false, "", 0, " - ")
                }
            })

    }


    /** Binds (type 1) or unbinds (type 2) the customers ids to the bonus employee id. */
    fun bindCustomer(id: String, ids: String, type: Int) {
        // A new callback object is made for each request, chosen by type.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.staffBonusBindCustomer, "POST")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("staff_bonus_id", id)
                .addBody("ids", ids)
                .addBody("type", type),
            if (type == 1) AssignCustomerCallback() else UnbindCustomerCallback())
    }

    //获取数据
    fun getData(isLoadMore: Boolean, staff: String, plan_id: Int, create_time: String) {
        // Load-more stays off while this request is in flight, so the footer cannot start a second
        // one; each reply path below turns it back on, except the early returns in onSuccess.
        adapter.loadMoreModule.isEnableLoadMore = false
        // Example: at curPage 2 a load-more requests page 3, while a refresh requests page 1.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures the requested page so replies can tell whether curPage has moved since.
        val page = curPage

        // Empty filters go out as null: "" for staff, 0 for plan_id and the " - " date, which
        // every caller in this class passes.
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.staffBonusList, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("staff", if (staff == "") null else staff)
                .addBody("plan_id", if (plan_id == 0) null else plan_id)
                .addBody("create_time", if (create_time == " - ") null else create_time),
            object :
                OkHttpCallback<StaffBonusListBean>() {
                override fun onSuccess(bean: StaffBonusListBean) {
                    // The reply can arrive after the activity is destroyed; in that case nothing
                    // is touched.
                    if (!::adapter.isInitialized || isDestroyed) return
                    // A load-more reply that a reload from page 1 has overtaken is dropped.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore =
                        true
                    var data = bean.data.data
                    // keep listData aligned with the adapter's items on the first page
                    if (curPage == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)
                    // An empty first page shows the empty view and returns before the adapter is
                    // updated.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = android.view.View.VISIBLE
                        binding.recyclerView.visibility = android.view.View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = android.view.View.GONE
                        binding.recyclerView.visibility = android.view.View.VISIBLE
                    }
                    // As with listData above, page 1 replaces the adapter's rows and later pages
                    // are appended.
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }
                    // With count 20, a full page of 20 completes normally so another load can
                    // follow, while a page of 8 ends loading. loadMoreEnd gets true only when the
                    // adapter holds fewer than 20 rows in total, for example a first page of 8.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore =
                        true
                    if (isLoadMore) {
                        // The increment is undone only if no newer request has moved curPage, so
                        // the next load-more asks for the same page again: a failed page 3 sets
                        // curPage back to 2.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed refresh only stops the spinner; the rows already shown stay.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore =
                        true
                    if (isLoadMore) {
                        // Same rollback as in onError, for a request that never got a response.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery once the activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes the adapter and starts view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        val type = messageEvent.code
        when (type) {
            // Both lists are emptied before the page-1 reload.
            MsgEvent.CODE_FHYG_ADD -> {
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", 0, " - ")
            }
            // This event is handled the same way: the list is emptied and page 1 is reloaded.
            MsgEvent.CODE_FHYG_FPJB_SUCCESS -> {
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", 0, " - ")
            }
        }
    }



}
