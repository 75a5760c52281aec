/*
 * Shows a paged list fetched from the operationManagerRouse endpoint, with pull-to-refresh,
 * automatic load-more and a keyword filter set from a right-side popup. onCreate wires the
 * RecyclerView, the adapter's load-more module and the refresh layout to getData, then loads the
 * first page. getData and its callbacks share curPage: the page is moved before the request is
 * sent, and each callback compares its captured page with curPage to drop or roll back answers
 * that a later request overtook.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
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
import com.galletia.main.adapters.ToWakeupTheShopkeeperAdapter
import com.galletia.main.bean.OperationManagerRouseListBean
import com.galletia.main.databinding.ActivityToWakeupTheShopkeeperBinding
import com.galletia.main.widget.DialogShopkeeperContributionRanking

@Route(path = "/main/ui/info/ToWakeupTheShopkeeperActivity")
class ToWakeupTheShopkeeperActivity : BaseActivity<ActivityToWakeupTheShopkeeperBinding>(){
    lateinit var adapter: ToWakeupTheShopkeeperAdapter
    var curPage = 1
    /**
     * Page size sent as "size"; a page shorter than this is taken as the end of the list.
     */
    var count = 20
    /**
     * Kept so that refresh and load-more repeat the keywords last chosen in the popup.
     */
    private var filterKeywords = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration =
            SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ToWakeupTheShopkeeperAdapter(R.layout.item_to_wakeup_the_shopkeeper, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more asks for the next page with the current keywords; a refresh restarts at
        // page 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, filterKeywords, " - ")
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, filterKeywords, " - ")
        }
        getData(false, "", " - ")

        binding.titleStoredValueRecord.setMoreTextAction {
            val dialog = DialogShopkeeperContributionRanking(this, object : DialogShopkeeperContributionRanking.OnEditInputFinishedListener {
                // The filter holds only the keywords; " - " is the "no date range" value.
                override fun editInputFinished(name: String) {
                    filterKeywords = name
                    getData(false, name, " - ")
                }
            })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
    }

    fun getData(isLoadMore: Boolean, keywords: String, create_time: String) {
        // Turned off until an answer arrives, so no second load-more can start while this request
        // is pending.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Snapshot of the page this request asks for, read by the callbacks after curPage may have
        // moved.
        val page = curPage
        val request = OkHttpUtils.RequestParams(URLConstants.operationManagerRouse, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("keywords", keywords)
            // " - " stands for "no date range selected"
            .addBody("create_time", if (create_time == " - ") null else create_time)
        val callback = object : OkHttpCallback<OperationManagerRouseListBean>() {
            override fun onSuccess(bean: OperationManagerRouseListBean) {
                // The answer can arrive after the screen is gone; touching views then is skipped.
                if (!this@ToWakeupTheShopkeeperActivity::adapter.isInitialized || isDestroyed()) return
                // A load-more answer that a later refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                adapter.loadMoreModule.isEnableLoadMore = true
                val list = bean.data
                // An empty first page swaps in the empty view and returns before any loadMoreEnd
                // or loadMoreComplete call.
                if (list.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    return
                }
                binding.emptyView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Page 1 replaces the list, so a refresh or a new filter discards older rows;
                // later pages append.
                if (curPage == 1) {
                    adapter.setList(list)
                } else {
                    adapter.addData(list)
                }
                // With count 20, a third page of 7 rows ends loading; loadMoreEnd gets true only
                // when the whole list holds fewer than 20 rows, as when page 1 alone returns 7.
                if (list.size < count) {
                    adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Rolls back the increment so the next load-more asks for the same page again,
                    // e.g. 3 fails and curPage returns to 2; skipped when a later request has
                    // already reset curPage.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // Same rollback as in onError, for requests that failed without a server
                    // answer.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                } else
                    binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort("网络连接失败")
            }
        }
        // Sends the request; the callback above handles the success, server-error and failure
        // cases.
        OkHttpUtils.build(request, callback)
    }
}
