/*
 * Shows a paged list of construction commission records from the server, with pull-to-refresh,
 * automatic load-more and a filter popup that slides in from the right. onCreate wires the list,
 * the refresh gesture, load-more and the filter action, and each of them calls getData. getData
 * sets the page and stored filters and then sends a GET request, and its callbacks either replace
 * or append the adapter's data. The stored filters hold the last first-page query so later pages
 * reuse it. A response is dropped when its captured page no longer matches curPage.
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
import com.galletia.common.extentions.color
import com.galletia.common.extentions.dp
import com.galletia.common.interfaces.OkHttpCallback
import com.galletia.common.utils.OkHttpUtils
import com.galletia.common.widgets.SpacesItemDecoration
import com.galletia.common.widgets.ToastUtil
import com.galletia.main.R
import com.galletia.main.adapters.TheConstructionCommissionRecordAdapter
import com.galletia.main.bean.CommissionRecordListBean
import com.galletia.main.databinding.ActivityTheConstructionCommissionRecordBinding
import com.galletia.main.widget.DialogTheManagerCutRecordScreen

@Route(path = "/main/ui/info/TheConstructionCommissionRecordActivity")
class TheConstructionCommissionRecordActivity :
    BaseActivity<ActivityTheConstructionCommissionRecordBinding>() {

    /**
     * The page most recently requested. It starts at 1, is reset to 1 for a refresh or a filter,
     * and goes up by one for each load-more.
     */
    var curPage = 1
    /**
     * Used both as the requested page size and as the threshold for detecting the last page.
     */
    var count = 20
    /**
     * The filters are stored only when page 1 is requested. An empty string or a status of -1
     * means no filter and is sent as null.
     */
    private var filterStaffName = ""
    private var filterOrderNo = ""
    private var filterStatus = -1
    lateinit var adapter: TheConstructionCommissionRecordAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,
            false)
        val spaceDecorationNonFirst = SpacesItemDecoration(1, 5.dp, false, false)
        binding.recyclerView.addItemDecoration(spaceDecorationNonFirst)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()

        adapter = TheConstructionCommissionRecordAdapter(R.layout.item_the_construction_commission_record,
            arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Load-more passes the stored filters, so appended pages match the query that produced
        // page 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getData(true, filterStaffName, filterOrderNo, filterStatus)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(color(R.color.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh passes empty filters, which clears any active filter and reloads from page
            // 1.
            getData(false, "", "", -1)
        }
        getData(false, "", "", -1)

        binding.titleStoredValueRecord.setMoreTextAction {
            val dialog = DialogTheManagerCutRecordScreen(this,
                object : DialogTheManagerCutRecordScreen.OnEditInputFinishedListener {
                    override fun onEditInputFinished(staff_name: String, order_no: String, status: Int) {
                        // A confirmed filter starts again from page 1 and replaces the stored
                        // filters.
                        getData(false, staff_name, order_no, status)
                    }
                })
            XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
    }

    fun getData(
        isLoadMore: Boolean,
        staff_name: String,
        order_no: String,
        status: Int,
    ) {
        // Load-more is disabled while the request is in flight so scrolling cannot fire another
        // page request. Every callback turns it back on.
        adapter.loadMoreModule.isEnableLoadMore = false
        // The page number changes before the request is sent, and the response handlers read
        // the page captured here to decide between replacing and appending.
        if (isLoadMore) {
            curPage++
        } else {
            curPage = 1
            filterStaffName = staff_name
            filterOrderNo = order_no
            filterStatus = status
        }
        // Captured so the callbacks know which page they answer, even if curPage moves before the
        // response arrives.
        val page = curPage
        OkHttpUtils.RequestParams(URLConstants.commissionRecord, "GET")
            .withTag(this)
            .addHeader("Authorization", "Bearer " + UserInfoMgr.token)
            .addBody("page", curPage)
            .addBody("size", count)
            .addBody("job_type", 4)
            .addBody("staff_name", if (staff_name == "") null else staff_name)
            .addBody("order_no", if (order_no == "") null else order_no)
            .addBody("status", if (status == -1) null else status)
            .build(object : OkHttpCallback<CommissionRecordListBean>() {
                override fun onSuccess(bean: CommissionRecordListBean) {
                    // The adapter must be initialised and the activity not destroyed before the
                    // views are touched.
                    if (this@TheConstructionCommissionRecordActivity::adapter.isInitialized &&
                        !isDestroyed) {
                        // For example, if a refresh resets curPage to 1 while a page-3 request is
                        // pending, the page-3 response sees 3 != 1 and is ignored.
                        if (page != curPage) return
                        if (!isLoadMore) binding.swipeRefreshLayout.isRefreshing = false
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val list = bean.data.data
                        // Only an empty first page shows the empty view. An empty later page falls
                        // through and ends load-more below.
                        if (list.isEmpty() && page == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            return
                        }
                        binding.emptyView.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        if (page == 1) {
                            adapter.setList(list)
                        } else {
                            adapter.addData(list)
                        }
                        // A page shorter than count is the last one. The argument is true only
                        // when the whole list holds fewer than count items, e.g. a first page of
                        // 12 with count 20.
                        if (list.size < count) {
                            adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // The page is rolled back so the next load-more asks for the same page
                        // again, unless a newer request has already changed curPage. For example,
                        // if page 2 fails, curPage returns to 1 and the retry requests page 2.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                // Transport failures are handled the same way as server errors, but show a fixed
                // message instead of the server's.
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
}
