/*
 * Shows a paged list of shopkeeper analysis rows plus three summary totals for "today", loaded
 * from one GET endpoint. Swipe-to-refresh reloads page 1, scrolling to the list end asks for the
 * next page, and an EventBus search event swaps the keyword and reloads. Requests and their
 * callbacks share curPage, so each callback checks the page it was sent with against curPage
 * before it touches paging state. The adapter must exist before getData runs, which onViewCreated
 * ensures by building it before the first fetch.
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
import com.galletia.main.databinding.FragmentShopkeeperDataAnalysisRightBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShopkeeperDataAnalysisRightFragment : BaseFragment<FragmentShopkeeperDataAnalysisRightBinding>() {
    /**
     * Page number of the last requested page, starting at 1. getData moves it forward before a
     * request, and error callbacks move it back.
     */
    var curPage = 1
    var count = 10

    lateinit var adapter: ShopkeeperDataAnalysisAdapter

    var allList = arrayListOf<OperationManagerAnalyseListBean.Data.DataX>()

    /**
     * Last search keyword, reused by swipe-refresh and load-more so that paging stays within the
     * same search.
     */
    private var searchKeywords = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a recreated view from registering the same fragment twice.
        // onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        //设置间距
        val decoration =
            SpacesItemDecoration(RecyclerView.VERTICAL, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = ShopkeeperDataAnalysisAdapter(R.layout.item_shopkeeper_data_analysis, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more and refresh both read searchKeywords when they fire, so they use whatever
        // keyword the latest search event stored.
        adapter.loadMoreModule.setOnLoadMoreListener { getData(true, searchKeywords) }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, searchKeywords) }
        // The first load has no keyword, and it shows page 1 in place of any existing rows.
        getData(false,"")
    }

    fun getData(isLoadMore: Boolean,keywords: String) {
        // Load-more stays off while a request is in flight, so a second next-page call cannot
        // start. Every callback path turns it back on, except a stale load-more answer, which
        // leaves that to the newer request.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }
        // Captures the page this request is for, so callbacks can tell whether a refresh or a
        // newer request has moved curPage since.
        val page = curPage
        // A blank keyword is sent as null instead of as an empty string.
        OkHttpUtils.RequestParams(URLConstants.operationManagerAnalyse, "GET")
            .withTag(this@ShopkeeperDataAnalysisRightFragment)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.getToken()}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("time", "today")
            .addBody("keywords", if (keywords=="") null else keywords)
            .build(object : OkHttpCallback<OperationManagerAnalyseListBean>() {
                override fun onSuccess(bean: OperationManagerAnalyseListBean) {
                    // Drops the answer if the fragment has been detached, because the binding may
                    // no longer be usable.
                    if (this@ShopkeeperDataAnalysisRightFragment::adapter.isInitialized && isAdded) {
                        // A load-more answer that a later refresh has overtaken belongs to the old
                        // list.
                        if (isLoadMore && page != curPage) return
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.data
                        allList.addAll(data)

                        val total = bean.data.total
                        // Missing totals show as zeros, so figures from an earlier search do not
                        // stay on screen.
                        if(total!=null){
                            binding.tvXFKS.text = "${total.consume_customers}"
                            binding.tvXFJE.text = "${total.consume_amount}"
                            binding.tvZGJL.text = "${total.award}"
                        }else{
                            binding.tvXFKS.text = "0"
                            binding.tvXFJE.text = "0"
                            binding.tvZGJL.text = "0"
                        }

                        // The empty view appears only when the first page comes back empty. An
                        // empty later page keeps the rows already shown.
                        if (data.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }else{
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            // Page 1 replaces the adapter contents and later pages append to them.
                            if (curPage == 1) {
                                adapter.setList(data)
                            } else {
                                adapter.addData(data)
                            }
                            // A page shorter than count means the server has no more rows. The
                            // loadMoreEnd argument reduces to whether the whole list holds fewer
                            // than count rows: 7 rows gives true, while 17 rows (10 plus 7) gives
                            // false.
                            if(data.size <count){
                                adapter.loadMoreModule.loadMoreEnd(if (adapter.data.size < count) adapter.data.size < count else false)
                            }else{
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Steps curPage back so the next load-more asks for the same page again.
                        // For example, if the request for page 3 fails, curPage returns to 2. This
                        // is skipped if a refresh has already reset curPage.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Handles a transport failure the same way as onError, but shows a fixed network
                // message instead of the server's text.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        if (page == curPage) curPage--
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
        when (messageEvent.code) {
            //更新搜索数据
            MsgEvent.CODE_ZGSJFX_SX -> {
                // The payload is cast to String, so an event with this code and a non-String
                // payload would throw here. The keyword is stored before the reload, so later
                // pages use the same search.
                val data = messageEvent.data as String
                searchKeywords = data
                allList.clear()
                getData(false,data)
            }
        }
    }
}
