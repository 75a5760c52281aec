/*
 * Shows a paged, filterable list of commission records fetched from the commissionRecord endpoint.
 * Pull-to-refresh, the adapter's auto load-more and the right-side screen dialog all call getData.
 * getData either resets to page 1 and stores the filters, or advances curPage for the next page.
 * Each reply handler compares its own page snapshot with curPage, so it can drop a load-more
 * answer that a refresh has made stale. It uses the same check to decide whether to roll the page
 * counter back after a failure.
 */
package com.galletia.main.ui.info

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
import com.galletia.common.extentions.dp
import com.galletia.common.extentions.color
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.TheManagerCutRecordAdapter
import com.galletia.main.bean.CommissionRecordListBean
import com.galletia.main.databinding.ActivityTheManagerCutRecordBinding
import com.galletia.main.widget.DialogTheManagerCutRecordScreen

/**
 * 店长抽成记录活动页面
 */
@Route(path = "/main/ui/info/TheManagerCutRecordActivity")
class TheManagerCutRecordActivity : BaseActivity<ActivityTheManagerCutRecordBinding>() {
    /**
     * Number of the most recently requested page: reset to 1 by page-1 requests, raised by each
     * load-more, lowered again when that load-more fails.
     */
    var curPage = 1
    /**
     * Page size sent as "size"; a reply shorter than this marks the end of the list.
     */
    var count = 20
    /**
     * The last page-1 filters, replayed by load-more; "" and -1 mean no filter.
     */
    private var lastStaffName = ""
    private var lastOrderNo = ""
    private var lastStatus = -1
    lateinit var adapter: TheManagerCutRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = TheManagerCutRecordAdapter(R.layout.item_the_manager_cut_record, arrayListOf())
        binding.recyclerView.adapter = adapter
        // The adapter fires the load-more listener by itself when the list is scrolled near its
        // end.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more requests the next page with the staff, order and status filters of page 1.
            getData(true, lastStaffName, lastOrderNo, lastStatus)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        // A refresh drops any filters chosen in the dialog and reloads page 1 unfiltered.
        binding.swipeRefreshLayout.setOnRefreshListener { getData(false, "", "", -1) }
        getData(false, "", "", -1)
        binding.titleStoredValueRecord.setMoreTextAction {
            val dialog = DialogTheManagerCutRecordScreen(this, object : DialogTheManagerCutRecordScreen.OnEditInputFinishedListener {
                // Confirming the dialog restarts at page 1 with the chosen staff, order number and
                // status.
                override fun onEditInputFinished(fhyg: String, dh: String, status: Int) = confirm(fhyg, dh, status)

                fun confirm(text1: String, text2: String, text3: Int) {
                    getData(false, text1, text2, text3)
                }

                fun reset() {
                    getData(false, "", "", -1)
                }
            })
            // The popup slides in from the right and does not raise the keyboard on its own.
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog).show()
         }
    }

    /**
     * The request body uses the arguments given, but only page-1 calls store them for later
     * load-more calls.
     */
    fun getData(isLoadMore: Boolean, staff_name:String, order_no:String, status:Int) {
        // Blocks a second load-more while this request is pending; the reply handlers turn it back
        // on.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            lastStaffName = staff_name
            lastOrderNo = order_no
            lastStatus = status
        }
        // Snapshot of this request's page: if load-more asks for page 3 and a refresh then sets
        // curPage to 1, this reply still knows it was page 3.
        val page = curPage
        // Empty strings and a status of -1 are passed as null rather than as values.
        OkHttpUtils.get(URLConstants.commissionRecord)
            .withTag(this)
            .addHeader("Authorization", "Bearer ${UserInfoMgr.token}")
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("job_type", 1)
            .addBody("staff_name", if (staff_name=="") null else staff_name)
            .addBody("order_no", if (order_no=="") null else order_no)
            .addBody("status", if (status==-1) null else status)
            .build(object: OkHttpCallback<CommissionRecordListBean>(){
            override fun onSuccess(bean: CommissionRecordListBean) {
                // The reply can arrive after the activity is gone, so views are touched only while
                // it is alive.
                if (this@TheManagerCutRecordActivity::adapter.isInitialized && !isDestroyed) {
                    // A load-more answer that a later refresh has overtaken belongs to the old list.
                    if (isLoadMore && page != curPage) return
                    if (!isLoadMore) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.loadMoreModule.isEnableLoadMore = true
                    // Only an empty first page shows the empty view; an empty later page appends
                    // nothing and then ends loading.
                    if (bean.data.data.isEmpty() && curPage == 1) {
                        binding.emptyView.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }else{
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if(curPage == 1) {
                            adapter.setList(bean.data.data)
                        } else
                            adapter.addData(bean.data.data)

                        if(bean.data.data.size < count) {
                            // The argument is true only when the whole list holds fewer than count
                            // items. For example, 12 items after page 1 gives true, while 45 items
                            // gives false.
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            }
            override fun onError(code: Int, msg: String) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore) {
                    // Lets the next load-more retry the same page. For example, if page 3 fails,
                    // curPage goes from 3 back to 2, unless a refresh has already reset it.
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort(msg)
            }

            // Handled like onError, but it shows a fixed network-failure message instead of the
            // server's.
            override fun onFailure(e: Exception) {
                adapter.loadMoreModule.isEnableLoadMore = true
                if(isLoadMore) {
                    if (page == curPage) curPage--
                    adapter.loadMoreModule.loadMoreFail()
                }else{
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                ToastUtil.showShort("网络连接失败")
            }
        })
    }
}
