/*
 * Shows a paged, pull-to-refresh list of analysis rows and three totals, fetched by GET from the
 * operation-manager analyse endpoint with a fixed time value of year and an optional keyword.
 * onViewCreated sets up the RecyclerView, the adapter's load-more module and the swipe layout,
 * then loads page one with no keyword. Refresh and load-more both go through getData, which shares
 * curPage and lastKeywords so that a scrolled-in page reuses the last refresh's keyword. An
 * EventBus message carrying a keyword restarts the list from page one, and the subscription lasts
 * from view creation to view destruction.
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
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.ShopkeeperDataAnalysisAdapter
import com.galletia.main.bean.OperationManagerAnalyseListBean
import com.galletia.main.bean.OperationManagerAnalyseListBean.Data.DataX
import com.galletia.main.databinding.FragmentShopkeeperDataAnalysisLeftBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopkeeperDataAnalysisLeftFragment :
    BaseFragment<FragmentShopkeeperDataAnalysisLeftBinding>() {
    /**
     * Page of the newest request: a refresh resets it to 1, and each load-more raises it by one
     * before sending.
     */
    var curPage = 1
    /**
     * Sent as size, and also the threshold for deciding that the last page was reached.
     */
    var count = 10
    lateinit var adapter: ShopkeeperDataAnalysisAdapter
    /**
     * Collects every returned page's rows, and only the keyword event clears it.
     */
    var allList = ArrayList<DataX>()
    /**
     * Keyword of the latest refresh, repeated by swipe refreshes and load-more requests.
     */
    private var lastKeywords = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val space = SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(space)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperDataAnalysisAdapter(R.layout.item_shopkeeper_data_analysis, ArrayList())
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, lastKeywords)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, lastKeywords)
        }

        // An empty keyword is sent as a null keywords value, so the first load is unfiltered.
        getData(false, "")
    }

    fun getData(isLoadMore: Boolean, keywords: String) {
        // Off while the request runs so a scroll cannot start a second page fetch, and the
        // callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false

        if (isLoadMore) {
            ++curPage
        } else {
            curPage = 1
            lastKeywords = keywords
        }
        // Captures the page this request was sent for. Example: load-more sends page 3, then a
        // refresh sets curPage to 1, so the late page-3 reply sees 3 != 1 and is dropped.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.operationManagerAnalyse, "GET").withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.getToken())
            .addBody("page", curPage).addBody("size", count).addBody("time", "year")
            .addBody("keywords", if (keywords == "") null else keywords)
            .build(object : OkHttpCallback<OperationManagerAnalyseListBean>() {
                override fun onSuccess(bean: OperationManagerAnalyseListBean) {
                    // Skips all UI work once the fragment is no longer added.
                    if (::adapter.isInitialized && isAdded) {
                        // A load-more answer that a later refresh has overtaken belongs to the old
                        // list.
                        if (isLoadMore && page != curPage) return
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }

                        adapter.loadMoreModule.isEnableLoadMore = true

                        val dataList = bean.data.data
                        // total may be null, and the three counters then fall back to 0.
                        if (bean.data.total != null) {
                            binding.tvXFKS.text = bean.data.total.consume_customers.toString()
                            binding.tvXFJE.text = bean.data.total.consume_amount.toString()
                            binding.tvZGJL.text = bean.data.total.award.toString()
                        } else {
                            binding.tvXFKS.text = "0"
                            binding.tvXFJE.text ="0"
                            binding.tvZGJL.text ="0"
                        }
                        allList.addAll(dataList)
                        // An empty first page shows the empty view and returns, leaving the
                        // adapter's rows and load-more state untouched.
                        if (dataList.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                        // Page 1 replaces the adapter's list, and later pages append.
                        if (curPage == 1) {
                            adapter.setList(dataList)
                        } else {
                            adapter.addData(dataList)
                        }
                        // A short page means no more data. loadMoreEnd(true) hides the end footer
                        // when the whole list is under one page: with count 10, a lone first page
                        // of 7 gives true, while 4 more rows after 20 give 24 rows, so false.
                        if (dataList.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(
                                if (adapter.data.size < count) {
                                    true
                                } else false
                            )
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                    }

                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls curPage back so a retry asks for the same page, but only if no
                        // later request has moved curPage.
                        if (page == curPage) --curPage
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Transport failures are handled like onError, with a fixed message instead of the
                // server's.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) --curPage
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
        // Unregisters along with the view so events stop reaching a fragment whose view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MsgEvent<Any>) {
        messageEvent.code?.apply {
            when (this) {
                // 151：按关键字重新加载
                MsgEvent.CODE_ZGSJFX_SX -> {
                    // The event's data is cast to String, so this code must carry the keyword
                    // text.
                    val keywords = messageEvent.data as String
                    allList.clear()
                    getData(false, keywords)
                }
            }
        }
    }
}
