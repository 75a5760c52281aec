/*
 * Shows a paged list of shopkeeper analysis entries and three monthly totals, fetched over HTTP
 * into a RecyclerView with pull-to-refresh and automatic load-more. onViewCreated sets up the
 * list, the refresh and load-more listeners, and fetches the first page. getData keeps curPage and
 * keyword up to date, and its callbacks replace or append adapter data and settle the refresh and
 * load-more states. An EventBus event carrying a search keyword clears allList and restarts from
 * page one. The bus registration lasts from onViewCreated to onDestroyView.
 */
package com.galletia.main.ui.info

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.MsgEvent
import com.galletia.common.base.view.BaseFragment
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ShopkeeperDataAnalysisAdapter
import com.galletia.main.bean.OperationManagerAnalyseListBean
import com.galletia.main.databinding.FragmentShopkeeperDataAnalysisMiddleBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopkeeperDataAnalysisMiddleFragment : BaseFragment<FragmentShopkeeperDataAnalysisMiddleBinding>() {
    /**
     * Last page requested: load-more adds one, a refresh resets it to 1, and a failed load-more
     * rolls it back.
     */
    var curPage = 1
    var count = 10
    /**
     * Keyword of the last refresh, reused by swipe refresh and load-more so later pages stay
     * within the same search.
     */
    private var keyword = ""
    lateinit var adapter: ShopkeeperDataAnalysisAdapter
    /**
     * Collects every page received, and only the search event in onEvent clears it.
     */
    var allList : ArrayList<OperationManagerAnalyseListBean.Data.DataX> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guard so a re-created view does not register this fragment on the bus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        // Starts empty, and getData fills it through setList or addData.
        adapter = ShopkeeperDataAnalysisAdapter(R.layout.item_shopkeeper_data_analysis, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, keyword)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, keyword)
        }
        // Initial load with an empty keyword, which the request sends as null.
        getData(false,"")
    }

    fun getData(isLoadMore: Boolean,keywords : String) {
        // Load-more is turned off while a request is in flight so it cannot fire again, and every
        // callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage += 1
        } else {
            curPage = 1
            keyword = keywords
        }
        // Snapshot of the page this request asked for. For example, a load-more asks for page 3,
        // then a refresh resets curPage to 1 before that answer arrives, so page 3 no longer
        // matches curPage 1 and the late answer is dropped.
        val page = curPage
        // An empty keyword is sent as null
        OkHttpUtils.get(URLConstants.operationManagerAnalyse)
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage)
            .addBody("size",count)
            .addBody("time","month")
            .addBody("keywords", if (keywords == "") null else keywords)
            .build()
            .enqueue(object : OkHttpCallback<OperationManagerAnalyseListBean>() {
                override fun onSuccess(result: OperationManagerAnalyseListBean) {
                    // The response can arrive after the view is gone or before the adapter exists,
                    // so it is ignored then.
                    if (!this@ShopkeeperDataAnalysisMiddleFragment::adapter.isInitialized || !isAdded) {
                        return
                    }
                    // A load-more answer that a later refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val list = result.data.data
                    allList.addAll(list)
                    if (result.data.total != null) {
                        binding.tvXFKS.text = "${result.data.total.consume_customers}"
                        binding.tvXFJE.text = "${result.data.total.consume_amount}"
                        binding.tvZGJL.text = "${result.data.total.award}"
                    } else {
                        binding.tvXFKS.text = "0"
                        binding.tvXFJE.text = "0"
                        binding.tvZGJL.text = "0"
                    }
                    // An empty first page shows the empty view and returns before any load-more
                    // state is settled.
                    if (list.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    if (curPage == 1) {
                        adapter.setList(list)
                    } else {
                        adapter.addData(list)
                    }
                    // A short page ends paging. With count 10, a page of 4 rows calls loadMoreEnd,
                    // and its flag is true only while the whole list holds fewer than 10 rows.
                    if (list.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back only if no later request has moved curPage. For example, if
                        // page 2 fails, curPage returns to 1 and the next load-more asks for page
                        // 2 again.
                        if (page == curPage) curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Same recovery as onError, but it shows a fixed toast instead of the server
                // message.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        // The payload is cast straight to String, so any other payload type with this code would
        // throw.
        if (messageEvent.code == MsgEvent.CODE_ZGSJFX_SX) {
            val strKey = messageEvent.data as String
            allList.clear()
            getData(false,strKey)
        }
    }

}
