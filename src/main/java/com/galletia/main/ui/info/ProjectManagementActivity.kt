/*
 * Shows a paged, filterable list of projects loaded from the server, with an edit and a delete
 * action on each row. Load-more, pull-to-refresh, the right-side filter popup, deletion and an
 * EventBus event all end in getData. getData resets or advances curPage, sends a GET with the
 * filters, and on the response replaces or appends rows in both listData and the adapter. The row
 * click handlers read listData by adapter position, so the two lists must stay in the same order.
 * The activity registers with EventBus when it is created and unregisters when it is destroyed.
 */
package com.galletia.main.ui.info

import com.lxj.xpopup.enums.PopupPosition
import com.galletia.main.widget.DialogProjectAddScreen
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.bean.BaseBean
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ProjectManagementAdapter
import com.galletia.main.bean.ProjectManagementListDataBean
import com.galletia.main.databinding.ActivityProjectManagementBinding

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe：项目管理
 */
@Route(path = "/main/ui/info/ProjectManagementActivity")
class ProjectManagementActivity : BaseActivity<ActivityProjectManagementBinding>() {

    /**
     * Assigned in onCreate before the first getData call; onSuccess checks isInitialized before
     * using it.
     */
    lateinit var adapter: ProjectManagementAdapter
    /**
     * One-based index of the page most recently requested; callbacks compare it with their own
     * request page to detect newer loads.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a response shorter than this ends load-more.
     */
    var count = 20
    /**
     * The filters are kept as text; screenXMFL and screenYWLX hold numbers that load-more converts
     * back, with 0 meaning no filter. For example, xmfl 3 is stored as "3", so the next page also
     * sends type_id 3.
     */
    var screenXMTJ = ""
    var screenXMFL = ""
    var screenYWLX = ""

    /**
     * Holds the rows in display order so that an adapter position can index it directly.
     */
    var listData: ArrayList<ProjectManagementListDataBean.Data> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initListeners()
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Starts empty; rows arrive only through getData.
        adapter = ProjectManagementAdapter(R.layout.item_project_management, arrayListOf())

        adapter.apply {
            this.addChildClickViewIds(R.id.rlRedact)
            this.addChildClickViewIds(R.id.rlDelet)
            this.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rlRedact -> {
                        val intent = Intent()
                        intent.setClass(this@ProjectManagementActivity, ProjectAddActivity::class.java)
                        // Type 2 passes the row id and the whole row object, unlike the add
                        // button's type 1; putExtra of the row requires Data to be Serializable or
                        // Parcelable.
                        intent.putExtra("key_into_type", 2)
                        intent.putExtra("key_into_id", listData[position].id.toString())
                        intent.putExtra("key_change_info", listData[position])
                        startActivity(intent)

                    }
                    R.id.rlDelet -> {
                        XPopup.Builder(this@ProjectManagementActivity)
                            .asConfirm("删除", "确认删除吗？") {
                                // Runs only after the user confirms in the dialog.
                                delProject(listData[position].id.toString())
                            }
                            .show()
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter

        // Lets the adapter request the next page by itself when the list scrolls near its end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Paging reuses the filters of the last page-1 load.
            getData(true, screenXMTJ, screenXMFL.toIntOrNull() ?: 0, screenYWLX.toIntOrNull() ?: 0)
        }

        //下拉刷新相关
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Refreshing reloads page one with no filters, so any filter chosen in the popup is
        // dropped.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", 0, 0)
        }

        getData(false, "", 0, 0)
    }

    private fun initListeners() {
        binding.titleBack.singleClick {
            finish()
        }
        binding.llAdd.singleClick {
            val intent = Intent()
            intent.setClass(this, ProjectAddActivity::class.java)
            intent.putExtra("key_into_type", 1)
            startActivity(intent)
        }
        // Confirming the popup starts a fresh page-one load with the chosen values, and those
        // values become the stored filters.
        binding.llScreen.singleClick {
            XPopup.Builder(this).popupPosition(PopupPosition.Right).asCustom(
                DialogProjectAddScreen(this, object : DialogProjectAddScreen.OnEditInputFinishedListener {
                    override fun editInputFinished(xmtj: String, xmfl: Int, ywlx: Int) {
                        getData(false, xmtj, xmfl, ywlx)
                    }
                })
            ).show()
        }
    }

    /**
     * Loads one page: isLoadMore true asks for curPage+1 with the given filters, false asks for
     * page 1 and stores the filters for later pages. Load-more is switched off while the request
     * is running so a second page cannot start before the callback switches it back on.
     */
    fun getData(isLoadMore: Boolean, xmtj: String, xmfl: Int, ywlx: Int) {

        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore)
            // The page advances before the request is sent, so each response compares curPage with
            // the page it asked for.
            curPage++
        else {
            curPage = 1
            screenXMTJ = xmtj
            screenXMFL = xmfl.toString()
            screenYWLX = ywlx.toString()
        }
        // Captures the page this request asks for, so the callbacks can see whether curPage has
        // moved since.
        val reqPage = curPage

        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.projectlist, "GET")
                .withTag(this)
                .addHeader("Authorization", ("Bearer " + UserInfoMgr.token))
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keyword", if (xmtj == "") null else xmtj)
                .addBody("type_id", if (xmfl == 0) null else xmfl)
                .addBody("business_id", if (ywlx == 0) null else ywlx),

            object : OkHttpCallback<ProjectManagementListDataBean>() {
                override fun onSuccess(bean: ProjectManagementListDataBean) {
                    // Drops responses that arrive before the adapter exists or after the activity
                    // is destroyed.
                    if (!this@ProjectManagementActivity::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    // A response for a page that a newer load has replaced is dropped.
                    if (curPage != reqPage) {
                        return
                    }
                    //非加载更多时结束下拉刷新
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val data = bean.data
                    // Page one replaces the rows and later pages append them, in listData here and
                    // in the adapter below.
                    if (curPage == 1) {
                        listData.clear()
                    }
                    listData.addAll(data)
                    // An empty first page shows the empty view and returns before the adapter is
                    // updated.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }

                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    if (curPage == 1)
                        adapter.setList(data)
                    else
                        adapter.addData(data)

                    // A short page means there is no more data. The argument is true only when the
                    // whole list is shorter than one page: a first page of 12 rows gives true, and
                    // a third page of 5 rows after 40 rows gives 45 and false.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // A failed load-more rolls curPage back so that a retry asks for the same
                        // page, for example 3 goes back to 2 and the next try requests 3 again.
                        // This happens only if no newer load has changed curPage.
                        if (curPage == reqPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // A failed page-one load only stops the refresh spinner; the rows already
                        // shown stay as they are.
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (curPage == reqPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    fun delProject(id: String) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.projectdel + "/" + id, "DELETE")
                .withTag(this)
                .addHeader("Authorization", ("Bearer " + UserInfoMgr.token)),
            object : OkHttpCallback<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    ToastUtil.showShort("删除项目成功")
                    // Clears both lists before reloading, so positions cannot point at the deleted
                    // row while page one is fetched without filters.
                    listData.clear()
                    adapter.setList(arrayListOf())
                    getData(false, "", 0, 0)
                }

                override fun onError(code: Int, msg: String) {
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShort("网络连接失败")
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so that events stop reaching this activity once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        when (messageEvent.code) {
            // Resets to an empty list and reloads page one without filters, the same steps as
            // after a deletion.
            MsgEvent.CODE_ADD_PROJECT -> {
                listData.clear()
                adapter.setList(arrayListOf())
                getData(false, "", 0, 0)
            }
        }
    }
}
