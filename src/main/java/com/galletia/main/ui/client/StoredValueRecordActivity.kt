/*
 * An Android screen showing a paged list of stored-value transaction records fetched over HTTP,
 * with pull-to-refresh, automatic load-more and a right-side filter drawer. onCreate sets up the
 * list, adapter and listeners, then asks for page one with no filters. Every refresh, load-more
 * and filter submission goes through getData, passing the saved filter fields. getData moves
 * curPage and sends the request; its callbacks merge results into allList and the adapter and
 * switch the empty view and load-more state. Only the filter dialog callback writes the filter
 * fields, so refresh and load-more reuse the last submitted filter.
 */
package com.galletia.main.ui.client

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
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
import com.galletia.main.adapters.StoredValueRecordAdapter
import com.galletia.main.bean.ChuZhiRecordListBean
import com.galletia.main.bean.ChuZhiRecordListBean.Data.DataX
import com.galletia.main.databinding.ActivityStoredValueRecordBinding
import com.galletia.main.widget.DialogSetmealTransactionRecordScreen
import java.io.Serializable

@Route(path = "/main/ui/client/StoredValueRecordActivity")
class StoredValueRecordActivity : BaseActivity<ActivityStoredValueRecordBinding>() {
    lateinit var adapter: StoredValueRecordAdapter
    /**
     * 1-based page index. getData sets it before each request, and a failed load-more rolls it
     * back.
     */
    var curPage : Int = 1
    /**
     * Page size sent to the server. A page with fewer rows than this means there is no more data.
     */
    var count : Int = 20
    /**
     * Holds the same rows as the adapter, in the same order. The item click handler reads the
     * clicked row from here by position.
     */
    var allList: ArrayList<DataX> = arrayListOf()
    /**
     * Filter values from the last dialog submission. Empty strings mean no filter.
     */
    private var filterOrderNo: String = ""
    private var filterCustomerKeyword: String = ""
    private var filterKeyword: String = ""
    private var filterCreateTime: String = ""
    private var filterCloseTime: String = ""
    /**
     * Zero means no seller filter. getData sends it as null.
     */
    private var filterSellerId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                1,
                getDp(5),
                false,
                false
            )
        )
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = StoredValueRecordAdapter(R.layout.item_jc_setmeal_transaction_record, arrayListOf())

        // position indexes allList. This works because allList and the adapter are both cleared on
        // page one and appended in step on later pages.
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent().setClass(
                    this,
                    StoredValueDetailsActivity::class.java
                )
                    .putExtra("key_into_data", allList.get(position) as Serializable)
            )
        }
        binding.recyclerView.adapter = adapter

        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                // Load-more reuses the saved filters, so later pages match the first page's query.
                getData(true,filterOrderNo,filterCustomerKeyword,filterKeyword,filterCreateTime,filterCloseTime,filterSellerId)
            }
        })
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            getData(false,filterOrderNo,filterCustomerKeyword,filterKeyword,filterCreateTime,filterCloseTime,filterSellerId)
        }
        // First load with every filter empty, the same as the field defaults.
        getData(false,"","","","","",0)

        binding.titleStoredValueRecord.setMoreTextAction {
            DialogSetmealTransactionRecordScreen(this,object :DialogSetmealTransactionRecordScreen.OnEditInputFinishedListener{
                override fun onEditInputFinished(order_no: String, delog_name: String, work_order_no: String, create_time: String, close_time: String, seller_id: Int) {
                    filterOrderNo = order_no
                    filterCustomerKeyword = delog_name
                    filterKeyword = work_order_no
                    filterCreateTime = create_time
                    filterCloseTime = close_time
                    filterSellerId = seller_id
                    // Passes the new values directly; they equal the fields just assigned.
                    getData(false,order_no,delog_name,work_order_no,create_time,close_time,seller_id)
                }
            })
                .run { XPopup.Builder(this@StoredValueRecordActivity).autoOpenSoftInput(false).popupPosition(PopupPosition.Right).asCustom(this).show() }
        }
    }
    /**
     * Loads one page into the list. Empty strings and seller_id 0 are sent as null so they add no
     * filter.
     */
    fun getData(isLoadMore:Boolean,order_no:String
                         ,customerKeyword:String
                         ,keyword:String
                         ,create_time:String
                         ,close_time:String
                         ,seller_id:Int) {

        // Turned off while the request is in flight so a scroll cannot start a second page request
        // at the same time. Every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false

        // The page moves before the request is sent. If page 3 fails, curPage goes back to 2, so
        // the retry asks for 3 again.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
        }

        /*
         * 页面列表
         */
        OkHttpUtils.RequestParams(URLConstants.chuzhitransactrecord, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("order_no", if(order_no == "") null else order_no)
            .addBody("customerKeyword", if(customerKeyword == "") null else customerKeyword)
            .addBody("keyword", if(keyword == "") null else keyword)
            .addBody("create_time", if(create_time == "") null else create_time)
            .addBody("close_time", if(close_time == "") null else close_time)
            .addBody("seller_id", if(seller_id == 0) null else seller_id)
            .build(object : OkHttpCallback<ChuZhiRecordListBean>() {
                override fun onSuccess(response: ChuZhiRecordListBean) {
                    // The response can arrive after the activity is destroyed. Touching the views
                    // then is skipped.
                    if (!::adapter.isInitialized || isDestroyed) {
                        return
                    }
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    var list = response.data.data
                    // curPage is 1 only for refresh or filter loads, since load-more always moves
                    // it to 2 or higher.
                    if (curPage == 1) {
                        allList.clear()
                    }
                    allList.addAll(list)
                    // An empty first page shows the empty view and returns before any load-more
                    // end state is set.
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
                    // A short page ends paging. The gone flag hides the end footer when all rows
                    // fit in one page: 7 rows on page one gives true, while 20 then 5 (25 rows)
                    // shows the footer.
                    if (list.size < count) {
                        adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // Error reported through the callback with a code and message. The message is
                // shown as a toast.
                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Undoes the page increment so the next load-more asks for the same page
                    // again. A refresh just stops the spinner.
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Request failed without a response. It is rolled back the same way as onError,
                // and a fixed network-failure toast is shown.
                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort("网络连接失败")
                }
            })
    }
}
