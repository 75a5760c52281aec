/*
 * Shows a paged, pull-to-refresh list of contribution records fetched from a GET endpoint, with a
 * right-side popup for filtering by keywords. onCreate sets up the RecyclerView, the adapter's
 * load-more module, swipe refresh and the filter popup, and each of them calls getData. getData
 * keeps the page number and the last keywords in fields, sends the request, and its callback
 * replaces or appends adapter rows, shows an empty view, or rolls the page back on failure.
 * Load-more is switched off while a request is pending and switched back on by any callback that
 * is not dropped.
 */
package com.galletia.main.ui.info

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import com.galletia.main.adapters.ShopkeeperContributionRankingAdapter
import com.galletia.main.bean.OperationManagerContributeListBean
import com.galletia.main.databinding.ActivityShopkeeperContributionRankingBinding
import com.galletia.main.widget.DialogShopkeeperContributionRanking

/**
 * 店主贡献排行
 */
@Route(path = "/main/ui/info/ShopkeeperContributionRankingActivity")
class ShopkeeperContributionRankingActivity : BaseActivity<ActivityShopkeeperContributionRankingBinding>() {
    lateinit var adapter: ShopkeeperContributionRankingAdapter
    /**
     * Refresh resets this to 1 and each load-more increments it before sending, so it always names
     * the page last requested.
     */
    var curPage = 1
    /**
     * Sent as "size"; a reply with fewer rows than this is treated as the last page.
     */
    var count = 20
    var listData = arrayListOf<OperationManagerContributeListBean.Data>()
    /**
     * Holds the keywords of the last request, so refresh and load-more keep the active filter.
     */
    private var curKeywords = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperContributionRankingAdapter(R.layout.item_shopkeeper_contribution_ranking, arrayListOf())
        binding.recyclerView.adapter = adapter
        //开启自动加载功能
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more reuses the keywords of the current list and no date.
            getData(true, curKeywords, " - ")
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            getData(false, curKeywords, " - ")
        })
        // The first load has no keywords and no date range.
        getData(false, "", " - ")
        binding.titleStoredValueRecord.setMoreTextAction {
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(DialogShopkeeperContributionRanking(this, object : DialogShopkeeperContributionRanking.OnEditInputFinishedListener {
                    // The filter holds only the keywords; " - " is the "no date range" value.
                    override fun editInputFinished(name: String) =
                        this@ShopkeeperContributionRankingActivity.getData(false, name, " - ")
                }))
                .show()
        }
    }

    /**
     * The create_time value " - " is sent as null, so no date filter is applied.
     */
    fun getData(isLoadMore: Boolean, keywords: String, create_time: String) {
        //禁止加载更多
        adapter.loadMoreModule.isEnableLoadMore = false
        // Incrementing before the request means a failed load-more must undo this step, as the
        // error callbacks below do.
        if (isLoadMore) curPage++ else curPage = 1
        curKeywords = keywords
        // The page is captured so callbacks can tell whether a newer call moved curPage. For
        // example, a load-more sets page 3, then a refresh resets curPage to 1 before the reply
        // arrives, so the page-3 reply is ignored.
        val page = curPage
        val params = OkHttpUtils.RequestParams(URLConstants.operationManagerContribute, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage).addBody("size", count).addBody("keywords", keywords)
            .addBody("create_time", if (create_time == " - ") null else create_time)
        OkHttpUtils.build(params, object : OkHttpCallback<OperationManagerContributeListBean>() {
            override fun onSuccess(bean: OperationManagerContributeListBean) {
                // Skips UI work when the adapter was never set up or the screen is already gone.
                if (!this@ShopkeeperContributionRankingActivity::adapter.isInitialized || isDestroyed) return
                // A load-more answer that a later refresh has overtaken belongs to the old list.
                if (isLoadMore && page != curPage) return
                if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                val data = bean.data
                listData.addAll(data)
                // An empty first page shows the empty view instead of the list. An empty later
                // page falls through to the else branch and ends load-more.
                if (data.isEmpty() && curPage == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // Page 1 replaces all rows and later pages append. This is why a refresh
                    // clears rows left over from an earlier filter.
                    if (curPage == 1) adapter.setList(data) else adapter.addData(data)
                    if (data.size < count) {
                        // The argument is true only when the whole list is shorter than one page.
                        // For example, a first page of 12 rows gives 12 < 20, so true. A third
                        // page of 5 rows after 40 gives 45 rows, so false.
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)//结束加载
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()//完成加载
                    }

                }
            }

            override fun onError(code: Int, msg: String) {
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    // The page is rolled back only if no newer call moved it. For example, a
                    // failed page 3 sets curPage back to 2, so the next load-more asks for page 3
                    // again.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()//加载失败
                } else binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                //允许加载更多
                adapter.loadMoreModule.isEnableLoadMore = true
                if (isLoadMore) {
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()//加载失败
                } else binding.swipeRefreshLayout.isRefreshing = false
                // Same handling as onError, but with a fixed message because the request got no
                // server reply.
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
