/*
 * Shows a server-backed, paged list of records and lets the user open a row for editing or switch
 * its enabled state. Reloads the list when an EventBus message reports an addition. getData owns
 * paging: it keeps curPage and listData in step with the adapter, and blocks overlapping fetches
 * by disabling load-more and swipe-refresh until a response arrives. The row click handlers index
 * listData by adapter position, so listData must always match the adapter's rows in the same
 * order. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.SetmealMeteringManagementAdapter
import com.galletia.main.bean.SetmealMeteringManagementListBean
import com.galletia.main.bean.UploadLeadingOutBean
import com.galletia.main.databinding.ActivitySetmealMeteringManagementBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/ui/info/SetmealMeteringManagementActivity")
class SetmealMeteringManagementActivity : BaseActivity<ActivitySetmealMeteringManagementBinding>() {
    /**
     * Created in onCreate; the list success callback checks isInitialized before using it.
     */
    lateinit var adapter: SetmealMeteringManagementAdapter
    /**
     * One-based page number; reset to 1 for a refresh, raised before a load-more request and
     * lowered again if that request fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size", and also the threshold that decides whether another page may
     * exist.
     */
    var count = 20
    /**
     * Sent as the status filter on every getData call this class makes.
     */
    var statusInt = 1
    /**
     * Rows in adapter order, used to turn a clicked position into a record id.
     */
    var listData = ArrayList<SetmealMeteringManagementListBean.Data>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        val itemAnimator = DefaultItemAnimator()
        binding.recyclerView.itemAnimator = itemAnimator
        // Starts empty; getData fills it through setList or addData.
        adapter = SetmealMeteringManagementAdapter(R.layout.item_setmeal_metering_management, arrayListOf<SetmealMeteringManagementListBean.Data>())
        // Only these two child views reach the child click listener below.
        adapter.addChildClickViewIds(R.id.rlRedact, R.id.switchVoice)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlRedact -> {
                    val intent = Intent()
                    intent.setClass(this, SetmealMeteringAddActivity::class.java)
                    // Passes 2 and the clicked row's id as extras to the add screen.
                    intent.putExtra("key_into_type", 2)
                    intent.putExtra("key_into_id", listData[position].id)
                    startActivity(intent)
                }
                R.id.switchVoice -> {
                    // A Switch has already toggled when its click is delivered, so isChecked is
                    // the new state, and that state is sent to the server.
                    val statusInt: Switch = view as Switch
                    if (statusInt.isChecked) {
                        statustaocancz(listData[position].id.toString(), statusInt.isChecked)
                    } else {
                        statustaocancz(listData[position].id.toString(), statusInt.isChecked)
                    }
                }
            }
        }
        binding.recyclerView.adapter = adapter
        // When the list nears its end, the load-more module calls getData with isLoadMore true,
        // asking for the next page.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, "", statusInt)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // Pull-to-refresh restarts from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", statusInt)
        }

        getData(false, "", statusInt)

        initListeners()
    }



    private fun initListeners() {
        binding.llIssueCoupons.setOnClickListener(IssueCouponsClickListener(binding.llIssueCoupons, 800, this))
        binding.titleBack.setOnClickListener(TitleBackClickListener(binding.titleBack, 800, this))
        binding.llScreen.setOnClickListener(ScreenClickListener(binding.llScreen, 800, this))
    }

    /**
     * Sends a PUT to the status endpoint with the id appended to the path and also in the body,
     * with status 1 for true and 0 for false. The callbacks only show toasts and leave the list
     * and switch untouched.
     */
    fun statustaocancz(id: String, status: Boolean) {
        with(OkHttpUtils) {
            // The tag links the request to this activity.
            OkHttpUtils.RequestParams(URLConstants.taocanjcstatus + "/" + id, "PUT")
                .withTag(this@SetmealMeteringManagementActivity)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("id", id)
                .addBody("status", if (status) {
                    1
                } else {
                    0
                })
                .build(object : OkHttpCallback<UploadLeadingOutBean>() {
                    override fun onSuccess(bean: UploadLeadingOutBean) {
                        if (status) {
                            ToastUtil.showShort("启用成功")
                        } else {
                            ToastUtil.showShort("停用成功")
                        }
                    }


                    override fun onError(code: Int, msg: String) {
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }
    /**
     * Fetches one page and merges it into listData and the adapter. A refresh replaces the rows; a
     * load-more appends them. For example, with count 20, page 1 returns 20 rows and page 2
     * returns 7: page 2 is appended, giving 27 rows, and paging ends.
     */
    fun getData(isLoadMore: Boolean, keyword: String, status: Int) {
        // Stops further page requests while this one is running; every callback sets this back to
        // true.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            // Blocks a refresh during load-more so curPage cannot be reset to 1 while a later page
            // is still loading.
            binding.swipeRefreshLayout.isEnabled = false
            ++curPage
        } else {
            curPage = 1
        }
        with(OkHttpUtils) {
            OkHttpUtils.RequestParams(URLConstants.taocanjicilist, "GET")
                .withTag(this@SetmealMeteringManagementActivity)
                .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("keyword", if (keyword == "") null else keyword)
                .addBody("status", status)
                .build(object : OkHttpCallback<SetmealMeteringManagementListBean>() {
                    override fun onSuccess(bean: SetmealMeteringManagementListBean) {
                        // The response can arrive after the activity is gone, so views are only
                        // touched if the adapter exists and the activity is not destroyed.
                        if (this@SetmealMeteringManagementActivity::adapter.isInitialized) {
                            if (!isDestroyed) {
                                if (!isLoadMore) {
                                    binding.swipeRefreshLayout.isRefreshing = false
                                }
                                adapter.loadMoreModule.isEnableLoadMore = true
                                binding.swipeRefreshLayout.isEnabled = true
                                val list = bean.data
                                // a first page replaces the cached items so positions match the adapter
                                if (curPage == 1) {
                                    listData.clear()
                                }
                                listData.addAll(list)
                                // The empty view appears only when the first page is empty; an
                                // empty later page leaves the existing rows visible.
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
                                    // A full page means more may follow. With count 20, a page of
                                    // 20 completes normally; a page of 12 ends paging.
                                    if (list.size >= count) {
                                        adapter.loadMoreModule.loadMoreComplete()
                                    } else {
                                        // The argument is true when fewer than count rows exist in
                                        // total. For example, a single page of 12 rows gives
                                        // loadMoreEnd(true), while 27 rows gives
                                        // loadMoreEnd(false).
                                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                                    }
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        binding.swipeRefreshLayout.isEnabled = true

                        if (isLoadMore) {
                            // Rolls back the page number so the next load-more asks for the same
                            // page again.
                            --curPage
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            // Only a refresh shows the spinner, so only a refresh needs it stopped
                            // here.
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort(msg)
                    }

                    override fun onFailure(e: Exception) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        binding.swipeRefreshLayout.isEnabled = true

                        // Network failures follow the same recovery as server errors, with a fixed
                        // message instead of the server's.
                        if (isLoadMore) {
                            --curPage
                            adapter.loadMoreModule.loadMoreFail()
                        } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        ToastUtil.showShort("网络连接失败")
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering a subscriber that is not registered is avoided by this check.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because the handler changes views and the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        if (messageEvent.code == MsgEvent.CODE_ADD_SETMEEAL_METERING_SETMEAL) {
            // Both listData and the adapter are cleared before refetching page 1, so positions
            // stay aligned while the request runs.
            listData.clear()
            adapter.setList(arrayListOf())
            getData(false, "", statusInt)
        }
    }
}
