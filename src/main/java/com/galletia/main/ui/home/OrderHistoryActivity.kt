/*
 * Shows a paged list of past orders for the keyword passed in the intent. onCreate connects
 * refresh and load-more to getData, which sets curPage and requests one page of count rows. The
 * callback then replaces or appends rows. curPage is shared between requests and callbacks, and a
 * failed load-more steps it back.
 */
package com.galletia.main.ui.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.OrderHistoryAdapter
import com.galletia.main.bean.OrderRepairHistoryListBean
import com.galletia.main.databinding.ActivityOrderHistoryBinding

/**
 * 历史消费: the work orders of the customer whose mobile comes as key_into_keywords, paged.
 */
class OrderHistoryActivity : BaseActivity<ActivityOrderHistoryBinding>() {

    lateinit var adapter: OrderHistoryAdapter
    var curPage = 1
    var count = 20
    var keywords = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty keyword, which is still sent as the query.
        keywords = intent.getStringExtra("key_into_keywords") ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = OrderHistoryAdapter(R.layout.item_order_history, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true) }
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false) }
        getData(false)
    }

    fun getData(isLoadMore: Boolean) {
        // curPage is changed before the request is sent, so the callback sees the page that was
        // asked for.
        if (isLoadMore) curPage++ else curPage = 1
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.orderRepairHistory, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
                .addBody("keywords", keywords)
                .addBody("page", curPage)
                .addBody("size", count),
            object : OkHttpCallback<OrderRepairHistoryListBean>() {
                override fun onSuccess(bean: OrderRepairHistoryListBean) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    val list = bean.data.data
                    // Page 1 replaces the list and later pages append, so a refresh drops every
                    // row loaded before it.
                    if (curPage == 1) adapter.setList(list) else adapter.addData(list)
                    binding.emptyView.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                    // A short page ends paging. With count 20, a page of 7 rows stops load-more,
                    // while a full page of 20 allows another request.
                    if (list.size < count) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                }

                override fun onError(code: Int, msg: String) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // Rolling curPage back makes the retry ask for the failed page again. A failed
                    // refresh leaves curPage at 1.
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    if (isLoadMore) { curPage--; adapter.loadMoreModule.loadMoreFail() }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
