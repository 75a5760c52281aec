/*
 * Shows a paged list of integral exchange records (cate 2) loaded from URLConstants.jifenlist,
 * with pull-to-refresh, automatic load-more and a filter drawer that slides in from the right. The
 * four filter fields are shared by the refresh listener, the load-more listener and the drawer
 * callback, so each request reuses the most recently chosen filters. getData owns curPage: it
 * resets it to 1 on a refresh, advances it before a load-more, and steps it back when a load-more
 * request fails. Page 1 replaces the adapter's list and later pages append to it.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.IntegralExchangeRecordAdapter
import com.galletia.main.bean.IntegralExchangeRecordListBean
import com.galletia.main.databinding.ActivityIntegralExchangeRecordBinding
import com.galletia.main.widget.DialogIntegralExchangeRecordScreen

@Route(path = "/main/ui/client/IntegralExchangeRecordActivity")
class IntegralExchangeRecordActivity : BaseActivity<ActivityIntegralExchangeRecordBinding>() {

    /**
     * lateinit, so the success callback checks isInitialized before using it.
     */
    lateinit var adapter : IntegralExchangeRecordAdapter
    /**
     * 1-based page index sent as "page".
     */
    var curPage : Int = 1
    /**
     * Page size sent as "size", and also the threshold for deciding that the last page has been
     * reached.
     */
    var count = 20
    /**
     * The defaults "", 0 and " - " mean no filter; getData sends null in their place.
     */
    private var filterCustomer = ""
    private var filterGiftId = 0
    private var filterAgentId = 0
    private var filterTime = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = IntegralExchangeRecordAdapter(R.layout.item_integral_exchange_record, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Reuses the stored filters so that each appended page matches the list already shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, filterCustomer, filterGiftId, filterAgentId, filterTime)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, filterCustomer, filterGiftId, filterAgentId, filterTime)
        }

        // The first load uses the same no-filter values as the field initialisers.
        getData(false, "", 0, 0, " - ")

        binding.titleStoredValueRecord.setMoreTextAction {
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(
                    DialogIntegralExchangeRecordScreen(this, object : DialogIntegralExchangeRecordScreen.OnEditInputFinishedListener{
                        override fun editInputFinished(
                            user: String,
                            gift_id: Int,
                            agent_id: Int,
                            time: String
                        ) {
                            // The drawer gives -1 for an unset gift or handler and "" for no time;
                            // getData takes 0 and " - " for them.
                            filterCustomer = user
                            // For example, a gift_id of -1 becomes 0, which getData then sends as
                            // null.
                            filterGiftId = maxOf(gift_id, 0)
                            filterAgentId = maxOf(agent_id, 0)
                            filterTime = time.ifEmpty { " - " }
                            getData(false, filterCustomer, filterGiftId, filterAgentId, filterTime)
                        }
                    })).show()
        }
    }

    /**
     * isLoadMore selects the page to fetch and also decides whether the response appends to the
     * list or replaces it.
     */
    fun getData(isLoadMore: Boolean, customer: String, gift_id: Int, agent_id: Int, time: String){
        // Turned off so that scrolling cannot start a second page request while this one is
        // running; the response callbacks turn it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage += 1
        }else {
            curPage = 1
        }

        // Unset filters are passed as null rather than as their sentinel values, so " - " is never
        // sent as a time.
        OkHttpUtils.RequestParams(URLConstants.jifenlist, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("cate", 2)
            .addBody("customer", customer.ifEmpty { null })
            .addBody("gift_id", if (gift_id == 0) null else gift_id)
            .addBody("agent_id", if (agent_id == 0) null else agent_id)
            .addBody("time", if (time == " - ") null else time)
            .build(object : OkHttpCallback<IntegralExchangeRecordListBean>() {
                override fun onSuccess(bean: IntegralExchangeRecordListBean) {
                    // The response can arrive after the activity is gone, so views are touched
                    // only while it is still alive.
                    if(!this@IntegralExchangeRecordActivity::adapter.isInitialized){
                        return
                    }
                    if(isDestroyed){
                        return
                    }
                    // Only a refresh starts the spinner, so only a refresh stops it here.
                    if (!isLoadMore)
                        binding.swipeRefreshLayout.isRefreshing = false
                    adapter.loadMoreModule.isEnableLoadMore = true
                    val data = bean.data.data
                    // An empty first page shows the empty view; an empty later page falls through
                    // and ends load-more.
                    if(data.isEmpty() && curPage == 1){
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    }
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE

                    if(curPage == 1){
                        adapter.setList(data)
                    }else{
                        adapter.addData(data)
                    }

                    // A page shorter than count means there is no more data. The argument hides
                    // the end footer when the whole list is under one page: 7 records in total
                    // gives loadMoreEnd(true), while 40 records plus a final page of 5 gives 45
                    // records and loadMoreEnd(false).
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Undoes the increment so that the next load-more asks for the same page
                        // again.
                        curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Uses the same rollback as onError, but shows a fixed network-failure message
                // instead of the server's text.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                            binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
