/*
 * Shows a paged list of return-visit records from the server, with pull-to-refresh and automatic
 * load-more. onCreate sets up the list, adapter and refresh layout, then loads the first page
 * through getData(false). A refresh calls getData(false) and reaching the end of the list calls
 * getData(true). getData moves or resets curPage, sends a GET with page and size, and its callback
 * either replaces or appends rows in both listData and the adapter. Tapping a row opens
 * ReturnVisitDetailsActivity with that row's status.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.galletia.main.adapters.ReturnVisitManagementAdapter
import com.galletia.main.bean.ReturnVisitManagementListBean
import com.galletia.main.databinding.ActivityReturnVisitManagementBinding

@Route(path = "/main/ui/client/ReturnVisitManagementActivity")
class ReturnVisitManagementActivity :BaseActivity<ActivityReturnVisitManagementBinding>() {
    /**
     * Page numbers start at 1; getData moves this before each request and moves it back when a
     * load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a response shorter than this is taken as the last page.
     */
    var count = 20
    lateinit var adapter: ReturnVisitManagementAdapter
    /**
     * Holds the same rows in the same order as the adapter, so a click position can index into it
     * directly.
     */
    var listData: ArrayList<ReturnVisitManagementListBean.Data.DataX> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = ReturnVisitManagementAdapter(R.layout.item_return_visit_management, ArrayList())
        adapter.setOnItemClickListener { _, _, position ->
            var intent = Intent().apply {
                setClass(this@ReturnVisitManagementActivity,ReturnVisitDetailsActivity::class.java)
                putExtra("key_into_type",listData[position].status)
            }
            startActivity(intent)
        }
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Each load-more request asks for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        getData(false)
        initListeners()
    }

    private fun initListeners(){

    }

    fun getData(isLoadMore: Boolean){
        // Load-more stays off while a request is in flight so a second page request cannot
        // overlap; every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // For example, at page 3 a load-more asks for page 4, while a refresh always goes back to
        // page 1.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.RequestParams(URLConstants.returnOrderList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page",curPage)
            .addBody("size",count)
            .build(object :OkHttpCallback<ReturnVisitManagementListBean>(){

                override fun onSuccess(bean: ReturnVisitManagementListBean) {
                    if (adapter == null || isDestroyed) return
                    if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data

                    // Only a first-page response replaces earlier rows; later pages append.
                    if (curPage == 1) listData.clear()
                    listData.addAll(data)
                    // The empty view shows only when the first page is empty; an empty later page
                    // still takes the else branch and ends loading.
                    if (data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE

                        if (curPage == 1) {
                            adapter.setList(data)
                        } else adapter.addData(data)

                        // Example with count 20: if page 1 returns 7 rows, the adapter holds 7 and
                        // loadMoreEnd gets true; if page 3 returns 5 rows with 45 loaded, it gets
                        // false.
                        if (data.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < count) true else false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Moving the page back makes the next load-more retry the same page
                        // instead of skipping it.
                        curPage--
                        adapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same rollback as in onError, so a retry after a network failure asks for
                        // the page that failed.
                        curPage--
                        adapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }

            })

    }

}
