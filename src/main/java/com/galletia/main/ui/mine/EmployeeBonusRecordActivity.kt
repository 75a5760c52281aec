/*
 * Shows a paged list of staff bonus records that can be refreshed, filtered and extended by
 * scrolling. Every load goes through getData, which sets the page counter and the stored filters,
 * sends a GET request for count records and, on success, puts the reply into the adapter. The
 * refresh, load-more and filter-dialog triggers share the page counter and the three filter
 * fields. The callbacks compare the requested page with the current one to decide whether a
 * load-more reply still applies.
 */
package com.galletia.main.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.galletia.main.adapters.EmployeeBonusRecordAdapter
import com.galletia.main.bean.StaffBonusRecordListBean
import com.galletia.main.bean.StaffBonusRecordListBean.Data.DataX
import com.galletia.main.databinding.ActivityEmployeeBonusRecordBinding
import com.galletia.main.widget.DialogEmployeeBonusRecord

@Route(path = "/main/ui/mine/EmployeeBonusRecordActivity")
class EmployeeBonusRecordActivity : BaseActivity<ActivityEmployeeBonusRecordBinding>() {
    lateinit var adapter: EmployeeBonusRecordAdapter
    /**
     * Number of the most recently requested page, starting at 1.
     */
    var curPage = 1
    /**
     * Page size sent with every request; a reply shorter than this marks the end of the list.
     */
    var count = 20
    var listData = java.util.ArrayList<DataX>()
    private var curStaffName = ""
    private var curOrderNo = ""
    /**
     * -1 means no status filter.
     */
    private var curStatus = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val decoration = SpacesItemDecoration(1, 5.getDp(), false, false)
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        adapter = EmployeeBonusRecordAdapter(R.layout.item_employee_bonus_record, arrayListOf())
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more keeps the filters of the current page 1; pull-to-refresh requests with empty filters.
            getData(true, curStaffName, curOrderNo, curStatus)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(R.color.colorAccent.color())
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh clears all filters and starts again from page 1, like the first load
            // below.
            getData(false,"","",-1)
        }
        getData(false,"","",-1)
        binding.titleDividendShopkeeper.setMoreTextAction {
            val dialog = DialogEmployeeBonusRecord(this, object : DialogEmployeeBonusRecord.OnEditInputFinishedListener {
                // Runs a fresh page-1 load with the chosen values, which become the filters that
                // later load-more requests reuse.
                override fun editInputFinished(fhyg: String, dh: String, status: Int) {
                    getData(false, fhyg, dh, status)
                }
            })
            // The dialog slides in from the right, and the keyboard is not opened automatically.
            XPopup.Builder(this).autoOpenSoftInput(false).popupPosition(PopupPosition.Right)
                .asCustom(dialog)
                .show()
        }
    }
    /**员工分红记录*/
    fun getData(isLoadMore: Boolean, staff_name:String, order_no:String, status:Int) {
        // Load-more stays off while a request is running, so auto-load cannot fire again. It is
        // turned back on in onError, in onFailure and in onSuccess when the reply is applied.
        adapter.loadMoreModule.isEnableLoadMore = false
        if (isLoadMore) {
            curPage++
        } else {
            // A non-load-more call restarts paging and stores its arguments as the filters in
            // effect.
            curPage = 1
            curStaffName = staff_name
            curOrderNo = order_no
            curStatus = status
        }
        // Captures the requested page so the callbacks can tell whether a later call has moved
        // curPage since.
        val page = curPage
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(URLConstants.staffBonusRecord, "GET")
                .withTag(this)
                .addHeader("Authorization", "Bearer "+UserInfoMgr.token)
                .addBody("page", curPage)
                .addBody("size", count)
                .addBody("staff_name", if (staff_name == "") null else staff_name)
                .addBody("order_no", if (order_no == "") null else order_no)
                .addBody("status", if (status == -1) null else status),
            object : OkHttpCallback<StaffBonusRecordListBean>() {
                override fun onSuccess(bean: StaffBonusRecordListBean) {
                    // The reply can arrive after the activity is destroyed, so the views are only
                    // touched while it is alive.
                    // A load-more reply that a refresh or a new filter has overtaken is dropped.
                    if (this@EmployeeBonusRecordActivity::adapter.isInitialized && !isDestroyed && !(isLoadMore && page != curPage)) {
                        if (!isLoadMore) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        adapter.loadMoreModule.isEnableLoadMore = true
                        val data = bean.data.data
                        listData.addAll(data)
                        // An empty first page shows the empty view instead of the list.
                        if (data.isEmpty() && curPage == 1) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            // Page 1 replaces the list contents, while later pages are appended.
                            if (curPage == 1) {
                                adapter.setList(data)
                            } else {
                                adapter.addData(data)
                            }
                            // A short page ends paging. For example, with count 20 and 47 records,
                            // page 3 returns 7 and ends it; the argument is false because the
                            // adapter holds 47.
                            if (data.size < count) {
                                adapter.loadMoreModule.loadMoreEnd(adapter.data.size < count || false)
                            } else {
                                adapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Rolls back the failed page so the next load-more asks for it again; if
                        // page 2 fails, curPage returns to 1 and the retry requests 2. If a
                        // refresh has already reset curPage, page no longer matches and nothing is
                        // rolled back.
                        if (page == curPage) curPage--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    ToastUtil.showShort(msg)
                }

                override fun onFailure(e: Exception) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                    if (isLoadMore) {
                        // Same rollback as in onError, so a retry repeats the page that failed.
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
