/*
 * Shows a paged list of active clients fetched from the client-list endpoint, with
 * swipe-to-refresh, automatic load-more and a side filter dialog. Every fetch goes through
 * getData. It either advances curPage and reuses the stored filter fields, or resets to page 1 and
 * stores new filters. A reply is dropped unless its page still matches curPage. A failed load-more
 * rolls the page back, so the next attempt asks for the same page. The coupon buttons only toggle
 * the bottom bar and the issue button.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletia.common.base.view.BaseActivity
import com.galletia.common.common.URLConstants
import com.galletia.common.common.UserInfoMgr
import com.galletia.common.extentions.color
import com.galletia.common.extentions.getDp
import com.galletia.common.extentions.singleClick
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.CustomerLossAdapter
import com.galletia.main.bean.ClientManagementListBean
import com.galletia.main.databinding.ActivityActiveCustomersBinding
import com.galletia.main.widget.DialogCustomerLossScreen
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * @desc 激活客户
 */
@Route(path = "/main/ui/client/ActiveCustomersActivity")
class ActiveCustomersActivity : BaseActivity<ActivityActiveCustomersBinding>() {

    /**
     * Last page requested; starts at 1, and each request snapshots it so stale replies can be
     * detected.
     */
    var curPage = 1
    /**
     * Page size sent as size; a reply with fewer rows than this is treated as the last page.
     */
    var count = 20
    lateinit var adapter: CustomerLossAdapter
    /**
     * Each successful reply's rows are appended here, for load-more and refresh alike.
     */
    var listData: ArrayList<ClientManagementListBean.Data.DataX> = ArrayList()
    var idList: ArrayList<String> = ArrayList()
    /**
     * Filters of the last page-1 request, replayed by load-more; the defaults 0 and " - " and the
     * initial keyword value are sent as null, meaning no filter.
     */
    private var filterKeywords = ""
    private var filterLevelId = 0
    private var filterAdviserId = 0
    private var filterStoreNum = " - "
    private var filterUnstoreDays = " - "
    private var filterConsume = " - "

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val itemDecoration = SpacesItemDecoration(1, getDp(5), false, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter =
            CustomerLossAdapter(R.layout.item_customer_loss, ArrayList())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more reuses the stored filters so later pages match the first one.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, filterKeywords, filterLevelId, filterAdviserId, filterStoreNum, filterUnstoreDays, filterConsume)
        }

        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        // A pull-to-refresh starts over from page 1 with every filter reset to its default.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false, "", 0, 0, " - ", " - ", " - ")
        }

        getData(false, "", 0, 0, " - ", " - ", " - ")

        binding.titleBack.singleClick {
            finish()
        }
        binding.llScreen.singleClick {
            // The dialog's listener is given getData as a function reference.
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(DialogCustomerLossScreen(this, CustomerLossScreenListener(this::getData))).show()
        }
        binding.llIssueCoupons.singleClick {
            binding.rlbottomChoose.visibility = View.VISIBLE
            binding.llIssueCoupons.visibility = View.GONE
        }
        binding.tvCancel.singleClick {
            binding.rlbottomChoose.visibility = View.GONE
            binding.llIssueCoupons.visibility = View.VISIBLE
        }
        // Save does the same toggle as cancel: it hides the bottom bar and shows the issue button
        // again.
        binding.tvSave.singleClick {
            binding.rlbottomChoose.visibility = View.GONE
            binding.llIssueCoupons.visibility = View.VISIBLE
        }
    }

    fun getData(
        isLoadMore: Boolean, keywords: String,
        level_id: Int,
        adviser_id: Int,
        store_num: String,
        unstore_days: String,
        consume: String
    ) {
        // Stays off until a callback turns it back on, so no second load-more starts while this
        // request is in flight.
        adapter.loadMoreModule.isEnableLoadMore = false

        // Example: with pages 1 and 2 loaded, load-more sends page 3; a refresh instead sends page
        // 1 and overwrites the stored filters.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            filterKeywords = keywords
            filterLevelId = level_id
            filterAdviserId = adviser_id
            filterStoreNum = store_num
            filterUnstoreDays = unstore_days
            filterConsume = consume
        }
        // Snapshot of the page this request asks for, compared against curPage in the callbacks.
        val page = curPage

        // Parameters still at their default filter value are passed as null.
        OkHttpUtils.RequestParams(URLConstants.clientList, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("is_active", 1)
            .addBody("keywords", if (keywords == "") null else keywords)
            .addBody("level_id", if (level_id == 0) null else level_id)
            .addBody("adviser_id", if (adviser_id == 0) null else adviser_id)
            .addBody("store_num", if (store_num == " - ") null else store_num)
            .addBody("unstore_days", if (unstore_days == " - ") null else unstore_days)
            .addBody("consume", if (consume == " - ") null else consume)
            .build(object : OkHttpCallback<ClientManagementListBean>() {
                override fun onSuccess(bean: ClientManagementListBean) {
                    // Skips all view work if the activity was destroyed before the reply arrived.
                    if (!this@ActiveCustomersActivity::adapter.isInitialized || isDestroyed) return
                    // Drops a stale reply, e.g. a page-3 response that arrives after a refresh has
                    // reset curPage to 1.
                    if (page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true

                    val data: List<ClientManagementListBean.Data.DataX> = bean.data.data
                    listData.addAll(data)
                    // An empty first page shows the empty view and returns before the adapter or
                    // load-more state is touched.
                    if (data.isNullOrEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        return
                    } else {
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                    // Page 1 replaces the adapter contents; later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(data)
                    } else {
                        adapter.addData(data)
                    }

                    // A short page ends loading; e.g. a first page of 7 rows passes true because
                    // the adapter holds fewer than 20 rows, while a third page of 7 after 40 rows
                    // passes false.
                    if (data.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Example: load-more for page 2 fails, curPage drops back to 1, and the next
                    // load-more asks for page 2 again; if a refresh has already changed curPage,
                    // it is left alone.
                    if (isLoadMore) {
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    // Same recovery as onError, but with a fixed network-failure toast instead of
                    // the server message.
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
}
